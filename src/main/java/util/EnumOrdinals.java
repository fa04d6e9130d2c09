package util;

/**
 * The case numbers that the files' switches use for an enum value: the value's ordinal. The int
 * form takes an ordinal already stored as a number.
 */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    public static int ordinal(Enum value) {
        return value.ordinal();
    }

    public static int ordinal(int ordinal) {
        return ordinal;
    }
}
