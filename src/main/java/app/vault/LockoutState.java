/*
 * Value marking a lockout that ends at untilMs milliseconds; equality, the hash and the
 * Locked(...) text all come from that single timestamp.
 */
package app.vault;

/** Locked state, lasting until the given time in milliseconds */
public final class LockoutState {

    /**
     * Stored as given; nothing here compares it with the current time.
     */
    public final long untilMs;

    public LockoutState(long untilMs) {
        this.untilMs = untilMs;
    }

    @Override

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof LockoutState)) {
            return false;
        } else {
            LockoutState that = (LockoutState) other;
            return this.untilMs == that.untilMs;
        }
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(this.untilMs));
    }

    @Override
    public String toString() {
        return "Locked(untilMs=" + this.untilMs + ")";
    }
}
