package app.pin;

/**
 * Ordinals 0 to 3 select the cases in PinVerifyCoroutine.invokeSuspend, so keep this order.
 */
public enum PinStep {
    VERIFY, NEW, CONFIRM, FORGOT
}
