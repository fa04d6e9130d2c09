/*
 * Re-runs the source-row composable with a fixed snapshot of its arguments, as a restart entry
 * point that Compose calls with a Composer. All fifteen values taken at construction are passed
 * back to BackupScreens.SourceRow in their original order, so the row is recomposed exactly as it
 * was first called.
 */
package app.settings;

import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import app.sync.ManualDataRefreshState;

import app.theme.AnalyticsContext;

import kotlin.Unit;
import androidx.compose.runtime.Composer;

public final class SourceDetailScreen extends LambdaImpl implements SuspendFunction2 {
    public final AnalyticsContext source;
    public final int index;
    public final boolean enabled;
    public final ManualDataRefreshState theme;
    public final Function1 onSelect;
    public final Function1 onLongPress;
    public final Function0 onDismiss;
    public final Function0 onConfirm;
    public final Function0 onCancel;
    public final boolean showDivider;
    public final Function0 onSkip;
    /**
     * Changed mask for the first group of parameters as the caller first supplied it.
     */
    public final int changedBits;
    /**
     * Changed mask for the parameters beyond the first mask's capacity.
     */
    public final int changedBits2;
    /**
     * Records which parameters were left to their defaults; passed through untouched so defaults
     * are applied the same way again.
     */
    public final int defaultBits;

    public SourceDetailScreen(AnalyticsContext source, int index, boolean enabled, ManualDataRefreshState theme, Function1 onSelect, Function1 onLongPress, Function0 onDismiss, Function0 onConfirm, Function0 onCancel, boolean showDivider, Function0 onSkip, int changedBits, int changedBits2, int defaultBits) {
        super(2);
        this.source = source;
        this.index = index;
        this.enabled = enabled;
        this.theme = theme;
        this.onSelect = onSelect;
        this.onLongPress = onLongPress;
        this.onDismiss = onDismiss;
        this.onConfirm = onConfirm;
        this.onCancel = onCancel;
        this.showDivider = showDivider;
        this.onSkip = onSkip;
        this.changedBits = changedBits;
        this.changedBits2 = changedBits2;
        this.defaultBits = defaultBits;
    }

    @Override // functions.SuspendFunction2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The low bit is OR'd into the first mask only, and both masks go through
        // updateChangedFlags before the call.
        int changed = Attributes.ComposeUtils.updateChangedFlags(this.changedBits | 1);
        int changed2 = Attributes.ComposeUtils.updateChangedFlags(this.changedBits2);
        BackupScreens.SourceRow(this.source, this.index, this.enabled, this.theme, this.onSelect, this.onLongPress, this.onDismiss, this.onConfirm, this.onCancel, this.showDivider, this.onSkip, composer, changed, changed2, this.defaultBits);
        return Unit.INSTANCE;
    }
}
