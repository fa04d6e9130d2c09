/*
 * Restart lambda for BackupScreens.StorageSettingsSheet. It keeps every argument of one call and,
 * when invoked with a Composer, calls the sheet again with the same values. The int passed in is
 * read and ignored; the flags come from the stored changedFlags.
 */
package app.settings;

import app.dvr.BitrateProfile;
import app.dvr.StorageMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import runtime.ComposeUtils;
import androidx.compose.runtime.Composer;

public final class RecordingOptionsContent extends Lambda implements Function2 {
    /**
     * Storage mode passed back as the sheet's first argument.
     */
    public final StorageMode dvrState;
    public final boolean autoResume;
    public final String storageLabel;
    public final BitrateProfile profile;
    public final Function0 onDataSaverChange;
    public final Function0 onRemove;
    public final Function0 onAdd;
    public final Function1 onProfileSelected;
    public final Function0 onDismiss;
    /**
     * Changed-flags mask of the original call, reused on every re-invocation.
     */
    public final int changedFlags;

    public RecordingOptionsContent(StorageMode dvrState, boolean autoResume, String storageLabel, BitrateProfile profile, Function0 onDataSaverChange, Function0 onRemove, Function0 onAdd, Function1 onProfileSelected, Function0 onDismiss, int changedFlags) {
        super(2);
        this.dvrState = dvrState;
        this.autoResume = autoResume;
        this.storageLabel = storageLabel;
        this.profile = profile;
        this.onDataSaverChange = onDataSaverChange;
        this.onRemove = onRemove;
        this.onAdd = onAdd;
        this.onProfileSelected = onProfileSelected;
        this.onDismiss = onDismiss;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 1 is ORed in before updateChangedFlags; for example, a stored 6 becomes 7.
        int changed = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        Function1 onProfileSelected = this.onProfileSelected;
        Function0 onDismiss = this.onDismiss;
        BackupScreens.StorageSettingsSheet(this.dvrState, this.autoResume, this.storageLabel, this.profile, this.onDataSaverChange, this.onRemove, this.onAdd, onProfileSelected, onDismiss, composer, changed);
        return Unit.INSTANCE;
    }
}
