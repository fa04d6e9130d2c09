package D0;

/** The font style values (0 normal, 1 italic) as the font matching compares them. */
public final class v_2 {
    private v_2() {
    }

    /** Whether two font style values are the same style. */
    public static boolean a(int first, int second) {
        return first == second;
    }
}
