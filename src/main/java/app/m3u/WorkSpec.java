package app.m3u;

/**
 * The schedule of a periodic background job while its request is built: its worker, repeat
 * interval and flex period, first delay and constraints.
 */
public final class WorkSpec {
    public static final String TAG = "WorkSpec";

    public final Class workerClass;
    public long intervalDuration;
    public long flexDuration;
    public long initialDelay;
    public app.common.NetworkConstraints constraints;

    public WorkSpec(Class workerClass) {
        this.workerClass = workerClass;
    }

    /** The repeat interval and the flex period at its end, in ms. */
    public final void setPeriodicInterval(long intervalDuration, long flexDuration) {
        this.intervalDuration = intervalDuration;
        this.flexDuration = flexDuration;
    }
}
