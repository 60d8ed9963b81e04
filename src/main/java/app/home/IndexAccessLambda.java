/*
 * Maps an index to a read of that position in items and always returns null. All four variant
 * branches do exactly the same read, so variant does not change the outcome.
 */
package app.home;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class IndexAccessLambda extends Lambda implements Function1 {
    public final int variant;
    /**
     * The list is read but never changed here.
     */
    public final List items;

    public IndexAccessLambda(int variant, List items) {
        super(1);
        this.variant = variant;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        switch (this.variant) {
            case 0:
                // index must be a Number or the cast throws. A value outside 0 to size-1 makes
                // List.get throw.
                this.items.get(((Number) index).intValue());
                return null;
            case 1:
                this.items.get(((Number) index).intValue());
                return null;
            case 2:
                this.items.get(((Number) index).intValue());
                return null;
            default:
                this.items.get(((Number) index).intValue());
                return null;
        }
    }
}
