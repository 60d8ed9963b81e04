package app.pin;

/**
 * PinVerifyCoroutine compares these ordinals directly, so keep this order.
 */
public enum PinAction {
    UNLOCK, CREATE, CHANGE, REMOVE
}
