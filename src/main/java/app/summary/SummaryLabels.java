/*
 * Holds four ComposableLambda singletons, created when the class loads, that wrap the
 * SummaryButtonContent instances. They cover the back and share button labels, the empty-week
 * message and the saving note.
 */
package app.summary;

import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Lambdas componibles con los textos fijos de la pantalla de resumen.
 */
public abstract class SummaryLabels {

    public static final ComposableLambda backButtonLambda =
            ComposableLambdaKt.composableLambdaInstance(883766960, false, SummaryButtonContent.backButton);

    public static final ComposableLambda shareButtonLambda =
            ComposableLambdaKt.composableLambdaInstance(720849528, false, SummaryButtonContent.shareButton);

    /**
     * LazySummaryContent adds this item only when days is empty; the saving note is always added
     * last.
     */
    public static final ComposableLambda emptyWeekLambda =
            ComposableLambdaKt.composableLambdaInstance(-1328114139, false, SummaryButtonContent.emptyWeekMessage);
    public static final ComposableLambda savingNoteLambda =
            ComposableLambdaKt.composableLambdaInstance(-1549367545, false, SummaryButtonContent.savingNote);
}
