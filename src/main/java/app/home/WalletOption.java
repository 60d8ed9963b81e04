package app.home;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Per-wallet lookups plus the pick callback. The constructor throws if any of the three functions
 * is null; now is the time the rows measure "hace …" from.
 */
public final class WalletOption {
    public final long now;
    public final Function1 name;
    public final Function1 color;
    public final Function1 onPick;

    public WalletOption(long now, Function1 walletName, Function1 walletColor, Function1 onPick) {
        Intrinsics.checkNotNullParameter(walletName, "walletName");
        Intrinsics.checkNotNullParameter(walletColor, "walletColor");
        Intrinsics.checkNotNullParameter(onPick, "onPick");
        this.now = now;
        this.name = walletName;
        this.color = walletColor;
        this.onPick = onPick;
    }
}
