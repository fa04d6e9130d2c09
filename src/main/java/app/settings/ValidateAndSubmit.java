/*
 * Validates a playlist form held in Compose MutableState values and, when the form passes, starts
 * an import coroutine. invoke returns early while busy and clears the error. On a locked form it
 * shows the locked message and resets the fields. Otherwise it checks the existing-items guard,
 * builds a PlaylistConfig for the chosen provider type, picks a matching message string, marks the
 * form busy and launches ImportTask on the given scope. Each failed check sets one message and
 * stops.
 */
package app.settings;

import android.content.Context;

import app.concurrent.CoroutineLauncher;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import app.errors.UnmatchedBranchException;
import kotlin.jvm.functions.Function0;
import app.jvm.LambdaImpl;
import app.playlist.DemoPlaylistConfig;
import app.playlist.LocalFilePlaylistConfig;
import app.playlist.M3uXmltvPlaylistConfig;
import app.playlist.PlaylistConfig;
import app.playlist.ProviderType;
import app.playlist.XtreamPlaylistConfig;
import androidx.compose.runtime.MutableState;
import app.sync.ChannelViewModel;
import app.text.StringsKt;

import java.util.List;

/**
 * A zero-argument callback; all inputs are captured at construction and read fresh from their
 * states on each invoke.
 */
public final class ValidateAndSubmit extends LambdaImpl implements Function0 {
    public final boolean locked;
    public final String lockedMessage;
    /**
     * When true, an import may proceed even if items already exist; the flag is also forwarded to
     * ImportTask.
     */
    public final boolean forceImport;
    public final Context context;
    public final CoroutineScope scope;
    public final MutableState busyState;
    public final MutableState errorState;
    public final MutableState flagState;
    public final MutableState editIdState;
    public final MutableState providerTypeState;
    public final MutableState modeState;
    public final MutableState serverState;
    public final MutableState usernameState;
    public final MutableState passwordState;
    public final MutableState m3uUrlState;
    public final MutableState xmltvUrlState;
    public final MutableState optionsState;
    public final MutableState filePathState;
    public final MutableState fileNameState;
    /**
     * Only its emptiness is read here, and only when forceImport is false and no edit id is set.
     */
    public final MutableState itemsState;
    public final ChannelViewModel channelViewModel;
    public final Function0 onComplete;

    /**
     * The states are stored in argument order: busy, error, flag, edit id, provider type, mode,
     * server, username, password, M3U URL, XMLTV URL, options, file path, file name, items.
     */
    public ValidateAndSubmit(boolean locked, String lockedMessage, boolean forceImport, Context context, CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableState mutableState5, MutableState mutableState6, MutableState mutableState7, MutableState mutableState8, MutableState mutableState9, MutableState mutableState10, MutableState mutableState11, MutableState mutableState12, MutableState mutableState13, MutableState mutableState14, MutableState mutableState15, ChannelViewModel channelViewModel, Function0 function0) {
        super(0);
        this.locked = locked;
        this.lockedMessage = lockedMessage;
        this.forceImport = forceImport;
        this.context = context;
        this.scope = coroutineScope;
        this.busyState = mutableState;
        this.errorState = mutableState2;
        this.flagState = mutableState3;
        this.editIdState = mutableState4;
        this.providerTypeState = mutableState5;
        this.modeState = mutableState6;
        this.serverState = mutableState7;
        this.usernameState = mutableState8;
        this.passwordState = mutableState9;
        this.m3uUrlState = mutableState10;
        this.xmltvUrlState = mutableState11;
        this.optionsState = mutableState12;
        this.filePathState = mutableState13;
        this.fileNameState = mutableState14;
        this.itemsState = mutableState15;
        this.channelViewModel = channelViewModel;
        this.onComplete = function0;
    }

