/*
 * Holds the complete argument list of one BackupScreens.DiagnosticsDialog call so the dialog can
 * be composed again with a new Composer. Nothing is recomputed: every field goes back in the same
 * order. Only the two flag ints pass through ComposeUtils.updateChangedFlags, and only the first
 * gains an extra bit.
 */
package app.settings;

import app.playlist.PlaylistSourceProfile;
import app.sync.EpgDataRange;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

// Recomposition lambda that re-invokes the screen composable with updated changed flags.
public final class SettingsScreenLambda extends Lambda implements Function2 {
    /**
     * Each field mirrors one DiagnosticsDialog parameter in call order; their order, not their
     * names, decides where each value goes.
     */
    public final PlaylistSourceProfile path;
    public final boolean autoDelete;
    public final boolean showHeader;
    public final boolean showFooter;
    public final int retentionDays;
    public final EpgDataRange profile;
    public final String playlistName;
    public final boolean allowEdit;
    public final String payload;
    public final Set options;
    public final long label;
    public final int scheduleEnd;
    public final int endTime;
    public final String title;
    public final Function0 onAction;
    /**
     * Flags of the original call; bit 1 is set before reuse.
     */
    public final int changedFlags;
    /**
     * Second flag int, passed through updateChangedFlags without the extra bit.
     */
    public final int defaultFlags;

    public SettingsScreenLambda(PlaylistSourceProfile path, boolean autoDelete, boolean showHeader, boolean showFooter, int retentionDays, EpgDataRange profile, String playlistName, boolean allowEdit, String payload, Set options, long label, int scheduleEnd, int endTime, String title, Function0 onAction, int changedFlags, int defaultFlags) {
        super(2);
        this.path = path;
        this.autoDelete = autoDelete;
        this.showHeader = showHeader;
        this.showFooter = showFooter;
        this.retentionDays = retentionDays;
        this.profile = profile;
        this.playlistName = playlistName;
        this.allowEdit = allowEdit;
        this.payload = payload;
        this.options = options;
        this.label = label;
        this.scheduleEnd = scheduleEnd;
        this.endTime = endTime;
        this.title = title;
        this.onAction = onAction;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        // Unlike changedFlags, no bit is added here; for example, 4 stays 4 before
        // updateChangedFlags.
        int defaultFlags2 = ComposeUtils.updateChangedFlags(this.defaultFlags);
        String title = this.title;
        Function0 onAction = this.onAction;
        BackupScreens.DiagnosticsDialog(this.path, this.autoDelete, this.showHeader, this.showFooter, this.retentionDays, this.profile, this.playlistName, this.allowEdit, this.payload, this.options, this.label, this.scheduleEnd, this.endTime, title, onAction, composer, changed, defaultFlags2);
        return Unit.INSTANCE;
    }
}
