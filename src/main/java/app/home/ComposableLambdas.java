/*
 * Holds three shared composable lambdas, each built once in the static initializer around a
 * stateless function object with a fixed key and tracked set to false, so every caller reuses the
 * same instances.
 */
package app.home;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

public abstract class ComposableLambdas {
    public static final ComposableLambda RECENT_PAYMENTS;
    public static final ComposableLambda EMPTY_STATE;
    public static final ComposableLambda NAME_AMOUNT;

    static {
        RECENT_PAYMENTS = ComposableLambdaKt.composableLambdaInstance(-2070627014, false, RecentPaymentsLambda.HEADER);
        EMPTY_STATE = ComposableLambdaKt.composableLambdaInstance(-697872513, false, RecentPaymentsLambda.EMPTY);
        NAME_AMOUNT = ComposableLambdaKt.composableLambdaInstance(604642299, false, NameAmountLabel.INSTANCE);
    }
}
