package ui;

import androidx.compose.runtime.Composer;

import app.data.dao.PermissionChecker;
import app.wallets.NavActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pe.zalrerel.app.MainActivity;

/**
 * The activity's content, handed to setContent: MainContentBody with the activity, the wallet
 * catalog and the repository.
 */
public final class MainContent implements Function2<Composer, Integer, Unit> {
    public final MainActivity activity;
    public final NavActions catalog;
    public final PermissionChecker repository;

    public MainContent(MainActivity activity, NavActions catalog, PermissionChecker repository) {
        this.activity = activity;
        this.catalog = catalog;
        this.repository = repository;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainContentBodyKt.MainContentBody(activity, catalog, repository, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
