/*
 * Re-entry point for ChannelViewModel.fetchRows. g saves the resumed value in result, sets label's
 * top bit and calls repo.fetchRows(null, this) again.
 */
package app.sync;

public final class FetchRowsContinuation extends w4.c_2 {
    public final ChannelViewModel repo;
    public Object result;
    public int label;
    public ChannelViewModel cachedRepo;
    public FetchRowsContinuation(ChannelViewModel repo, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repo = repo;
    }
    @Override public Object g(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return repo.fetchRows(null, this);
    }
}