    @Override
    public final Object invoke() {
        MutableState mutableState = this.busyState;
        // Returns without touching any state when BackupScreens.isEnabled reports true for
        // busyState.
        if (BackupScreens.isEnabled(mutableState)) {
            return Unit.INSTANCE;
        }
        MutableState mutableState2 = this.errorState;
        mutableState2.setValue(null);
        // A locked form never builds a config: it shows lockedMessage, clears the flag through
        // setFlag and resets the entry fields, leaving itemsState untouched.
        if (this.locked) {
            mutableState2.setValue(this.lockedMessage);
            BackupScreens.setFlag(this.flagState, false);
            BackupScreens.resetFields(this.editIdState, this.providerTypeState, this.modeState, this.serverState, this.usernameState, this.passwordState, this.m3uUrlState, this.xmltvUrlState, this.optionsState, this.filePathState, this.fileNameState, this.errorState);
            return Unit.INSTANCE;
        }
        Context context = this.context;
        // Proceeds only if forceImport is set, an edit id exists or the item list is empty.
        // Example: with forceImport false, a null edit id and two items, the error string is shown
        // and no import starts.
        if (!(this.forceImport || ((String) this.editIdState.getValue()) != null || ((List) this.itemsState.getValue()).isEmpty())) {
            mutableState2.setValue(context.getString(2131689937));
            return Unit.INSTANCE;
        }
        PlaylistConfig playlistConfig;
        // Ordinal 0 needs server, username and password, 1 needs the M3U URL, 2 needs the file
        // path and 3 needs no fields. The XMLTV URL and file name are passed on unchecked, and any
        // other ordinal throws UnmatchedBranchException.
        switch (((ProviderType) this.providerTypeState.getValue()).ordinal()) {
            case 0:
                // The || chain stops at the first field for which requiresBody is true, and one
                // shared message covers all three fields.
                if (StringsKt.requiresBody((String) this.serverState.getValue())
                        || StringsKt.requiresBody((String) this.usernameState.getValue())
                        || StringsKt.requiresBody((String) this.passwordState.getValue())) {
                    mutableState2.setValue(context.getString(2131689883));
                    return Unit.INSTANCE;
                }
                playlistConfig = new XtreamPlaylistConfig((String) this.serverState.getValue(), (String) this.usernameState.getValue(), (String) this.passwordState.getValue());
                break;
            case 1:
                if (StringsKt.requiresBody((String) this.m3uUrlState.getValue())) {
                    mutableState2.setValue(context.getString(2131689943));
                    return Unit.INSTANCE;
                }
                playlistConfig = new M3uXmltvPlaylistConfig((String) this.m3uUrlState.getValue(), (String) this.xmltvUrlState.getValue());
                break;
            case 2:
                if (StringsKt.requiresBody((String) this.filePathState.getValue())) {
                    mutableState2.setValue(context.getString(2131690035));
                    return Unit.INSTANCE;
                }
                playlistConfig = new LocalFilePlaylistConfig((String) this.filePathState.getValue(), (String) this.fileNameState.getValue());
                break;
            case 3:
                playlistConfig = DemoPlaylistConfig.INSTANCE;
                break;
            default:
                throw new UnmatchedBranchException(0, 0);
        }
        int messageId;
        // A second switch on the same ordinal picks the string handed to ImportTask; its cases
        // line up with the config switch above.
        switch (((ProviderType) this.providerTypeState.getValue()).ordinal()) {
            case 0:
                messageId = 2131689720;
                break;
            case 1:
                messageId = 2131689719;
                break;
            case 2:
                messageId = 2131689718;
                break;
            case 3:
                messageId = 2131689717;
                break;
            default:
                throw new UnmatchedBranchException(0, 0);
        }
        String string = context.getString(messageId);
        // busyState is set before the launch, so an invoke that arrives while the import is
        // pending meets this state at the entry check.
        mutableState.setValue(Boolean.TRUE);
        // ImportTask receives the config, the message and every state it may update; the final
        // null is its continuation.
        ImportTask importTask = new ImportTask(this.channelViewModel, playlistConfig, this.forceImport, this.editIdState, this.modeState, string, this.optionsState, this.onComplete, this.busyState, this.itemsState, this.providerTypeState, this.serverState, this.usernameState, this.passwordState, this.m3uUrlState, this.xmltvUrlState, this.filePathState, this.fileNameState, this.errorState, this.flagState, this.context, null);
        CoroutineLauncher.launch(this.scope, null, 0, importTask, 3);
        return Unit.INSTANCE;
    }
}
