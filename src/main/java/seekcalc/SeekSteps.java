package seekcalc;

import app.epg.SeekDirection;

/** The seek of one key press, in ms (negative backward), from AppUtils.seekStep. */
public final class SeekSteps {
    public final long amount;

    private SeekSteps(long amount) {
        this.amount = amount;
    }

    public static SeekSteps compute(SeekDirection direction, int repeatCount, boolean jump, Long heldMs, int mask) {
        return new SeekSteps(app.m3u.AppUtils.seekStep(direction, repeatCount, jump, heldMs, mask).deltaMs);
    }
}
