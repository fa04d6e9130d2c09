package app.epg2;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;

/** The guide screen's shared spacing and its selection reset. */
public final class GuideScreenKt {
    /** Base unit of the guide's spacing, in dp. */
    public static final float defaultSpacing = Defaults.defaultSpacing;

    private GuideScreenKt() {
    }

    /** Clears the selected channel and moves the focused row back to the top. */
    public static void clearGuideSelection(MutableState selectedChannel, MutableLongState focusedRow) {
        selectedChannel.setValue(null);
        focusedRow.setLongValue(0L);
    }
}
