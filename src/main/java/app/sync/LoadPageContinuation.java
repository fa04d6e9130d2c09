/*
 * Re-entry point for the static ChannelViewModel.loadPage. g saves the resumed value, sets the top
 * bit of the state field (this class's counter, in place of a label field) and calls
 * loadPage(repo, this), returning its result.
 */
package app.sync;

import app.live.PlaybackState;

public final class LoadPageContinuation extends w4.c_2 {
    public final ChannelViewModel repo;
    public Object result;
    public int state;
    public Object first;
    public Object second;
    public PlaybackState page;
    public String key;
    public int mask;
    public LoadPageContinuation(ChannelViewModel repo, kotlin.coroutines.Continuation completion) {
        super(completion);
        this.repo = repo;
    }
    @Override public Object g(Object result) {
        this.result = result;
        this.state |= Integer.MIN_VALUE;
        return ChannelViewModel.loadPage(repo, this);
    }
}
