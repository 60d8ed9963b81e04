package app.home;

import E.Z_2;

import kotlin.jvm.functions.Function0;
import theme.ThemeLocals;

public final class DefaultValueProvider implements Function0 {
    public final int type;

    public DefaultValueProvider(int type) {
        this.type = type;
    }

    @Override
    public final Object invoke() {
        // Types 0-2 differ only in starting value: null, an empty string, and FALSE. Each call
        // makes a new value. Any other type returns the shared ThemeLocals.defaultColors.
        switch (type) {
            case 0:
                return E.d_2.I(null, Z_2.i);
            case 1:
                return E.d_2.I("", Z_2.i);
            case 2:
                return E.d_2.I(Boolean.FALSE, Z_2.i);
            default:
                return ThemeLocals.defaultColors;
        }
    }
}
