package helpers;

import entries.EnumEntryList;

/** Builds the entries list of an enum from its values() array. */
public final class EnumEntriesFactory {
    private EnumEntriesFactory() {
    }

    public static <E extends Enum<E>> EnumEntryList<E> entriesOf(E[] values) {
        return new EnumEntryList<>(values);
    }
}
