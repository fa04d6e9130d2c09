package unit;

/**
 * Where the min height starts in packed constraints, by selector: after the two selector bits
 * and the min width, whose size the selector fixes (16, 18, 15 and 13 bits for selectors 0 to 3).
 */
public final class ConstraintsMasks {
    public static final int[] heightOffsets = {18, 20, 17, 15};

    private ConstraintsMasks() {
    }
}
