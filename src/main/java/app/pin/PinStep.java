package app.pin;

/**
 * Ordinals 0 to 3 select the cases in PinVerifyCoroutine.k, so keep this order.
 */
public enum PinStep {
    VERIFY, NEW, CONFIRM, FORGOT
}
