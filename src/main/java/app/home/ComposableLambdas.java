package app.home;

public abstract class ComposableLambdas {
    public static final M.b_2 RECENT_PAYMENTS;
    public static final M.b_2 EMPTY_STATE;
    public static final M.b_2 NAME_AMOUNT;

    static {
        RecentPaymentsLambda recentPaymentsLambda = RecentPaymentsLambda.HEADER;
        RECENT_PAYMENTS = new M.b_2(-2070627014, false, recentPaymentsLambda);
        EMPTY_STATE = new M.b_2(-697872513, false, RecentPaymentsLambda.EMPTY);
        NAME_AMOUNT = new M.b_2(604642299, false, NameAmountLabel.INSTANCE);
    }
}
