package app.settings;

import android.content.Context;

import app.backup2.ImportProgressScreen;
import app.channel.ImportStage;
import app.download.ProviderDownloadProgress;
import app.playlist.PlaylistSourceProfile;
import app.playlist.ProviderType;
import app.sync.ChannelViewModel;
import app.theme.ThemePalette;

/**
 * Body of the backup card. While showDialogState is enabled it shows only the import progress;
 * otherwise it shows the card, with title and subtitle taken from the current state.
 */
public final class BackupScreenContent extends E4.l_2 implements D4.e_2 {
    public final Context appContext;
    public final boolean isBackupMode;
    public final J.U_2 isInProgress;
    public final J.U_2 passwordState;
    public final J.U_2 selectedFolderState;
    public final J.U_2 uriState;
    public final J.U_2 cloudStateB;
    public final J.U_2 cloudStateC;
    public final J.U_2 errorState;
    public final J.U_2 accountState;
    public final J.U_2 progressState;
    public final J.U_2 statusState;
    public final J.U_2 messageState;
    public final J.U_2 lastBackupState;
    public final J.U_2 sizeState;
    public final D4.a_2 onCancel;
    public final J.U_2 showDialogState;
    public final J.N0_2 titleState;
    public final J.N0_2 bodyState;
    public final ThemePalette viewModel;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final Z.k_2 itemsState;
    public final D4.a_2 onConfirm;
    public final J.U_2 permissionState;
    public final PlaylistSourceProfile resourceProvider;
    public final J.U_2 extraState;
    public final J.U_2 extraStateB;
    public final String subtitle;
    public final String footer;
    public final Z.k_2 countState;
    public final ChannelViewModel pickerResult;
    public final J.U_2 flagState;
    public final D4.a_2 onDismiss;
    public final w.v_2 settingsStore;
    public final Z.k_2 stateE0;
    public final Z.k_2 stateF0;
    public final Z.k_2 stateG0;
    public final Z.k_2 stateH0;
    public final Z.k_2 stateI0;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Z.k_2 stateK0;
    public final Z.k_2 stateL0;
    public final Z.k_2 stateM0;
    public final Z.k_2 stateN0;
    public final Z.k_2 stateO0;
    public final J.U_2 onRetry;

    /**
     * The constructor only stores references, so every state object is shared with the caller. The
     * 2 passed to super matches the two arguments a0 takes.
     */
    public BackupScreenContent(Context appContext, boolean isBackupMode, J.U_2 isInProgress, J.U_2 passwordState, J.U_2 selectedFolderState, J.U_2 uriState, J.U_2 cloudStateB, J.U_2 cloudStateC, J.U_2 errorState, J.U_2 accountState, J.U_2 progressState, J.U_2 statusState, J.U_2 messageState, J.U_2 lastBackupState, J.U_2 sizeState, D4.a_2 onCancel, J.U_2 showDialogState, J.U_2 titleState, J.U_2 bodyState, ThemePalette viewModel, boolean isEnabled, boolean isVisible, Z.k_2 itemsState, D4.a_2 onConfirm, J.U_2 permissionState, PlaylistSourceProfile resourceProvider, J.U_2 extraState, J.U_2 extraStateB, String subtitle, String footer, Z.k_2 countState, ChannelViewModel pickerResult, J.U_2 flagState, D4.a_2 onDismiss, w.v_2 settingsStore, Z.k_2 stateE0, Z.k_2 stateF0, Z.k_2 stateG0, Z.k_2 stateH0, Z.k_2 stateI0, kotlinx.coroutines.CoroutineScope scope, Z.k_2 stateK0, Z.k_2 stateL0, Z.k_2 stateM0, Z.k_2 stateN0, Z.k_2 stateO0, J.U_2 onRetry) {
        super(2);
        this.appContext = appContext;
        this.isBackupMode = isBackupMode;
        this.isInProgress = isInProgress;
        this.passwordState = passwordState;
        this.selectedFolderState = selectedFolderState;
        this.uriState = uriState;
        this.cloudStateB = cloudStateB;
        this.cloudStateC = cloudStateC;
        this.errorState = errorState;
        this.accountState = accountState;
        this.progressState = progressState;
        this.statusState = statusState;
        this.messageState = messageState;
        this.lastBackupState = lastBackupState;
        this.sizeState = sizeState;
        this.onCancel = onCancel;
        this.showDialogState = showDialogState;
        this.titleState = titleState;
        this.bodyState = bodyState;
        this.viewModel = viewModel;
        this.isEnabled = isEnabled;
        this.isVisible = isVisible;
        this.itemsState = itemsState;
        this.onConfirm = onConfirm;
        this.permissionState = permissionState;
        this.resourceProvider = resourceProvider;
        this.extraState = extraState;
        this.extraStateB = extraStateB;
        this.subtitle = subtitle;
        this.footer = footer;
        this.countState = countState;
        this.pickerResult = pickerResult;
        this.flagState = flagState;
        this.onDismiss = onDismiss;
        this.settingsStore = settingsStore;
        this.stateE0 = stateE0;
        this.stateF0 = stateF0;
        this.stateG0 = stateG0;
        this.stateH0 = stateH0;
        this.stateI0 = stateI0;
        this.scope = scope;
        this.stateK0 = stateK0;
        this.stateL0 = stateL0;
        this.stateM0 = stateM0;
        this.stateN0 = stateN0;
        this.stateO0 = stateO0;
        this.onRetry = onRetry;
    }

