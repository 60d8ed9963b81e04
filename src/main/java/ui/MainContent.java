/*
 * The setContent lambda that composes MainContentBody with the activity, wallet catalog and
 * repository it captured.
 */
package ui;

import androidx.compose.runtime.Composer;

import app.data.dao.PaymentRepository;
import app.wallets.WalletCatalog;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import pe.zalrerel.app.MainActivity;

/**
 * The activity's content, handed to setContent: MainContentBody with the activity, the wallet
 * catalog and the repository.
 */
public final class MainContent implements Function2<Composer, Integer, Unit> {
    public final MainActivity activity;
    public final WalletCatalog catalog;
    public final PaymentRepository repository;

    public MainContent(MainActivity activity, WalletCatalog catalog, PaymentRepository repository) {
        this.activity = activity;
        this.catalog = catalog;
        this.repository = repository;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        // Skips only when the low two bits of changed equal 2 and the composer allows skipping:
        // changed 2 may skip, while 0, 1 or 3 always composes the body.
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            MainContentBodyKt.MainContentBody(activity, catalog, repository, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
