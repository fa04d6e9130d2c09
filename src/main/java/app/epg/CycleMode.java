package app.epg;

/** A repeat mode that AppUtils.nextCycleMode steps through in order, wrapping at the end. */
public enum CycleMode {
    OFF,
    ONE,
    ALL;

    public static final kotlin.enums.EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
    /** The mode a cycle starts from. */
    public static final CycleMode defaultValue = OFF;
}
