/*
 * Re-entry point for the static ChannelViewModel.reload. g saves the resumed value in result, sets
 * label's top bit while keeping the lower bits, and calls reload(owner, this).
 */
package app.sync;

public final class ReloadContinuation2 extends w4.c_2 {
    public final ChannelViewModel owner;
    public Object result;
    public int label;
    public ChannelViewModel cachedRepo;
    public Object pending;
    public ReloadContinuation2(ChannelViewModel owner, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.owner = owner;
    }
    @Override public Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return ChannelViewModel.reload(owner, this);
    }
}
