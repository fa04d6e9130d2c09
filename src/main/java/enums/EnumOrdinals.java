package enums;

/** Library calls under the names the files use, each handed on to the library. */
public final class EnumOrdinals {
    private EnumOrdinals() {
    }

    /** The ordinal of the enum constant the 1-based value stands for. */
    public static int ordinal(int value) {
        return value - 1;
    }
}
