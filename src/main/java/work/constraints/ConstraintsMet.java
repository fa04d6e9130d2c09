package work.constraints;

/** The state of a work item whose constraints all hold. */
public final class ConstraintsMet extends ConstraintState {
    public static final ConstraintsMet INSTANCE = new ConstraintsMet();

    private ConstraintsMet() {
    }

    @Override
    public final String toString() {
        return "ConstraintsMet";
    }
}
