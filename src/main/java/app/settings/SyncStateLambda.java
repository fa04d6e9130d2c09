/*
 * One Function0 class serves four callbacks of the backup settings flow, and switchingField, fixed
 * at construction, picks which one runs. Values 0 and 1 run BackupScreens.handleDriveBackupAction
 * with ImportResult.CREATE or RESTORE. Value 2 refreshes the Drive status and then, depending on
 * the pending mode, either prepares a cloud create or starts a Drive check. Any other value
 * commits a field edit once a stored time has passed. The untyped fields holder, scope and
 * backHandler hold different types depending on the constructor and are cast in invoke according
 * to switchingField.
 */
package app.settings;

import android.support.v4.media.session.StateUtils;
import app.backup.BackupManager;
import app.backup.DriveBackupStatus;
import app.backup.DriveTokenStore;
import app.backup2.FieldStep;
import app.backup2.SetupFieldEditState;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SyncStateLambda extends Lambda implements Function0 {
    /**
     * The first constructor fixes this at 2, the second at 3, and the third takes it from the
     * caller.
     */
    public final int switchingField;
    /**
     * Holds a DriveTokenStore for branches 0 to 2, or the MutableState that receives the
     * SetupFieldEditState in the default branch.
     */
    public final Object holder;
    /**
     * In branch 2 this is a boolean cleared to false; in the default branch it is a Number
     * compared in milliseconds with System.currentTimeMillis().
     */
    public final MutableState rowProperty;
    public final MutableState backEvent;
    public final MutableState iconProperty;
    public final MutableState alias;
    public final MutableState aliasRef;
    /**
     * Holds a CoroutineScope for branches 0 to 2, or a MutableState passed to getFieldValue in the
     * default branch.
     */
    public final Object scope;
    public final MutableState verticalPadding;
    public final MutableState currentScreen;
    /**
     * Holds a BackupManager for branches 0 to 2, or the FieldStep being edited in the default
     * branch.
     */
    public final Object backHandler;
    public final MutableState isComposing;
    public final MutableState parent;

    public SyncStateLambda(
            DriveTokenStore tokenStore,
            MutableState rowProperty,
            MutableState backEvent,
            MutableState iconProperty,
            MutableState alias,
            MutableState aliasRef,
            CoroutineScope scope,
            MutableState verticalPadding,
            MutableState currentScreen,
            BackupManager backupManager,
            MutableState isComposing,
            MutableState parent) {
        super(0);
        // Value 2 selects the status-refresh branch, whose casts of holder, scope and backHandler
        // match the types stored here.
        this.switchingField = 2;
        this.holder = tokenStore;
        this.rowProperty = rowProperty;
        this.backEvent = backEvent;
        this.iconProperty = iconProperty;
        this.alias = alias;
        this.aliasRef = aliasRef;
        this.scope = scope;
        this.verticalPadding = verticalPadding;
        this.currentScreen = currentScreen;
        this.backHandler = backupManager;
        this.isComposing = isComposing;
        this.parent = parent;
    }

    public SyncStateLambda(
            FieldStep step,
            MutableState rowProperty,
            MutableState backEvent,
            MutableState iconProperty,
            MutableState alias,
            MutableState aliasRef,
            MutableState verticalPadding,
            MutableState currentScreen,
            MutableState isComposing,
            MutableState parent,
            MutableState scope,
            MutableState holder) {
        super(0);
        // 3 is not a case label, so invoke takes the default branch, which expects backHandler to
        // be a FieldStep and holder and scope to be MutableState.
        this.switchingField = 3;
        this.backHandler = step;
        this.rowProperty = rowProperty;
        this.backEvent = backEvent;
        this.iconProperty = iconProperty;
        this.alias = alias;
        this.aliasRef = aliasRef;
        this.verticalPadding = verticalPadding;
        this.currentScreen = currentScreen;
        this.isComposing = isComposing;
        this.parent = parent;
        this.scope = scope;
        this.holder = holder;
    }

    public SyncStateLambda(
            BackupManager backupManager,
            MutableState rowProperty,
            MutableState backEvent,
            MutableState iconProperty,
            MutableState alias,
            MutableState aliasRef,
            CoroutineScope scope,
            MutableState verticalPadding,
            MutableState currentScreen,
            MutableState isComposing,
            DriveTokenStore tokenStore,
            MutableState parent,
            int switchingField) {
        super(0);
        // 0 runs the CREATE action and 1 the RESTORE action; the value is stored without a range
        // check.
        this.switchingField = switchingField;
        this.backHandler = backupManager;
        this.rowProperty = rowProperty;
        this.backEvent = backEvent;
        this.iconProperty = iconProperty;
        this.alias = alias;
        this.aliasRef = aliasRef;
        this.scope = scope;
        this.verticalPadding = verticalPadding;
        this.currentScreen = currentScreen;
        this.isComposing = isComposing;
        this.holder = tokenStore;
        this.parent = parent;
    }

    @Override
    public final Object invoke() {
        switch (this.switchingField) {
            case 0:
                BackupScreens.handleDriveBackupAction((BackupManager) this.backHandler, this.rowProperty, this.backEvent, this.iconProperty, this.alias, this.aliasRef, (CoroutineScope) this.scope, this.verticalPadding, this.currentScreen, this.isComposing, (DriveTokenStore) this.holder, this.parent, ImportResult.CREATE);
                return Unit.INSTANCE;
            case 1:
                BackupScreens.handleDriveBackupAction((BackupManager) this.backHandler, this.rowProperty, this.backEvent, this.iconProperty, this.alias, this.aliasRef, (CoroutineScope) this.scope, this.verticalPadding, this.currentScreen, this.isComposing, (DriveTokenStore) this.holder, this.parent, ImportResult.RESTORE);
                return Unit.INSTANCE;
            case 2: {
                // rowProperty is cleared before the status is read and any follow-up starts.
                this.rowProperty.setValue(false);
                // The token store's current status is copied into backEvent, and startDriveCheck
                // below receives that same state.
                DriveBackupStatus status = ((DriveTokenStore) this.holder).getStatus();
                this.backEvent.setValue(status);
                ImportResult mode = (ImportResult) this.iconProperty.getValue();
                int branch;
                // A null mode maps to -1, which matches neither action, so only the status refresh
                // happens.
                if (mode == null) {
                    branch = -1;
                } else {
                    // The switch map turns the enum's ordinal into a branch number, so the
                    // branches do not depend on the declaration order of ImportResult.
                    branch = PickerModeSwitchMap.$SwitchMap$app$settings$ImportResult[mode.ordinal()];
                }
                if (branch != 1) {
                    if (branch == 2) {
                        // Branch 2 starts the Drive check in scope with the refreshed status; any
                        // branch value other than 1 or 2 does nothing further.
                        BackupScreens.startDriveCheck((CoroutineScope) this.scope, this.verticalPadding, this.currentScreen, (BackupManager) this.backHandler, this.isComposing, this.parent, (DriveTokenStore) this.holder, this.backEvent);
                    }
                } else {
                    // Branch 1 only resets alias to an empty string and sets aliasRef to
                    // CLOUD_CREATE; it launches nothing itself.
                    this.alias.setValue("");
                    this.aliasRef.setValue(BackupOperation.CLOUD_CREATE);
                }
                return Unit.INSTANCE;
            }
            default:
                // Only acts once the stored time has been reached
                if (System.currentTimeMillis() >= ((Number) this.rowProperty.getValue()).longValue()) {
                    // backEvent is set to false before the new edit state is built.
                    StateUtils.setBooleanValue(this.backEvent, false);
                    FieldStep step = (FieldStep) this.backHandler;
                    // The step's key selects which value getFieldValue reads from the eight states
                    // passed to it.
                    String key = step.key;
                    String value = StateUtils.getFieldValue(
                            this.iconProperty,
                            this.alias,
                            this.aliasRef,
                            this.verticalPadding,
                            this.currentScreen,
                            this.isComposing,
                            this.parent,
                            (MutableState) this.scope,
                            key);
                    ((MutableState) this.holder).setValue(new SetupFieldEditState(step, value));
                }
                return Unit.INSTANCE;
        }
    }
}
