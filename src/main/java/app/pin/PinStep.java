/*
 * The stages a PIN screen moves through while handling entries.
 */
package app.pin;

public enum PinStep {
    VERIFY, NEW, CONFIRM, FORGOT
}
