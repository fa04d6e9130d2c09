package work.constraints;

import app.m3u.LoadGroupStatesContinuation;

public interface ConstraintsListener {
    /**
     * Receives the work spec together with the constraint state reported for it.
     */
    void onConstraintsStateChanged(LoadGroupStatesContinuation workSpec, ConstraintState state);
}
