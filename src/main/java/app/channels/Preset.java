package app.channels;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** How many windows the multi-screen layout shows; a fresh session starts at TWO. */
public enum Preset {
    TWO(2),
    THREE(3),
    FOUR(4),
    SIX(6);

    public static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public final int screenCount;

    Preset(int screenCount) {
        this.screenCount = screenCount;
    }
}
