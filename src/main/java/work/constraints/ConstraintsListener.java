/*
 * Callback that receives a WorkSpec together with its new ConstraintState.
 */
package work.constraints;

import androidx.work.impl.model.WorkSpec;

public interface ConstraintsListener {
    void onConstraintsStateChanged(WorkSpec workSpec, ConstraintState state);
}
