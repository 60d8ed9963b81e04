package app.vault;

/** Right PIN: the result beside FailedAttempts and LockoutState. */
public final class PinUnlocked {
    public static final PinUnlocked INSTANCE = new PinUnlocked();

    private PinUnlocked() {
    }

    @Override
    public String toString() {
        return "Unlocked";
    }
}
