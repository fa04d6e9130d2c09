package clickable;

import androidx.compose.foundation.Clickable_androidKt;

/** Press timing of the clickable nodes. */
public final class PressDefaults {
    private PressDefaults() {
    }

    /** How long a press waits in a scrollable container before it shows as pressed, in ms. */
    public static final int tapDelay = (int) Clickable_androidKt.getTapIndicationDelay();
}
