package app.db;

/** The monitor that guards building the one database (the int is not used). */
public final class DbLock {
    public DbLock(int tag) {
    }
}
