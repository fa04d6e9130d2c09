/*
 * Composes one backup or restore card for a settings screen. When BackupScreens.isEnabled reports
 * showDialogState as set, ImportProgressScreen.ImportProgressContent takes over, fed the
 * ImportStage held in titleState and the ProviderDownloadProgress held in bodyState. Otherwise a
 * title and a subtitle are derived from isInProgress, passwordState, selectedFolderState and
 * isBackupMode and passed to BackupScreens.ItemCard. The card's click action is a ResetAction
 * built from thirteen state holders plus onCancel and cached in the composer, and its body is a
 * SourceSettingsContent that carries nearly every field. The J.U_2 holders come from the caller,
 * and this class only reads or forwards them; it never writes to any of them.
 */
package app.settings;

import android.content.Context;

import app.backup2.ImportProgressScreen;
import app.channel.ImportStage;
import app.download.ProviderDownloadProgress;
import app.playlist.PlaylistSourceProfile;
import app.playlist.ProviderType;
import app.sync.ChannelViewModel;
import app.theme.ThemePalette;

public final class BackupScreenContent extends E4.l_2 implements D4.e_2 {
    public final Context appContext;
    public final boolean isBackupMode;
    /**
     * Read as a Boolean in a0, so it must never hold null. It chooses the subtitle branch and is
     * also handed to BackupScreens.isSelected to choose the title branch.
     */
    public final J.U_2 isInProgress;
    /**
     * While the title branch for isSelected is taken, a null value here picks a different key/id
     * pair from any non-null value.
     */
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
    /**
     * titleState and bodyState are read only while the import progress view is shown. They are
     * cast without checks to ImportStage and ProviderDownloadProgress, so they must hold those
     * types or null at that point.
     */
    public final J.N0_2 titleState;
    public final J.N0_2 bodyState;
    public final ThemePalette viewModel;
    public final boolean isEnabled;
    public final boolean isVisible;
    public final androidx.compose.ui.focus.FocusRequester itemsState;
    public final D4.a_2 onConfirm;
    public final J.U_2 permissionState;
    public final PlaylistSourceProfile resourceProvider;
    public final J.U_2 extraState;
    public final J.U_2 extraStateB;
    public final String subtitle;
    public final String footer;
    public final androidx.compose.ui.focus.FocusRequester countState;
    public final ChannelViewModel pickerResult;
    public final J.U_2 flagState;
    public final D4.a_2 onDismiss;
    public final androidx.compose.foundation.lazy.LazyListState settingsStore;
    public final androidx.compose.ui.focus.FocusRequester stateE0;
    public final androidx.compose.ui.focus.FocusRequester stateF0;
    public final androidx.compose.ui.focus.FocusRequester stateG0;
    public final androidx.compose.ui.focus.FocusRequester stateH0;
    public final androidx.compose.ui.focus.FocusRequester stateI0;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final androidx.compose.ui.focus.FocusRequester stateK0;
    public final androidx.compose.ui.focus.FocusRequester stateL0;
    public final androidx.compose.ui.focus.FocusRequester stateM0;
    public final androidx.compose.ui.focus.FocusRequester stateN0;
    public final androidx.compose.ui.focus.FocusRequester stateO0;
    public final J.U_2 onRetry;

