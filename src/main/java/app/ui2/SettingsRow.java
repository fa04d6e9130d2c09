/*
 * Composable restart body that calls AppUtilsKt.navigationTabButton again with the arguments
 * captured at construction: a title, start and end times, a focus requester and three callbacks.
 * The changed value passed to invoke is read and then ignored. Instead, the stored flags with bit
 * 0 set are passed through updateChangedFlags, so each rerun reuses the original flags rather than
 * the ones the caller supplies.
 */
package app.ui2;

import app.util.AppUtilsKt;
import androidx.compose.runtime.Composer;

public final class SettingsRow extends Preconditions.LambdaImpl implements functions.SuspendFunction2 {

    public final String title;
    public final long startTime, endTime;
    public final androidx.compose.ui.focus.FocusRequester modifier;
    public final kotlin.jvm.functions.Function0 onClick, onConfirm, onDismiss;
    /**
     * Flags from the original call, combined with 1 on every invoke before they are passed on.
     */
    public final int changed;
    public SettingsRow(String title, long startTime, long endTime, androidx.compose.ui.focus.FocusRequester modifier, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onConfirm, kotlin.jvm.functions.Function0 onDismiss, int changed) {
        super(2);
        this.title = title;
        this.startTime = startTime;
        this.endTime = endTime;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onConfirm = onConfirm;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }
    @Override // functions.SuspendFunction2
    public final Object invoke(Object composer, Object changed) {
        Composer applier = (Composer)composer;
        ((Number)changed).intValue();
        AppUtilsKt.navigationTabButton(
            title, startTime, endTime, modifier, onClick, onConfirm, onDismiss, applier, Attributes.ComposeUtils.updateChangedFlags(this.changed | 1));
        return core.Unit.INSTANCE;
    }
}
