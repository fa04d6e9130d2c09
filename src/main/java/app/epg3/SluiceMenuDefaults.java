package app.epg3;

/** Default arguments of SluiceMenu.Content. */
public final class SluiceMenuDefaults {
    /** The row modifier used when no click handler is given: every index gets the plain Modifier. */
    public static final D4.c_2 DEFAULT_RESULT = IntToUnitLambda.DEFAULT_RESULT;

    private SluiceMenuDefaults() {
    }
}
