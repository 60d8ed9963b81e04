/*
 * Immutable snapshot of what the home screen shows: two flags, three lists and whether loading has
 * finished. The constructor rejects null lists. equals, hashCode and toString cover all six
 * fields, so two states with equal lists compare equal, and a StateFlow holding them treats such a
 * pair as no change.
 */
package app.home;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class HomeUiState {
    public final boolean listenerEnabled;
    public final boolean connected;
    public final List recent;
    public final List all;
    public final List days;
    public final boolean loaded;

    public HomeUiState(boolean listenerEnabled, boolean connected, List recent, List all, List days, boolean loaded) {
        // Only the lists are checked, because the boolean fields cannot be null.
        Intrinsics.checkNotNullParameter(recent, "recent");
        Intrinsics.checkNotNullParameter(all, "all");
        Intrinsics.checkNotNullParameter(days, "days");
        this.listenerEnabled = listenerEnabled;
        this.connected = connected;
        this.recent = recent;
        this.all = all;
        this.days = days;
        this.loaded = loaded;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HomeUiState)) {
            return false;
        }
        HomeUiState homeUiState = (HomeUiState) other;
        // Lists are compared with their own equals through Intrinsics.areEqual, so their contents
        // decide, not their identity.
        if (this.listenerEnabled == homeUiState.listenerEnabled && this.connected == homeUiState.connected && Intrinsics.areEqual(this.recent, homeUiState.recent) && Intrinsics.areEqual(this.all, homeUiState.all) && Intrinsics.areEqual(this.days, homeUiState.days) && this.loaded == homeUiState.loaded) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash is built field by field, multiplying by 31 after each of the first five, and
        // the list hash codes are added to the running result. Mutating a list changes the hash of
        // a state that holds it.
        int result = (Boolean.hashCode(this.listenerEnabled) * 31 + Boolean.hashCode(this.connected)) * 31;
        result = (this.recent.hashCode() + result) * 31;
        result = (this.all.hashCode() + result) * 31;
        result = (this.days.hashCode() + result) * 31;
        return Boolean.hashCode(this.loaded) + result;
    }

    @Override
    public final String toString() {
        return "HomeUiState(listenerEnabled=" + this.listenerEnabled + ", connected=" + this.connected + ", recent=" + this.recent + ", all=" + this.all + ", days=" + this.days + ", loaded=" + this.loaded + ")";
    }
}
