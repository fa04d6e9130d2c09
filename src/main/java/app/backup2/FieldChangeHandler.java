/*
 * Copies the text from a pending field edit into the state that holds that field, then either
 * moves the setup pager to the next step or reports that a required field is empty. The pending
 * edit is a SetupFieldEditState read from pendingState; its step's key picks the target state, and
 * its step's optional flag decides whether a blank value is accepted. After a valid value on a
 * step before the last, the pager index is increased and a DriveBackupUpload job for the next step
 * is launched on the shared scope. All states are shared with the caller, so each write is seen by
 * whatever reads those states.
 */
package app.backup2;

import android.content.Context;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.focus.FocusManager;
import app.concurrent.CoroutineLauncher;
import app.ui.CollectionUtils;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

/**
 * A no-argument callback that keeps references to the caller's states; each call to invoke reads
 * and writes them and returns Unit.
 */
public final class FieldChangeHandler extends Lambda implements Function0 {
    public final FocusManager sheetController;
    public final MutableState baseUrlState;
    public final MutableState customXmltvUrlState;
    public final MutableState busyState;
    public final MutableState errorState;
    public final Context context;
    public final MutableState xmltvUrlState;
    public final MutableState pendingState;
    public final MutableState m3uUrlState;
    public final MutableState lastEditTime;
    public final CoroutineScope scope;
    public final List sourceList;
    public final MutableIntState pagerState;
    public final MutableState usernameState;
    public final MutableState xmltvUriState;
    public final MutableState passwordState;
    public final MutableState playlistUriState;

    public FieldChangeHandler(FocusManager sheetController, Context context, List sourceList, MutableState pendingState, MutableState baseUrlState, MutableState usernameState, MutableState passwordState, MutableState m3uUrlState, MutableState xmltvUrlState, MutableState customXmltvUrlState, MutableState playlistUriState, MutableState xmltvUriState, MutableState lastEditTime, MutableState busyState, MutableState errorState, MutableIntState pagerState, CoroutineScope scope) {
        super(0);
        this.sheetController = sheetController;
        this.context = context;
        this.sourceList = sourceList;
        this.pendingState = pendingState;
        this.baseUrlState = baseUrlState;
        this.usernameState = usernameState;
        this.passwordState = passwordState;
        this.m3uUrlState = m3uUrlState;
        this.xmltvUrlState = xmltvUrlState;
        this.customXmltvUrlState = customXmltvUrlState;
        this.playlistUriState = playlistUriState;
        this.xmltvUriState = xmltvUriState;
        this.lastEditTime = lastEditTime;
        this.busyState = busyState;
        this.errorState = errorState;
        this.pagerState = pagerState;
        this.scope = scope;
    }

    @Override
    public final Object invoke() {
        // With no pending edit, the whole call does nothing and only returns Unit.
        SetupFieldEditState setupFieldEditState = (SetupFieldEditState) this.pendingState.getValue();
        if (setupFieldEditState != null) {
            FieldStep fieldStep = setupFieldEditState.step;
            String key = fieldStep.key;
            // The switch first matches the key's hash and then confirms with equals, because two
            // strings can share a hash. A key that matches no case writes to no state, but the
            // steps that follow (timestamp, focus, clearing the pending edit, validation) still
            // run.
            int keyHash = key.hashCode();
            MutableState baseUrl = this.baseUrlState;
            MutableState username = this.usernameState;
            MutableState password = this.passwordState;
            MutableState m3uUrl = this.m3uUrlState;
            MutableState xmltvUrl = this.xmltvUrlState;
            MutableState customXmltvUrl = this.customXmltvUrlState;
            MutableState playlistUri = this.playlistUriState;
            MutableState xmltvUri = this.xmltvUriState;
            String value = setupFieldEditState.value;
            // Store the edited value in the state that belongs to the field key
            switch (keyHash) {
                case -1721160959:
                    if (key.equals("base_url")) {
                        baseUrl.setValue(value);
                        break;
                    }
                    break;
                case -659352314:
                    if (key.equals("xmltv_uri")) {
                        xmltvUri.setValue(value);
                        break;
                    }
                    break;
                case -659352311:
                    if (key.equals("xmltv_url")) {
                        xmltvUrl.setValue(value);
                        break;
                    }
                    break;
                case -475261697:
                    if (key.equals("m3u_url")) {
                        m3uUrl.setValue(value);
                        break;
                    }
                    break;
                case -265713450:
                    if (key.equals("username")) {
                        username.setValue(value);
                        break;
                    }
                    break;
                case 302760379:
                    if (key.equals("custom_xmltv_url")) {
                        customXmltvUrl.setValue(value);
                        break;
                    }
                    break;
                case 580533631:
                    if (key.equals("playlist_uri")) {
                        playlistUri.setValue(value);
                        break;
                    }
                    break;
                case 1216985755:
                    if (key.equals("password")) {
                        password.setValue(value);
                        break;
                    }
                    break;
            }
            // Stores a time 450 ms past now: a call at 1,000,000 ms stores 1,000,450.
            this.lastEditTime.setValue(System.currentTimeMillis() + 450);
            this.sheetController.clearFocus(true);
            // The pending edit is cleared only after its value has been copied, so a second call
            // does nothing until a new edit is stored.
            this.pendingState.setValue(null);
            boolean optional = fieldStep.optional;
            MutableState busy = this.busyState;
            MutableState error = this.errorState;
            // A blank value passes only on an optional step; on a required step, "" and "   " both
            // count as blank and take the error branch.
            if (optional || !StringsKt.isBlank(value)) {
                error.setValue(null);
                MutableIntState pager = this.pagerState;
                // getLastIndex is size minus 1, and -1 for an empty list. With three steps the
                // last index is 2: pager 1 advances to 2, while pager 2 (or any pager on an empty
                // list) sets busy to true and does not advance.
                if (pager.getIntValue() >= CollectionsKt.getLastIndex(this.sourceList)) {
                    SetupUiUtils.setBooleanValue(busy, true);
                } else {
                    SetupUiUtils.setBooleanValue(busy, false);
                    int nextIndex = pager.getIntValue() + 1;
                    SetupUiUtils.setCurrentIndex(nextIndex, pager);
                    // A null result skips the upload launch, but the pager index has already been
                    // increased.
                    FieldStep nextStep = (FieldStep) CollectionUtils.getOrNull(nextIndex, this.sourceList);
                    if (nextStep != null) {
                        // The job receives the next step, every field state and pendingState, so
                        // it can read the stored values and write a new pending edit.
                        DriveBackupUpload upload = new DriveBackupUpload(nextStep, baseUrl, username, password, m3uUrl, xmltvUrl, customXmltvUrl, playlistUri, xmltvUri, this.pendingState, null);
                        CoroutineLauncher.launch(this.scope, null, 0, upload, 3);
                    }
                }
            } else {
                // A required field was left blank
                SetupUiUtils.setBooleanValue(busy, false);
                // The error text is a string resource formatted with the step's label. The pending
                // edit was already cleared above, so the blank value is not kept in pendingState.
                error.setValue(this.context.getString(2131689703, new Object[]{fieldStep.label}));
            }
        }
        return Unit.INSTANCE;
    }
}
