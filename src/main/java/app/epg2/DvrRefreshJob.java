/*
 * Decides, for the channel held in the current state, whether to refresh DVR state and whether to
 * remember that channel as the stored one. With auto-record on and no pending recording, it
 * derives a key through DvrAndEpgUtils.channelKey and calls Defaults.refreshDvrState, except when
 * shouldRefreshFor holds and M4.s_2.Z accepts the normalized source together with the session's
 * source key. If the key differs from the stored key, it then replaces the stored channel, key and
 * timestamp. Every other path calls Defaults.clearState on the stored channel, key and timestamp.
 */
package app.epg2;

import android.content.Context;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import app.live.Channel;
import app.live.CustomLiveGroupDao;
import app.live.DvrRecording;
import app.live.MediaEventRelay;
import app.live.RecentLiveChannels;

public final class DvrRefreshJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MutableState currentState;
    public final MutableState autoRecordEnabled;
    public final MutableState pendingFlag;
    public final MutableState channelKey;
    public final CoroutineScope scope;
    public final MutableState storedState;
    public final MutableState storedKey;
    public final MutableLongState prefs;
    public final Context context;
    public final MutableState sourceKey;
    public final MutableState sessionHolder;
    public final MutableState liveHolder;
    public final State resultHolderA;
    public final State resultHolderB;
    public final State resultHolderC;
    public final MutableState resultHolderD;
    public final CustomLiveGroupDao stateRepository;
    public final MediaEventRelay stateStore;

    public DvrRefreshJob(MutableState currentState, MutableState autoRecordEnabled, MutableState pendingFlag, MutableState channelKey, CoroutineScope scope, MutableState storedState, MutableState storedKey, MutableLongState prefs, Context context, MutableState sourceKey, MutableState sessionHolder, MutableState liveHolder, State resultHolderA, State resultHolderB, State resultHolderC, MutableState resultHolderD, CustomLiveGroupDao stateRepository, MediaEventRelay stateStore, Continuation completion) {
        super(2, completion);

        this.currentState = currentState;
        this.autoRecordEnabled = autoRecordEnabled;
        this.pendingFlag = pendingFlag;
        this.channelKey = channelKey;
        this.scope = scope;
        this.storedState = storedState;
        this.storedKey = storedKey;
        this.prefs = prefs;
        this.context = context;
        this.sourceKey = sourceKey;
        this.sessionHolder = sessionHolder;
        this.liveHolder = liveHolder;
        this.resultHolderA = resultHolderA;
        this.resultHolderB = resultHolderB;
        this.resultHolderC = resultHolderC;
        this.resultHolderD = resultHolderD;
        this.stateRepository = stateRepository;
        this.stateStore = stateStore;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        DvrRefreshJob job = (DvrRefreshJob) this.create((CoroutineScope) receiver, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new DvrRefreshJob(this.currentState, this.autoRecordEnabled, this.pendingFlag, this.channelKey, this.scope, this.storedState, this.storedKey, this.prefs, this.context, this.sourceKey, this.sessionHolder, this.liveHolder, this.resultHolderA, this.resultHolderB, this.resultHolderC, this.resultHolderD, this.stateRepository, this.stateStore, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        float defaultFloat = Defaults.defaultFloat;
        Channel channel = (Channel) this.currentState.getValue();
        boolean autoRecord = Defaults.readBoolean(this.autoRecordEnabled);
        var scope = this.scope;
        var storedState = this.storedState;
        var storedKey = this.storedKey;
        var prefs = this.prefs;
        Context context = this.context;
        // pendingFlag holds a DvrRecording. The refresh path runs only while that value is null
        // and auto-record reads true; otherwise the stored values are cleared at the final else.
        if (autoRecord && (DvrRecording) this.pendingFlag.getValue() == null) {
            String name = (String) this.channelKey.getValue();
            // A null name, a name for which M4.s_2.a0 returns true, or a missing current channel
            // each clear the stored values and end the job early.
            if (name == null || M4.s_2.a0(name) || channel == null) {
                Defaults.clearState(scope, storedState, storedKey, prefs, context);
                return Unit.INSTANCE;
            }

            String key = app.dvr.DvrAndEpgUtils.channelKey(channel);
            if (key != null && !M4.s_2.a0(key)) {
                String normalizedSource = Defaults.normalize((String) this.sourceKey.getValue());
                HomeState session = (HomeState) this.sessionHolder.getValue();
                Channel fallback;
                // With no session, or a session that has no channel, a new Channel instance
                // becomes the comparison target for shouldRefreshFor.
                if (session == null || (fallback = session.channel) == null) {
                    fallback = new Channel();
                }

                // When shouldRefreshFor holds, the refresh is gated on M4.s_2.Z rejecting the
                // normalized source and the freshly read session source key. When it does not
                // hold, the refresh always runs. Both calls pass the same arguments.
                if (Defaults.shouldRefreshFor(channel, fallback)) {
                    session = (HomeState) this.sessionHolder.getValue();
                    if (!M4.s_2.Z(normalizedSource, session != null ? session.sourceKey : null)) {
                        Defaults.refreshDvrState(scope, this.sourceKey, this.liveHolder, this.resultHolderA, this.sessionHolder, this.resultHolderB, this.resultHolderC, this.resultHolderD, context, this.stateRepository, this.stateStore, channel, normalizedSource);
                    }
                } else {
                    Defaults.refreshDvrState(scope, this.sourceKey, this.liveHolder, this.resultHolderA, this.sessionHolder, this.resultHolderB, this.resultHolderC, this.resultHolderD, context, this.stateRepository, this.stateStore, channel, normalizedSource);
                }

                // Remember the channel only when its key changed.
                if (!Intrinsics.areEqual(key, (String) storedKey.getValue())) {
                    // clearState runs before the new values are written. Example: stored key "a"
                    // and new key "b" leads to a clear, then the channel, "b" and the current time
                    // are stored. A repeat run with "b" skips this block.
                    Defaults.clearState(scope, storedState, storedKey, prefs, context);
                    storedState.setValue(channel);
                    storedKey.setValue(key);
                    // The long state receives the wall-clock time in milliseconds at which this
                    // key was stored.
                    prefs.setLongValue(System.currentTimeMillis());
                }
            } else {
                // This else is taken when the channel yields a null key or one for which M4.s_2.a0
                // returns true. It clears the stored values even though a name was present.
                Defaults.clearState(scope, storedState, storedKey, prefs, context);
            }
        } else {
            // Taken when auto-record is off or a recording is pending.
            Defaults.clearState(scope, storedState, storedKey, prefs, context);
        }

        return Unit.INSTANCE;
    }
}
