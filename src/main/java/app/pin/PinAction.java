/*
 * The four operations a PIN screen can be opened to perform.
 */
package app.pin;

public enum PinAction {
    UNLOCK, CREATE, CHANGE, REMOVE
}
