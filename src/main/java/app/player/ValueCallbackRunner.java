/*
 * Cancels the Job held in a MutableState when run. Every mode does the same thing: it reads the
 * state's current value and cancels it if it is not null, and otherwise does nothing. Modes 2 to 4
 * also read BrowseHelpers.arrowTextStyle first, which is the only way they differ from the others.
 */
package app.player;

import androidx.compose.runtime.State;
import androidx.compose.runtime.MutableState;
import app.runtime.Runnable;

import kotlinx.coroutines.Job;

import androidx.compose.ui.text.font.FontFamily;
import app.ondemand.BrowseHelpers;

public final class ValueCallbackRunner implements Runnable {
    public final int mode;
    public final MutableState stateHolder;

    /**
     * Unlike the other classes, the state comes first and the mode second.
     */
    public ValueCallbackRunner(MutableState mutableState, int mode) {
        this.mode = mode;
        this.stateHolder = mutableState;
    }

    @Override
    public final void run() {
        // The value is read when run is called, not at construction, so it cancels whichever Job
        // is stored at that moment.
        State animatedState = this.stateHolder;

        switch (this.mode) {
            case 0:
                // A null value, meaning no job was started, leaves nothing to cancel.
                Job videoLoadWorker = (Job) animatedState.getValue();
                if (videoLoadWorker != null) {
                    videoLoadWorker.cancel(null);
                    return;
                }
                return;
            case 1:
                Job videoLoadWorker1 = (Job) animatedState.getValue();
                if (videoLoadWorker1 != null) {
                    videoLoadWorker1.cancel(null);
                    return;
                }
                return;
            case 2:
                FontFamily appFontFamily = BrowseHelpers.arrowTextStyle;
                Job job = (Job) animatedState.getValue();
                if (job != null) {
                    job.cancel(null);
                    return;
                }
                return;
            case 3:
                FontFamily appFontFamily2 = BrowseHelpers.arrowTextStyle;
                Job job2 = (Job) animatedState.getValue();
                if (job2 != null) {
                    job2.cancel(null);
                    return;
                }
                return;
            case 4:
                FontFamily appFontFamily3 = BrowseHelpers.arrowTextStyle;
                Job job3 = (Job) animatedState.getValue();
                if (job3 != null) {
                    job3.cancel(null);
                    return;
                }
                return;
            case 5:
                Job videoLoadWorker2 = (Job) animatedState.getValue();
                if (videoLoadWorker2 != null) {
                    videoLoadWorker2.cancel(null);
                    return;
                }
                return;
            case 6:
                Job videoLoadWorker3 = (Job) animatedState.getValue();
                if (videoLoadWorker3 != null) {
                    videoLoadWorker3.cancel(null);
                    return;
                }
                return;
            default:
                // Any mode outside 0 to 6 reaches this branch and behaves the same as the others.
                Job stateHolder = (Job) animatedState.getValue();
                if (stateHolder != null) {
                    stateHolder.cancel(null);
                    return;
                }
                return;
        }
    }
}
