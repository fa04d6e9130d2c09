/*
 * Classifies a press as short or long from millisecond timestamps the caller supplies. start arms
 * the tracker; checkHold, its two aliases, or tryFireLongPress report LONG_PRESS at most once per
 * press; onRelease reports SHORT_PRESS only for an unfired press held under thresholdMs, then
 * disarms.
 */
package app.epg3;

public final class LongPressTracker {
    public boolean longPressFired;
    public final long thresholdMs = 500;
    /**
     * Long.MIN_VALUE marks the disarmed state; isArmed and reset both depend on it.
     */
    public long pressStartMs = Long.MIN_VALUE;

    public final boolean isArmed() {
        return this.pressStartMs != Long.MIN_VALUE;
    }

    public final ConnectionType tryFireLongPress() {
        if (!isArmed() || this.longPressFired) {
            return ConnectionType.NONE;
        }
        this.longPressFired = true;
        return ConnectionType.LONG_PRESS;
    }

    public final ConnectionType onRelease(long now) {
        boolean shortPress;
        if (!isArmed()) {
            return ConnectionType.NONE;
        }
        // With start at 1000: a release at 1400 gives 400 < 500, so SHORT_PRESS; a release at
        // 1600, or any release after a fired long press, gives NONE.
        if (!this.longPressFired && now - this.pressStartMs < this.thresholdMs) {
            shortPress = true;
        } else {
            shortPress = false;
        }
        reset();
        return shortPress ? ConnectionType.SHORT_PRESS : ConnectionType.NONE;
    }

    public final boolean start(long now) {
        // A second start while armed is refused and keeps the first start time.
        if (isArmed()) {
            return false;
        }
        this.pressStartMs = now;
        this.longPressFired = false;
        return true;
    }

    public final ConnectionType checkHold(long now) {
        if (!isArmed() || this.longPressFired) {
            return ConnectionType.NONE;
        }
        if (now - this.pressStartMs >= this.thresholdMs) {
            this.longPressFired = true;
            return ConnectionType.LONG_PRESS;
        }
        return ConnectionType.NONE;
    }

    public final void reset() {
        this.pressStartMs = Long.MIN_VALUE;
        this.longPressFired = false;
    }

    /** checkHold under the name the guide's long-press coroutines call. */
    public final ConnectionType pressTypeAt(long now) {
        return checkHold(now);
    }

    /** checkHold under the name the guide's long-press handler calls. */
    public final ConnectionType classify(long now) {
        return checkHold(now);
    }
}
