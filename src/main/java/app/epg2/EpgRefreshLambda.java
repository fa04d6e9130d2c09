/*
 * Zero-argument callback that holds the guide's refresh inputs and snapshot states and, when
 * invoked, first asks ChannelGuideKt.tryRefresh to act on them. Only when that call returns false
 * does it go on to ChannelGuideKt.updateSelection with the group list, the time-window states, the
 * selection states and the retry counter. Both calls receive the same $startMs, $endMs and
 * $lastRefreshMs objects, so the second step sees any writes the first made to them. Invoking it
 * always returns Unit, so the caller learns nothing about which path ran.
 */
package app.epg2;

import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableState;
import androidx.compose.runtime.State;

import app.epg.ProgramSource;
import app.playlist.SourceRepository;
import app.sync.ChannelViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class EpgRefreshLambda extends Lambda implements Function0 {
    public final State $errorState;
    public final List $groups;
    public final boolean $isForeground;
    public final State $loadingState;
    public final ChannelViewModel $playerState;
    public final MutableState<Long> $retryCount;
    public final Context $context;
    public final boolean $isRefreshing;
    public final MutableState<Long> $endMs;
    public final MutableLongState $lastRefreshMs;
    public final int $requestCode;
    public final SourceRepository $selectedChannel;
    public final MutableState<Boolean> $selectedGroup;
    public final MutableState<Boolean> $startMs;
    public final ProgramSource $refreshRequested;
    public final MutableState $selectedChannelState;
    public final MutableState $selectedGroupState;



    /**
     * super(0) records an arity of zero, matching Function0. Each argument is stored unchanged in
     * its field, and the state objects stay shared with the caller, so writes made through them
     * are visible there too.
     */
    public EpgRefreshLambda(ChannelViewModel playerState, SourceRepository selectedChannel, int requestCode, ProgramSource refreshRequested, boolean isRefreshing, boolean isForeground, Context context, ParcelableSnapshotMutableState startMs, ParcelableSnapshotMutableState endMs, MutableLongState lastRefreshMs, MutableState selectedGroup, MutableState errorState, MutableState loadingState, List groups, ParcelableSnapshotMutableState selectedChannelState, ParcelableSnapshotMutableState selectedGroupState, MutableState retryCount) {
        super(0);
        this.$playerState = playerState;
        this.$selectedChannel = selectedChannel;
        this.$requestCode = requestCode;
        this.$refreshRequested = refreshRequested;
        this.$isRefreshing = isRefreshing;
        this.$isForeground = isForeground;
        this.$context = context;
        this.$startMs = startMs;
        this.$endMs = endMs;
        this.$lastRefreshMs = lastRefreshMs;
        this.$selectedGroup = selectedGroup;
        this.$errorState = errorState;
        this.$loadingState = loadingState;
        this.$groups = groups;
        this.$selectedChannelState = selectedChannelState;
        this.$selectedGroupState = selectedGroupState;
        this.$retryCount = retryCount;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The order is fixed: tryRefresh always runs first and its boolean picks the path, so a
        // true result skips the selection update for this invocation entirely.
        if (!ChannelGuideKt.tryRefresh(this.$playerState, this.$selectedChannel, this.$requestCode, this.$refreshRequested, this.$isRefreshing, this.$isForeground, this.$context, this.$startMs, this.$endMs, this.$lastRefreshMs, this.$selectedGroup, this.$errorState, this.$loadingState)) {
            ChannelGuideKt.updateSelection(this.$groups, this.$startMs, this.$endMs, this.$selectedChannelState, this.$selectedGroupState, this.$retryCount, this.$lastRefreshMs);
        }
        // The Unit result carries no information about which branch ran.
        return Unit.INSTANCE;
    }
}
