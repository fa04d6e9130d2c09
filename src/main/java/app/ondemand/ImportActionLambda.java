/*
 * Bundles four no-argument actions in one Function0 whose invoke switches on resultState, which
 * each constructor sets. The group-visibility constructor fixes it at 0 and the magnifier
 * constructor at 3. The first constructor takes it from its caller, where 1 and 2 start a restore
 * from a Drive backup file or a local Uri, and only when an entered code is long enough. The
 * fields are generic Object or State slots whose meaning changes per variant, so every read in
 * invoke casts back to the type that variant's constructor stored.
 */
package app.ondemand;

import android.net.Uri;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import app.backup.BackupManager;
import app.backup.BackupManager2;
import app.backup.DriveBackupFile;
import app.backup2.DriveRestore;
import app.backup2.LoadState;
import app.backup2.LocalBackupRestore;
import app.channels2.CursorUtil;
import app.channels2.MatchComposables;
import app.epg3.GroupVisibilityMenuState;
import app.live.ContentType;
import app.sync.ChannelViewModel;
import app.ui.CatalogItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineScope;

public final class ImportActionLambda extends Lambda implements Function0 {
    /**
     * Selects the branch in invoke. Values other than 0, 1 and 2 fall to the default branch, which
     * the magnifier constructor reaches by storing 3.
     */
    public final int resultState;
    public final Object scope;
    public final Object repository;
    public final Object navigator;
    public final Object onDone;
    public final MutableState selectedFile;
    public final State codeText;
    public final State onDone$delegate;
    public final State isSubmitting;
    public final Object loadState;

    /**
     * Restore variants (1 or 2). repository is typed as Object so this one constructor can hold
     * either BackupManager or BackupManager2. onDone$delegate receives the last MutableState,
     * which invoke hands on to the restore block.
     */
    public ImportActionLambda(CoroutineScope coroutineScope, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, Object obj, ChannelViewModel channelViewModel, Function0 function0, MutableState mutableState5, int i) {
        super(0);
        this.resultState = i;
        this.scope = coroutineScope;
        this.selectedFile = mutableState;
        this.codeText = mutableState2;
        this.isSubmitting = mutableState3;
        this.loadState = mutableState4;
        this.repository = obj;
        this.navigator = channelViewModel;
        this.onDone = function0;
        this.onDone$delegate = mutableState5;
    }

    /**
     * Group-selection variant, fixed at 0. Here onDone holds the group List rather than a
     * callback, onDone$delegate holds a MutableIntState, and scope holds the menu state; case 0
     * casts each slot back accordingly.
     */
    public ImportActionLambda(ContentType contentType, MutableState mutableState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4, MutableIntState mutableIntState, GroupVisibilityMenuState groupVisibilityMenuState, VodGroupVisibilityStore vodGroupVisibilityStore, List list) {
        super(0);
        this.resultState = 0;
        this.navigator = contentType;
        this.selectedFile = mutableState;
        this.codeText = mutableState2;
        this.isSubmitting = mutableState3;
        this.loadState = mutableState4;
        this.onDone$delegate = mutableIntState;
        this.scope = groupVisibilityMenuState;
        this.repository = vodGroupVisibilityStore;
        this.onDone = list;
    }

    /**
     * Magnifier variant. loadState holds a Ref.LongRef that persists across calls, so the default
     * branch can compare each size with the one it saw last.
     */
    public ImportActionLambda(s.A0_2 magnifier, androidx.compose.ui.unit.Density density, State state, State state2, State state3, MutableState mutableState, State state4, Ref.LongRef longRef, State state5) {
        super(0);
        this.resultState = 3;
        this.scope = magnifier;
        this.repository = density;
        this.navigator = state;
        this.onDone = state2;
        this.codeText = state3;
        this.selectedFile = mutableState;
        this.isSubmitting = state4;
        this.loadState = longRef;
        this.onDone$delegate = state5;
    }

