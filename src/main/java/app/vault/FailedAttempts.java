/*
 * Value holding how many attempts remain after a wrong one; two instances are equal exactly when
 * their counts match, and the hash and text form come from that count.
 */
package app.vault;

/** Wrong attempt, with the number of attempts left */
public final class FailedAttempts {

    /**
     * Not range-checked, so zero or negative counts are kept as given.
     */
    public final int attemptsLeft;

    public FailedAttempts(int attemptsLeft) {
        this.attemptsLeft = attemptsLeft;
    }

    @Override

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FailedAttempts)) {
            return false;
        } else {
            FailedAttempts that = (FailedAttempts) other;
            return this.attemptsLeft == that.attemptsLeft;
        }
    }

    @Override
    public int hashCode() {
        return (Integer.hashCode(this.attemptsLeft));
    }

    @Override
    public String toString() {
        return "Wrong(attemptsLeft=" + this.attemptsLeft + ")";
    }
}
