/*
 * Continuation object for RemoteEpgService.loadGroupStates: g stores the resumed value in result,
 * sets the top bit of label without touching its lower bits, and calls loadGroupStates again with
 * itself, returning that call's result.
 */
package app.remote;

public final class ReadContinuation extends w4.c_2 {
    public int label;
    public RemoteEpgService savedOwner;
    public final RemoteEpgService owner;
    public Object result;

    public ReadContinuation(RemoteEpgService remoteEpgService, kotlin.coroutines.Continuation continuation) {
        super(continuation);
        this.owner = remoteEpgService;
    }

    @Override
    public final Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadGroupStates(this);
    }
}
