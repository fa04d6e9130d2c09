package app.theme;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * What the premium EPG preview plays: the last played channel or the focused one. Stored by name
 * under "premium_epg_preview_source".
 */
public enum FocusTarget {
    LAST_PLAYED("Last played channel", "The preview keeps playing the channel you watched last."),
    FOCUSED_CHANNEL("Focused channel", "The preview follows the channel in focus.");

    /** Every constant in declaration order. */
    public static final List<FocusTarget> ALL = Collections.unmodifiableList(Arrays.asList(values()));

    public final String label;
    public final String description;

    FocusTarget(String label, String description) {
        this.label = label;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }
}