    /**
     * Stores each argument unchanged. Every field is later read in a0 or forwarded from there to
     * ResetAction, IconRenderer, SourceSettingsContent or the import progress view.
     */
    public BackupScreenContent(Context appContext, boolean isBackupMode, J.U_2 isInProgress, J.U_2 passwordState, J.U_2 selectedFolderState, J.U_2 uriState, J.U_2 cloudStateB, J.U_2 cloudStateC, J.U_2 errorState, J.U_2 accountState, J.U_2 progressState, J.U_2 statusState, J.U_2 messageState, J.U_2 lastBackupState, J.U_2 sizeState, D4.a_2 onCancel, J.U_2 showDialogState, J.U_2 titleState, J.U_2 bodyState, ThemePalette viewModel, boolean isEnabled, boolean isVisible, androidx.compose.ui.focus.FocusRequester itemsState, D4.a_2 onConfirm, J.U_2 permissionState, PlaylistSourceProfile resourceProvider, J.U_2 extraState, J.U_2 extraStateB, String subtitle, String footer, androidx.compose.ui.focus.FocusRequester countState, ChannelViewModel pickerResult, J.U_2 flagState, D4.a_2 onDismiss, androidx.compose.foundation.lazy.LazyListState settingsStore, androidx.compose.ui.focus.FocusRequester stateE0, androidx.compose.ui.focus.FocusRequester stateF0, androidx.compose.ui.focus.FocusRequester stateG0, androidx.compose.ui.focus.FocusRequester stateH0, androidx.compose.ui.focus.FocusRequester stateI0, kotlinx.coroutines.CoroutineScope scope, androidx.compose.ui.focus.FocusRequester stateK0, androidx.compose.ui.focus.FocusRequester stateL0, androidx.compose.ui.focus.FocusRequester stateM0, androidx.compose.ui.focus.FocusRequester stateN0, androidx.compose.ui.focus.FocusRequester stateO0, J.U_2 onRetry) {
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

    @Override
    public final Object a0(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // This is the standard Compose skip check. When the change flags masked with 11 equal 2
        // and the composer allows skipping, the previous output is kept and no state is read. For
        // example, flags 2 can skip, while flags 3 give 3 and always recompose.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else if (BackupScreens.isEnabled(this.showDialogState)) {
            // Import progress replaces the backup card while it is shown
            composer.startReplaceableGroup(-923108774);
            ImportProgressScreen.ImportProgressContent((ImportStage) this.titleState.getValue(), null, (ProviderDownloadProgress) this.bodyState.getValue(), composer, 0, 2);
            composer.endReplaceableGroup();
        } else {
            // Each branch opens a group with its own key, so the composer can tell the branches
            // apart when the condition flips instead of reusing slots from the other branch.
            composer.startReplaceableGroup(-923108649);
            boolean zSelected = BackupScreens.isSelected(this.isInProgress);
            J.U_2 mutableState = this.passwordState;
            String str;
            // While BackupScreens.isSelected holds, the title comes from B.w_2.p with one of two
            // key/id pairs, chosen by whether passwordState is null. In every other case a third
            // pair is used.
            if (zSelected) {
                composer.startReplaceableGroup(-923108577);
                String value = (String) mutableState.getValue();
                str = B.w_2.p(composer, value == null ? -923108530 : -923108480, value == null ? 2131689797 : 2131689863, composer, false);
                composer.endReplaceableGroup();
            } else {
                str = B.w_2.p(composer, -923108415, 2131689988, composer, false);
            }
            J.U_2 mutableState2 = this.selectedFolderState;
            String str2;
            // When isInProgress is true, the subtitle is BackupScreens.targetLabel applied to
            // appContext and the ProviderType in selectedFolderState. Otherwise one of two pairs
            // is chosen by isBackupMode. The cast unboxes the value, so a null there would throw.
            if ((Boolean) this.isInProgress.getValue()) {
                composer.startReplaceableGroup(-923108286);
                composer.endReplaceableGroup();
                ProviderType providerType = (ProviderType) mutableState2.getValue();
                str2 = BackupScreens.targetLabel(this.appContext, providerType);
            } else {
                str2 = B.w_2.p(composer, this.isBackupMode ? -923108197 : -923108100, this.isBackupMode ? 2131689948 : 2131689939, composer, false);
            }
            composer.startReplaceableGroup(800033606);
            // Every holder that ResetAction receives, plus onCancel, is checked. The
            // non-short-circuit | makes each changed call run, because each call also records its
            // argument in the composer. Skipping some calls would misalign those records on the
            // next pass.
            boolean zG = composer.changed(this.isInProgress) | composer.changed(mutableState) | composer.changed(mutableState2) | composer.changed(this.uriState) | composer.changed(this.cloudStateB) | composer.changed(this.cloudStateC) | composer.changed(this.errorState) | composer.changed(this.accountState) | composer.changed(this.progressState) | composer.changed(this.statusState) | composer.changed(this.messageState) | composer.changed(this.lastBackupState) | composer.changed(this.sizeState) | composer.changedInstance(this.onCancel);
            Object objR = composer.rememberedValue();
            // The cached ResetAction is rebuilt only when one of those inputs changed or when the
            // remembered slot still equals J.l_2.a. Otherwise the same instance is reused across
            // recompositions, so ItemCard keeps receiving an identical click action.
            if (zG || objR == J.l_2.a) {
                objR = new ResetAction(this.onCancel, this.isInProgress, mutableState, mutableState2, this.uriState, this.cloudStateB, this.cloudStateC, this.errorState, this.accountState, this.progressState, this.statusState, this.messageState, this.lastBackupState, this.sizeState);
                composer.updateRememberedValue(objR);
            }
            kotlin.jvm.functions.Function0 function0 = (kotlin.jvm.functions.Function0) objR;
            composer.endReplaceableGroup();
            // ItemCard gets the title, the subtitle, the cached click action, an IconRenderer
            // built from viewModel and 7, and a SourceSettingsContent body. The IconRenderer and
            // the body are each wrapped by R.g_2.b under a fixed key.
            BackupScreens.ItemCard(str, str2, function0, R.g_2.b(composer, -1177935700, new IconRenderer(this.viewModel, 7)), false, R.g_2.b(composer, -1969797670, new SourceSettingsContent(this.viewModel, this.isInProgress, this.isEnabled, this.isVisible, this.itemsState, this.onConfirm, this.onCancel, this.isBackupMode, this.appContext, this.permissionState, this.sizeState, this.passwordState, this.selectedFolderState, this.uriState, this.cloudStateB, this.cloudStateC, this.errorState, this.accountState, this.progressState, this.statusState, this.messageState, this.lastBackupState, this.resourceProvider, this.extraState, this.extraStateB, this.subtitle, this.footer, this.countState, this.showDialogState, this.pickerResult, this.flagState, this.onDismiss, this.settingsStore, this.stateE0, this.stateF0, this.stateG0, this.stateH0, this.stateI0, this.scope, this.stateK0, this.stateL0, this.stateM0, this.stateN0, this.stateO0, this.onRetry)), composer, 199680, 16);
            composer.endReplaceableGroup();
        }
        return q4.m_2.a;
    }
}
