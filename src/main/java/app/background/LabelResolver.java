/*
 * Turns one string argument into display text, with caseId deciding how. Case 0 treats source as a
 * WalletCatalog and maps a wallet id to that wallet's display name. Any other caseId treats source
 * as a JSONObject and maps a key to a Pair of a readable label from PaymentFormatter.LABELS and
 * the object's value for that key.
 */
package app.background;

import java.util.Map;

import org.json.JSONObject;

import app.home.PaymentFormatter;
import app.wallets.WalletCatalog;
import app.wallets.WalletConfig;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class LabelResolver implements Function1 {
    public final int caseId;
    public final Object source;

    public LabelResolver(int caseId, Object source) {
        this.caseId = caseId;
        this.source = source;
    }

    @Override
    public final Object invoke(Object argument) {
        switch (this.caseId) {
            case 0:
                String walletId = (String) argument;
                Intrinsics.checkNotNullParameter(walletId, "id");
                WalletCatalog catalog = (WalletCatalog) this.source;
                WalletConfig wallet = catalog.findWallet(walletId);
                if (wallet != null) {
                    String displayName = wallet.displayName;
                    if (displayName != null) {
                        return displayName;
                    }
                }
                // Unknown ids and wallets without a display name fall back to the id itself, so
                // case 0 never returns null.
                return walletId;
            default:
                String key = (String) argument;
                String label = (String) ((Map) PaymentFormatter.LABELS).get(key);
                if (label == null) {
                    label = key;
                }
                String value = ((JSONObject) this.source).optString(key);
                return new Pair(label, value);
        }
    }
}
