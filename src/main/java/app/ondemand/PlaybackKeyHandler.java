/*
 * Handles player key events for a playback screen and reports whether each was consumed, working
 * in two states chosen by whether seekState holds a SelectionInfo. While it does, fast-forward and
 * rewind step that selection, and select fires releaseAction. A type-1 select in that state
 * cancels the running job and reports the release to the LongPressTracker. While seekState is
 * null, select drives long-press handling: a type-2 event may launch a SeekTask or ScrubTask, and
 * a type-1 event classed as a short press runs shortPressAction. Seek keys go to BrowseHelpers,
 * and on release a Long left in pendingStateA is sent to the ExoPlayer; variant picks the seek or
 * scrub helper family.
 */
package app.ondemand;

import android.os.SystemClock;
import android.view.KeyEvent;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.media3.exoplayer.ExoPlayer;
import app.channels2.CursorUtil;
import app.epg.SeekDirection;
import app.epg.VideoScanStep;
import app.epg3.ConnectionType;
import app.epg3.LongPressTracker;
import app.live.DvrStatus;
import app.m3u.AppUtils;
import java.util.concurrent.CancellationException;
import keyinput.KeyCode;
import keyinput.SluiceUtils;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

public final class PlaybackKeyHandler extends Lambda implements Function1 {
    // Picks which set of seek helpers this handler drives (0 or 1).
    public final int variant;
    public final LongPressTracker pressTracker;
    public final Function0 releaseAction;
    public final CoroutineScope scope;
    public final Function0 shortPressAction;
    public final MutableState seekState;
    public final MutableState seekJobState;
    public final ExoPlayer player;
    public final MutableState pendingSeekState;
    public final MutableState pendingStateA;
    public final MutableState positionState;
    public final MutableIntState seekCounter;
    public final MutableState repeatState;

