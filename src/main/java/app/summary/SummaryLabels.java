package app.summary;

/**
 * Lambdas componibles con los textos fijos de la pantalla de resumen.
 */
public abstract class SummaryLabels {

    /**
     * Each wrapper pairs a fixed integer with one of the shared SummaryButtonContent instances.
     * All four use false.
     */
    public static final M.b_2 backButtonLambda =
            new M.b_2(883766960, false, SummaryButtonContent.backButton);

    public static final M.b_2 shareButtonLambda =
            new M.b_2(720849528, false, SummaryButtonContent.shareButton);

    public static final M.b_2 emptyWeekLambda =
            new M.b_2(-1328114139, false, SummaryButtonContent.emptyWeekMessage);
    public static final M.b_2 savingNoteLambda =
            new M.b_2(-1549367545, false, SummaryButtonContent.savingNote);
}