    @Override
    public final Object invoke() {
        switch (this.resultState) {
            case 0:
                MatchComposables.applyGroupSelection((ContentType) this.navigator, this.selectedFile, (MutableState) this.codeText, (MutableState) this.isSubmitting, (MutableState) this.loadState, (MutableIntState) this.onDone$delegate, (GroupVisibilityMenuState) this.scope, (VodGroupVisibilityStore) this.repository, (List) this.onDone);
                return Unit.INSTANCE;
            case 1:
                // A restore starts only when a backup file is selected and the entered code has at
                // least six characters. Otherwise invoke returns Unit without touching any state;
                // for example, a five-character code does nothing.
                DriveBackupFile backupFile = (DriveBackupFile) this.selectedFile.getValue();
                if (backupFile != null) {
                    MutableState mutableState = (MutableState) this.codeText;
                    if (((String) mutableState.getValue()).length() >= 6) {
                        // The code is copied into a char array before the text state is cleared.
                        // The field is emptied, yet the restore still receives the characters.
                        char[] charArray = ((String) mutableState.getValue()).toCharArray();
                        Intrinsics.checkNotNullExpressionValue(charArray, "toCharArray(...)");
                        mutableState.setValue("");
                        ((MutableState) this.isSubmitting).setValue(Boolean.FALSE);
                        ((MutableState) this.loadState).setValue(LoadState.LOADING);
                        N4.C_2.t((CoroutineScope) this.scope, null, 0, new DriveRestore((BackupManager) this.repository, backupFile, charArray, (ChannelViewModel) this.navigator, (CoroutineScope) this.scope, (Function0) this.onDone, (MutableState) this.onDone$delegate, (MutableState) this.loadState, null), 3);
                    }
                }
                return Unit.INSTANCE;
            case 2:
                // Same steps as case 1, with the same six-character minimum, but for a local file
                // Uri, BackupManager2 and LocalBackupRestore.
                Uri uri = (Uri) this.selectedFile.getValue();
                if (uri != null) {
                    MutableState mutableState2 = (MutableState) this.codeText;
                    if (((String) mutableState2.getValue()).length() >= 6) {
                        char[] charArray2 = ((String) mutableState2.getValue()).toCharArray();
                        Intrinsics.checkNotNullExpressionValue(charArray2, "toCharArray(...)");
                        mutableState2.setValue("");
                        ((MutableState) this.isSubmitting).setValue(Boolean.FALSE);
                        ((MutableState) this.loadState).setValue(LoadState.LOADING);
                        N4.C_2.t((CoroutineScope) this.scope, null, 0, new LocalBackupRestore((BackupManager2) this.repository, uri, charArray2, (ChannelViewModel) this.navigator, (CoroutineScope) this.scope, (Function0) this.onDone, (MutableState) this.onDone$delegate, (MutableState) this.loadState, null), 3);
                    }
                }
                return Unit.INSTANCE;
            default:
                // navigator holds a State of Boolean here. When it is false, only b() is called on
                // the magnifier and nothing is reported.
                boolean isActive = ((Boolean) ((State) this.navigator).getValue()).booleanValue();
                s.y0_2 magnifier = (s.y0_2) this.scope;
                if (isActive) {
                    // The position comes from the value of the onDone State, and the target from
                    // the Function1 in codeText, invoked with the stored density.
                    long position = a0.c_2.a(((State) this.onDone).getValue());
                    Function1 targetProvider = (Function1) this.codeText.getValue();
                    androidx.compose.ui.unit.Density density = (androidx.compose.ui.unit.Density) this.repository;
                    long target = a0.c_2.a(targetProvider.invoke(density));
                    // When that target is specified, the offset comes from a0.c_2.g applied to
                    // selectedFile's value and the target; otherwise the a0.c_2.d value is used.
                    long offset = CursorUtil.isSpecified(target) ? a0.c_2.g(a0.c_2.a(this.selectedFile.getValue()), target) : a0.c_2.d;
                    float scale = ((Number) this.isSubmitting.getValue()).floatValue();
                    ((s.y0_2) this.scope).a(position, offset, scale);
                    // The size is reported only when it differs from the last one seen, so
                    // repeated calls with an unchanged size invoke nothing. lastSize is updated
                    // first. Then the optional callback in onDone$delegate receives the size
                    // converted to Dp with the same density.
                    long size = ((s.A0_2) magnifier).c();
                    Ref.LongRef lastSize = (Ref.LongRef) this.loadState;
                    if (!K0.i_2.a(size, lastSize.element)) {
                        lastSize.element = size;
                        Function1 function1 = (Function1) this.onDone$delegate.getValue();
                        if (function1 != null) {
                            function1.invoke(PackedDpSize.box(PackedDpSize.toDpSize(density, CatalogItem.toSize(size))));
                        }
                    }
                } else {
                    ((s.A0_2) magnifier).b();
                }
                return Unit.INSTANCE;
        }
    }
}