    /**
     * variant is the last argument. releaseAction and shortPressAction arrive typed as Lambda and
     * are cast to Function0, so a lambda of another arity fails here with ClassCastException.
     */
    public PlaybackKeyHandler(LongPressTracker pressTracker, Lambda releaseAction, CoroutineScope scope, Lambda shortPressAction, MutableState seekState, MutableState seekJobState, ExoPlayer player, MutableState pendingSeekState, MutableState pendingStateA, MutableState positionState, MutableIntState seekCounter, MutableState repeatState, int variant) {
        super(1);
        this.variant = variant;
        this.pressTracker = pressTracker;
        this.releaseAction = (Function0) releaseAction;
        this.scope = scope;
        this.shortPressAction = (Function0) shortPressAction;
        this.seekState = seekState;
        this.seekJobState = seekJobState;
        this.player = player;
        this.pendingSeekState = pendingSeekState;
        this.pendingStateA = pendingStateA;
        this.positionState = positionState;
        this.seekCounter = seekCounter;
        this.repeatState = repeatState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        return handleKeyEvent(((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent());
    }

    public final Boolean handleKeyEvent(KeyEvent event) {
        long keyCode = SluiceUtils.getKeyCodeValue(event);
        boolean isSelectKey = KeyCode.matches(keyCode, KeyCode.SELECT) || KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.CENTER) || KeyCode.matches(SluiceUtils.getKeyCodeValue(event), KeyCode.ENTER);
        // A non-null SelectionInfo puts this event in selection mode. The value is read once, so
        // any step below starts from this snapshot.
        SelectionInfo value = (SelectionInfo) this.seekState.getValue();
        LongPressTracker longPressTracker = this.pressTracker;
        MutableState jobState = this.seekJobState;
        boolean handled = true;
        if (value != null) {
            // Only a type-1 select skips past this block to the release code; everything else must
            // be type 2 to be handled.
            if (!CursorUtil.matchesAction(SluiceUtils.getKeyActionType(event), 1) || !isSelectKey) {
                if (!CursorUtil.matchesAction(SluiceUtils.getKeyActionType(event), 2)) {
                    return Boolean.FALSE;
                }
                long pressedKey = SluiceUtils.getKeyCodeValue(event);
                // Fast-forward moves the selection by -1 and rewind by +1, each written back as
                // the new value returned by DvrStatus.stepSelection.
                if (KeyCode.matches(pressedKey, KeyCode.FAST_FORWARD)) {
                    this.seekState.setValue(DvrStatus.stepSelection(value, -1));
                } else if (KeyCode.matches(pressedKey, KeyCode.REWIND)) {
                    this.seekState.setValue(DvrStatus.stepSelection(value, 1));
                } else if (!KeyCode.matches(pressedKey, KeyCode.SELECT) && !KeyCode.matches(pressedKey, KeyCode.CENTER) && !KeyCode.matches(pressedKey, KeyCode.ENTER)) {
                    // Seek keys are swallowed in selection mode, so they never reach the seek
                    // helpers below; any other key returns false.
                    if (!KeyCode.matches(pressedKey, KeyCode.SEEK_BACK) && !KeyCode.matches(pressedKey, KeyCode.SEEK_FORWARD)) {
                        return Boolean.FALSE;
                    }
                    return Boolean.TRUE;
                } else if (event.getRepeatCount() == 0) {
                    this.releaseAction.invoke();
                }
                return Boolean.TRUE;
            }
            // Type-1 select in selection mode: stop and forget the job and record the release
            // time. The tracker's result is ignored here, so shortPressAction does not run in this
            // mode.
            Job job = (Job) jobState.getValue();
            if (job != null) {
                job.cancel((CancellationException) null);
            }
            jobState.setValue(null);
            longPressTracker.onRelease(SystemClock.uptimeMillis());
            return Boolean.TRUE;
        }
        if (isSelectKey) {
            if (CursorUtil.matchesAction(SluiceUtils.getKeyActionType(event), 2)) {
                // When start returns false, the event is still consumed but no task is launched
                // and the existing job is left as it is.
                if (longPressTracker.start(SystemClock.uptimeMillis())) {
                    Job previousJob = (Job) jobState.getValue();
                    if (previousJob != null) {
                        previousJob.cancel((CancellationException) null);
                    }
                    // Both task types receive the same tracker, player and state slots; only
                    // variant decides the class. The previous job is cancelled first so jobState
                    // keeps one job.
                    Function2 task = this.variant == 0
                            ? new SeekTask(this.pressTracker, this.player, this.pendingSeekState, this.seekState, null)
                            : new ScrubTask(this.pressTracker, this.player, this.pendingSeekState, this.seekState, null);
                    jobState.setValue(BuildersKt.launch(this.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (Function2<? super CoroutineScope, ? super Continuation<? super Unit>, ? extends Object>) task));
                }
                return Boolean.TRUE;
            }
            // On a type-1 select, the job is cancelled before the tracker sees the release. Only a
            // SHORT_PRESS result calls shortPressAction, so any other result ends with just the
            // cancel.
            if (CursorUtil.matchesAction(SluiceUtils.getKeyActionType(event), 1)) {
                Job runningJob = (Job) jobState.getValue();
                if (runningJob != null) {
                    runningJob.cancel((CancellationException) null);
                }
                jobState.setValue(null);
                if (longPressTracker.onRelease(SystemClock.uptimeMillis()) == ConnectionType.SHORT_PRESS) {
                    this.shortPressAction.invoke();
                }
                return Boolean.TRUE;
            }
            // Select events of any other type are reported unhandled.
            return Boolean.FALSE;
        }
        // handled starts true and is reused: here it marks a seek-key release, and further down it
        // becomes the final result.
        if (CursorUtil.matchesAction(SluiceUtils.getKeyActionType(event), 1)) {
            long releasedKey = SluiceUtils.getKeyCodeValue(event);
            if (!KeyCode.matches(releasedKey, KeyCode.SEEK_BACK) && !KeyCode.matches(releasedKey, KeyCode.SEEK_FORWARD)) {
                handled = false;
            }
            if (handled) {
                // Commit a pending target, if any. The slot is cleared first, then the player
                // seeks and positionState mirrors the value. Then the enabled or scrubbing flag is
                // set and the counter goes up by one, e.g. 3 becomes 4.
                MutableState pendingState = this.pendingStateA;
                Long pending = (Long) pendingState.getValue();
                if (pending != null) {
                    long longValue = pending.longValue();
                    pendingState.setValue(null);
                    this.player.seekTo(longValue);
                    this.positionState.setValue(pending);
                    if (this.variant == 0) {
                        BrowseHelpers.setEnabledState(this.pendingSeekState, true);
                        BrowseHelpers.setCursor(this.seekCounter.getIntValue() + 1, this.seekCounter);
                    } else {
                        BrowseHelpers.setScrubbingState(this.pendingSeekState, true);
                        BrowseHelpers.setScrubCount(this.seekCounter.getIntValue() + 1, this.seekCounter);
                    }
                }
                // A seek-key release is consumed even when nothing was pending.
                return Boolean.TRUE;
            }
        }
        // Type-1 events of non-seek keys land here and return false, as do events of any type
        // other than 2.
        if (!CursorUtil.matchesAction(SluiceUtils.getKeyActionType(event), 2)) {
            return Boolean.FALSE;
        }
        long pressedKey = SluiceUtils.getKeyCodeValue(event);
        // Play/pause shares shortPressAction with a short select press and ignores auto-repeats.
        if (KeyCode.matches(pressedKey, KeyCode.PLAY_PAUSE)) {
            if (event.getRepeatCount() == 0) {
                this.shortPressAction.invoke();
            }
        } else if (KeyCode.matches(pressedKey, KeyCode.FAST_FORWARD)) {
            if (event.getRepeatCount() == 0) {
                // Fast-forward and rewind take one step per press: the repeat count is passed as
                // 0, and auto-repeat events are skipped entirely.
                VideoScanStep option = AppUtils.createSeekOption(SeekDirection.FORWARD, 0, true, null, 8);
                if (this.variant == 0) {
                    BrowseHelpers.seekPlayerBy(this.player, this.positionState, this.pendingSeekState, this.repeatState, this.seekCounter, option);
                } else {
                    BrowseHelpers.scrubPlayerBy(this.player, this.positionState, this.pendingSeekState, this.repeatState, this.seekCounter, option);
                }
            }
        } else if (KeyCode.matches(pressedKey, KeyCode.REWIND)) {
            if (event.getRepeatCount() == 0) {
                VideoScanStep option = AppUtils.createSeekOption(SeekDirection.BACKWARD, 0, true, null, 8);
                if (this.variant == 0) {
                    BrowseHelpers.seekPlayerBy(this.player, this.positionState, this.pendingSeekState, this.repeatState, this.seekCounter, option);
                } else {
                    BrowseHelpers.scrubPlayerBy(this.player, this.positionState, this.pendingSeekState, this.repeatState, this.seekCounter, option);
                }
            }
        } else if (KeyCode.matches(pressedKey, KeyCode.SEEK_BACK)) {
            // Seek keys act on every type-2 event, passing the repeat count and how long the key
            // has been held. For example, down at 1000 ms and this event at 1500 ms gives 500. The
            // helpers also receive pendingStateA, which the release branch above reads.
            VideoScanStep option = AppUtils.createSeekOption(SeekDirection.BACKWARD, event.getRepeatCount(), false, Long.valueOf(event.getEventTime() - event.getDownTime()), 4);
            if (this.variant == 0) {
                BrowseHelpers.syncPlayerPosition(this.player, this.pendingStateA, this.positionState, this.pendingSeekState, this.repeatState, this.seekCounter, option);
            } else {
                BrowseHelpers.scrubPlayerPosition(this.player, this.pendingStateA, this.positionState, this.pendingSeekState, this.repeatState, this.seekCounter, option);
            }
        } else if (KeyCode.matches(pressedKey, KeyCode.SEEK_FORWARD)) {
            VideoScanStep option = AppUtils.createSeekOption(SeekDirection.FORWARD, event.getRepeatCount(), false, Long.valueOf(event.getEventTime() - event.getDownTime()), 4);
            if (this.variant == 0) {
                BrowseHelpers.syncPlayerPosition(this.player, this.pendingStateA, this.positionState, this.pendingSeekState, this.repeatState, this.seekCounter, option);
            } else {
                BrowseHelpers.scrubPlayerPosition(this.player, this.pendingStateA, this.positionState, this.pendingSeekState, this.repeatState, this.seekCounter, option);
            }
        } else {
            // Any other key is reported unhandled.
            handled = false;
        }
        return Boolean.valueOf(handled);
    }
}