    /**
     * Every composer.b0 group opened here is closed by composer.v(false) on each path. Keep them
     * paired when adding branches.
     */
    @Override
    public final Object a0(Object obj, Object obj2) {
        J.p_2 composer = (J.p_2) obj;
        if ((((Number) obj2).intValue() & 11) == 2 && composer.I()) {
            composer.W();
        } else if (BackupScreens.isEnabled(this.showDialogState)) {
            // Import progress replaces the backup card while it is shown
            composer.b0(-923108774);
            // The casts require titleState to hold an ImportStage and bodyState a
            // ProviderDownloadProgress while the dialog is shown.
            ImportProgressScreen.ImportProgressContent((ImportStage) this.titleState.getValue(), null, (ProviderDownloadProgress) this.bodyState.getValue(), composer, 0, 2);
            composer.v(false);
        } else {
            composer.b0(-923108649);
            // The title depends on the isInProgress check and on whether the password state is
            // null, which gives three possible texts.
            boolean zSelected = BackupScreens.isSelected(this.isInProgress);
            J.U_2 mutableState = this.passwordState;
            String str;
            if (zSelected) {
                composer.b0(-923108577);
                String value = (String) mutableState.getValue();
                str = B.w_2.p(composer, value == null ? -923108530 : -923108480, value == null ? 2131689797 : 2131689863, composer, false);
                composer.v(false);
            } else {
                str = B.w_2.p(composer, -923108415, 2131689988, composer, false);
            }
            J.U_2 mutableState2 = this.selectedFolderState;
            String str2;
            // This reads isInProgress directly, not through BackupScreens.isSelected as the title
            // does. The two checks can differ.
            if ((Boolean) this.isInProgress.getValue()) {
                composer.b0(-923108286);
                composer.v(false);
                ProviderType providerType = (ProviderType) mutableState2.getValue();
                // The subtitle names the chosen provider only while in progress. Otherwise the
                // text depends only on isBackupMode.
                str2 = BackupScreens.targetLabel(this.appContext, providerType);
            } else {
                str2 = B.w_2.p(composer, this.isBackupMode ? -923108197 : -923108100, this.isBackupMode ? 2131689948 : 2131689939, composer, false);
            }
            composer.b0(800033606);
            // The cached ResetAction is rebuilt only when one of these states or onCancel changes.
            // Any state added to the ResetAction arguments must also be added here, or the cached
            // action keeps the old reference.
            boolean zG = composer.g(this.isInProgress) | composer.g(mutableState) | composer.g(mutableState2) | composer.g(this.uriState) | composer.g(this.cloudStateB) | composer.g(this.cloudStateC) | composer.g(this.errorState) | composer.g(this.accountState) | composer.g(this.progressState) | composer.g(this.statusState) | composer.g(this.messageState) | composer.g(this.lastBackupState) | composer.g(this.sizeState) | composer.i(this.onCancel);
            Object objR = composer.R();
            // J.l_2.a in the cached slot means nothing was stored yet, so the first pass always
            // builds the action.
            if (zG || objR == J.l_2.a) {
                objR = new ResetAction(this.onCancel, this.isInProgress, mutableState, mutableState2, this.uriState, this.cloudStateB, this.cloudStateC, this.errorState, this.accountState, this.progressState, this.statusState, this.messageState, this.lastBackupState, this.sizeState);
                composer.m0(objR);
            }
            D4.a_2 function0 = (D4.a_2) objR;
            composer.v(false);
            // Clicking the card runs the reset action. The content block gets the whole state set
            // unchanged, including showDialogState, which picks the branch above.
            BackupScreens.ItemCard(str, str2, function0, R.g_2.b(composer, -1177935700, new IconRenderer(this.viewModel, 7)), false, R.g_2.b(composer, -1969797670, new SourceSettingsContent(this.viewModel, this.isInProgress, this.isEnabled, this.isVisible, this.itemsState, this.onConfirm, this.onCancel, this.isBackupMode, this.appContext, this.permissionState, this.sizeState, this.passwordState, this.selectedFolderState, this.uriState, this.cloudStateB, this.cloudStateC, this.errorState, this.accountState, this.progressState, this.statusState, this.messageState, this.lastBackupState, this.resourceProvider, this.extraState, this.extraStateB, this.subtitle, this.footer, this.countState, this.showDialogState, this.pickerResult, this.flagState, this.onDismiss, this.settingsStore, this.stateE0, this.stateF0, this.stateG0, this.stateH0, this.stateI0, this.scope, this.stateK0, this.stateL0, this.stateM0, this.stateN0, this.stateO0, this.onRetry)), composer, 199680, 16);
            composer.v(false);
        }
        return q4.m_2.a;
    }
}
