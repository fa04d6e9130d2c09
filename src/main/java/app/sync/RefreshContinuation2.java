/*
 * Resume point for ChannelViewModel.refreshAll. invokeSuspend records the delivered value, flags
 * state, and re-enters refreshAll with both flags false and this object. The many public fields
 * are only declared here: nothing in this class touches them except result and state, so their
 * contents depend on the code that fills them.
 */
package app.sync;

import app.model.EpgRefreshResult;
import app.session.BooleanHolder;
import app.source.DataSource;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class RefreshContinuation2 extends ContinuationImpl {
    public Object savedValue;
    public EpgRefreshResult savedFilter;
    public BooleanHolder savedSession;
    public boolean hasMore;
    public boolean isRefreshing;
    public int pageIndex;
    public int pageCount;
    public int rowIndex;
    public int itemIndex;
    public int loopIndex;
    public int retryCount;
    public long startMs;
    public long endMs;
    public long timestampMs;
    public Object result;
    public int state;
    public ChannelViewModel cachedViewModel;
    public DataSource dataSource;
    public Object pendingValue;
    public final ChannelViewModel viewModel;

    public RefreshContinuation2(ChannelViewModel viewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        int currentState = this.state;
        // Sign bit marks the call as resumed after a suspension.
        this.state = currentState | Integer.MIN_VALUE;
        // The two boolean arguments are fixed at false on every resumption.
        return viewModel.refreshAll(false, false, this);
    }
}
