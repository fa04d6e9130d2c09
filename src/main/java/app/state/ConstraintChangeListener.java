package app.state;

import S2.d_2;
import androidx.work.impl.constraints.ConstraintListener;
import androidx.work.impl.constraints.ConstraintsState;
import kotlinx.coroutines.channels.ProducerScope;

/**
 * The listener that ConstraintController.track registers on its tracker: every change is sent to
 * the collecting channel as constraints met, or not met with the controller's reason.
 */
public final class ConstraintChangeListener implements ConstraintListener {
    public final d_2 a;
    public final ProducerScope b;

    public ConstraintChangeListener(d_2 owner, ProducerScope scope) {
        this.a = owner;
        this.b = scope;
    }

    @Override
    public final void onConstraintChanged(Object value) {
        ConstraintsState state = this.a.isConstrained(value)
                ? new ConstraintsState.ConstraintsNotMet(this.a.getReason())
                : ConstraintsState.ConstraintsMet.INSTANCE;
        P4.v_2.p(this.b.getChannel(), state);
    }
}
