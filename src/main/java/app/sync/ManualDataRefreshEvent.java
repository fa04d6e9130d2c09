/*
 * Immutable one-off notice from a manual data refresh: a required message and whether the app
 * should restart, with value equality over both.
 */
package app.sync;

import kotlin.jvm.internal.Intrinsics;

public final class ManualDataRefreshEvent {
    public final String message;
    public final boolean restartApp;

    /**
     * A null message throws at construction.
     */
    public ManualDataRefreshEvent(String message, boolean restartApp) {
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
        this.restartApp = restartApp;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ManualDataRefreshEvent)) {
            return false;
        }
        ManualDataRefreshEvent that = (ManualDataRefreshEvent) other;
        if (Intrinsics.areEqual(this.message, that.message)) {
            return this.restartApp == that.restartApp;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Example: for the same message, restartApp true and false produce hashes that differ by
        // 1237 - 1231 = 6.
        return (this.message.hashCode() * 31) + (this.restartApp ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "ManualDataRefreshEvent(message=" + this.message + ", restartApp=" + this.restartApp + ")";
    }
}
