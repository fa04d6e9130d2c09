/*
 * Constraint state that carries an integer reason. Two instances are equal exactly when their
 * reasons match.
 */
package work.constraints;

import app.util.DensityUtils;

public final class ConstraintsNotMet extends ConstraintState {
    public final int reason;

    public ConstraintsNotMet(int i) {
        this.reason = i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConstraintsNotMet)) {
            return false;
        }
        ConstraintsNotMet constraintsNotMet = (ConstraintsNotMet) obj;
        return this.reason == constraintsNotMet.reason;
    }

    @Override
    public final int hashCode() {
        // Returning the reason itself keeps hashCode consistent with equals; for example, reason 3
        // hashes to 3.
        return this.reason;
    }

    @Override
    public final String toString() {
        // The text is built from the prefix, the reason and a closing parenthesis, via
        // DensityUtils.appendAndClose.
        return DensityUtils.appendAndClose(new StringBuilder("ConstraintsNotMet(reason="), this.reason, ')');
    }
}
