/*
 * Click handler shared by three screens, with the screen chosen by $switch. Value 0 commits a
 * pending theme pack, or passes a guide selection on after a 200 ms debounce. Value 1 checks the
 * current form step and then either advances the step index or moves the load state to CONFIRM.
 * Value 2 turns on automatic encrypted backup and starts an immediate run, or opens backup setup
 * when no destination or location exists. Each primary constructor fixes $switch and fills the
 * shared fields with that variant's objects, and invoke casts them back; the U_2 constructors only
 * wrap their states and delegate.
 */
package app.ondemand;

import android.content.Context;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.media.session.FormStateUtils;

import app.backup.BackupManager;
import app.backup.BackupPrefsStore;
import app.backup.BackupStatus;
import app.backup.BackupDestinationType;
import app.backup.DriveTokenStore;
import app.backup2.FieldStep;
import app.backup2.LoadState;
import app.backupwork.BackupScheduler;
import app.settings.BackupAction;
import app.settings.BackupScreens;
import app.theme.ThemeDefinition;
import app.util.GuideActions;

import dev.sluice.sluicebox.backup.AppBackupWorker;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class BackupActionRunnable extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * The fields are shared by all three variants, and each constructor stores different objects
     * in them. invoke casts them back according to $switch, so a field's name does not tell what
     * it holds: $context holds a ThemeDefinition in variant 0, for example, and $result holds a
     * DriveTokenStore in variant 2. Check the matching constructor before changing a cast.
     */
    public final J.MutableState $announcementText;
    public final J.MutableState $backCallback;
    public final Object $context;
    public final Object $focusIndex;
    public final Object $lastPanState;
    public final Object $listState;
    public final Object $localUri;
    public final Object $result;
    public final Object $scope;
    public final Object $state;
    public final Object $streamCallback;
    public final Object $stringState;
    public final int $switch;
    public final J.MutableState $token;
    public final Object $value;
    public final J.MutableState $verificationUri;

    /**
     * Variant 2: $state holds the prefs store, $listState the BackupManager and $result the
     * DriveTokenStore; $announcementText receives message text, and $backCallback must hold a
     * non-null BackupStatus.
     */
    public BackupActionRunnable(BackupPrefsStore backupPrefsStore, Context context, J.MutableState mutableState, J.MutableState mutableState2, BackupManager backupManager, J.MutableState mutableState3, J.MutableState mutableState4, J.MutableState mutableState5, J.MutableState mutableState6, kotlinx.coroutines.CoroutineScope coroutineScope, J.MutableState mutableState7, J.MutableState mutableState8, J.MutableState mutableState9, DriveTokenStore driveTokenStore, J.MutableState mutableState10) {
        super(0);
        this.$switch = 2;
        this.$state = backupPrefsStore;
        this.$context = context;
        this.$announcementText = mutableState;
        this.$backCallback = mutableState2;
        this.$listState = backupManager;
        this.$token = mutableState3;
        this.$verificationUri = mutableState4;
        this.$value = mutableState5;
        this.$focusIndex = mutableState6;
        this.$scope = coroutineScope;
        this.$stringState = mutableState7;
        this.$streamCallback = mutableState8;
        this.$localUri = mutableState9;
        this.$result = driveTokenStore;
        this.$lastPanState = mutableState10;
    }

    /**
     * Variant 0: $state is the last accepted activation time and $context the theme passed to
     * commitPending. $focusIndex is the callback, and $listState, $value and $lastPanState are the
     * lists and map handed to handleSelection.
     */
    public BackupActionRunnable(J.MutableState mutableState, J.MutableLongState mutableLongState, ThemeDefinition themeDefinition, ArrayList arrayList, kotlin.jvm.functions.Function0 function0, J.MutableState mutableState2, J.MutableState mutableState3, J.MutableIntState mutableIntState, J.MutableIntState mutableIntState2, J.MutableState mutableState4, List list, J.MutableIntState mutableIntState3, kotlinx.coroutines.CoroutineScope coroutineScope, androidx.compose.foundation.lazy.grid.LazyGridState detailsCallback, Map map) {
        super(0);
        this.$switch = 0;
        this.$announcementText = mutableState;
        this.$state = mutableLongState;
        this.$context = themeDefinition;
        this.$listState = arrayList;
        this.$focusIndex = function0;
        this.$backCallback = mutableState2;
        this.$token = mutableState3;
        this.$stringState = mutableIntState;
        this.$streamCallback = mutableIntState2;
        this.$verificationUri = mutableState4;
        this.$value = list;
        this.$localUri = mutableIntState3;
        this.$scope = coroutineScope;
        this.$result = detailsCallback;
        this.$lastPanState = map;
    }

    /**
     * Variant 1: $state is the current FieldStep, $listState the full step list, $stringState the
     * step index, $backCallback the error text and $lastPanState the load state; the remaining
     * states feed fieldValue.
     */
    public BackupActionRunnable(FieldStep fieldStep, Context context, List list, J.MutableState mutableState, J.MutableState mutableState2, J.MutableState mutableState3, J.MutableState mutableState4, J.MutableState mutableState5, J.MutableState mutableState6, J.MutableState mutableState7, J.MutableState mutableState8, J.MutableState mutableState9, J.MutableState mutableState10, J.MutableIntState mutableIntState, J.MutableState mutableState11) {
        super(0);
        this.$switch = 1;
        this.$state = fieldStep;
        this.$context = context;
        this.$listState = list;
        this.$announcementText = mutableState;
        this.$backCallback = mutableState2;
        this.$token = mutableState3;
        this.$verificationUri = mutableState4;
        this.$value = mutableState5;
        this.$focusIndex = mutableState6;
        this.$streamCallback = mutableState7;
        this.$localUri = mutableState8;
        this.$scope = mutableState9;
        this.$result = mutableState10;
        this.$stringState = mutableIntState;
        this.$lastPanState = mutableState11;
    }

    /** Variant 2 for callers holding their states as U_2 (the settings screen's states among them). */
    public BackupActionRunnable(BackupPrefsStore backupPrefsStore, Context context, J.U_2 mutableState, J.U_2 mutableState2, BackupManager backupManager, J.U_2 mutableState3, J.U_2 mutableState4, J.U_2 mutableState5, J.U_2 mutableState6, kotlinx.coroutines.CoroutineScope coroutineScope, J.U_2 mutableState7, J.U_2 mutableState8, J.U_2 mutableState9, DriveTokenStore driveTokenStore, J.U_2 mutableState10) {
        this(backupPrefsStore, context, state(mutableState), state(mutableState2), backupManager, state(mutableState3), state(mutableState4), state(mutableState5), state(mutableState6), coroutineScope, state(mutableState7), state(mutableState8), state(mutableState9), driveTokenStore, state(mutableState10));
    }

    /** Variant 1 for callers holding their states as U_2 and the step index as Z_2. */
    public BackupActionRunnable(FieldStep fieldStep, Context context, List list, J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, J.U_2 mutableState4, J.U_2 mutableState5, J.U_2 mutableState6, J.U_2 mutableState7, J.U_2 mutableState8, J.U_2 mutableState9, J.U_2 mutableState10, J.Z_2 mutableIntState, J.U_2 mutableState11) {
        this(fieldStep, context, list, state(mutableState), state(mutableState2), state(mutableState3), state(mutableState4), state(mutableState5), state(mutableState6), state(mutableState7), state(mutableState8), state(mutableState9), state(mutableState10), mutableIntState instanceof J.MutableIntState ? (J.MutableIntState) mutableIntState : new J.IntStateRef(mutableIntState), state(mutableState11));
    }

    /** The state itself where it is already a J.MutableState, else a J.MutableState handing on to it. */
    private static J.MutableState state(J.U_2 state) {
        return state instanceof J.MutableState ? (J.MutableState) state : new J.MutableStateRef(state);
    }

    @Override
    public final Object invoke() {
        kotlin.Unit unit = q4.Unit.INSTANCE;
        // $switch is fixed by the constructor used, so one instance always runs the same branch.
        switch (this.$switch) {
            case 0: {
                ThemedThemePackMenu overlay = (ThemedThemePackMenu) this.$announcementText.getValue();
                J.MutableLongState lastActivation = (J.MutableLongState) this.$state;
                // While the state holds a theme pack menu, the activation commits that pending
                // choice and bypasses the debounce, so the timestamp is not updated.
                if (overlay != null) {
                    GuideActions.commitPending(lastActivation, this.$announcementText, (ThemeDefinition) this.$context);
                } else {
                    // Ignore repeated activations within 200 ms.
                    long uptimeMillis = SystemClock.uptimeMillis();
                    // Only accepted activations move the timestamp. With activations at 1000, 1150
                    // and 1300 ms, the second is dropped at 150 ms, and the third runs because it
                    // comes 300 ms after 1000.
                    if (uptimeMillis - lastActivation.getLongValue() >= 200L) {
                        lastActivation.setLongValue(uptimeMillis);
                        GuideActions.handleSelection((List) this.$listState, (kotlin.jvm.functions.Function0) this.$focusIndex, this.$backCallback, this.$token, (J.MutableIntState) this.$stringState, (J.MutableIntState) this.$streamCallback, this.$verificationUri, (List) this.$value, (J.MutableIntState) this.$localUri, (kotlinx.coroutines.CoroutineScope) this.$scope, (androidx.compose.foundation.lazy.grid.LazyGridState) this.$result, (Map) this.$lastPanState);
                    }
                }
                return unit;
            }
            case 1: {
                // The flag and the old error are cleared first, so a failed check below shows only
                // its new message and a passing one leaves no stale error.
                FormStateUtils.setFlag(this.$announcementText, false);
                this.$backCallback.setValue(null);
                FieldStep step = (FieldStep) this.$state;
                if (!step.optional) {
                    // Only required steps are checked; an optional step advances even with a blank
                    // value.
                    if (M4.StringsKt.isBlank(FormStateUtils.fieldValue(this.$token, this.$verificationUri, (J.MutableState) this.$value, (J.MutableState) this.$focusIndex, (J.MutableState) this.$streamCallback, (J.MutableState) this.$localUri, (J.MutableState) this.$scope, (J.MutableState) this.$result, step.key))) {
                        Object[] formatArgs = {step.label};
                        // The message is a string resource formatted with the step's label, and
                        // returning here keeps the index where it is.
                        this.$backCallback.setValue(((Context) this.$context).getString(2131689703, formatArgs));
                        return unit;
                    }
                }
                J.MutableIntState stepIndex = (J.MutableIntState) this.$stringState;
                // At or past the last step the form moves to CONFIRM instead of advancing; with
                // three steps, index 2 confirms and index 0 moves to 1.
                if (stepIndex.getIntValue() >= r4.CollectionsKt__CollectionsKt.getLastIndex((List) this.$listState)) {
                    ((J.MutableState) this.$lastPanState).setValue(LoadState.CONFIRM);
                } else {
                    FormStateUtils.updateIndex(stepIndex.getIntValue() + 1, stepIndex);
                }
                return unit;
            }
            default: {
                int sdkInt = Build.VERSION.SDK_INT;
                // Below API 23 only a message is shown, and neither the preference nor the
                // scheduled work is touched.
                if (sdkInt < 23) {
                    this.$announcementText.setValue("Automatic encrypted backup requires Android 6.0 or newer.");
                } else {
                    // The status must be non-null, since its destinationType is read directly; a
                    // NONE destination or a missing backup location falls through to setup.
                    if (((BackupStatus) this.$backCallback.getValue()).destinationType != BackupDestinationType.NONE) {
                        BackupPrefsStore prefsStore = (BackupPrefsStore) this.$state;
                        if (prefsStore.getBackupLocation() != null) {
                            // The flag is stored with apply(), which updates the in-memory
                            // preferences at once and writes to disk in the background, before the
                            // scheduler is updated.
                            prefsStore.prefs.edit().putBoolean("automatic_enabled", true).apply();
                            Context context = (Context) this.$context;
                            BackupScheduler.update(context);
                            androidx.work.OneTimeWorkRequest.Builder builder = new androidx.work.OneTimeWorkRequest.Builder(AppBackupWorker.class);
                            LinkedHashSet set = new LinkedHashSet<>();
                            Set triggers = sdkInt >= 24 ? r4.CollectionsKt___CollectionsKt.toSet(set) : r4.EmptySet.INSTANCE;
                            // The one-off run waits for a connected network, so a tap while
                            // offline queues the backup rather than running it.
                            androidx.work.Constraints constraints = new androidx.work.Constraints(androidx.work.NetworkType.CONNECTED, false, false, false, true, -1L, -1L, triggers);
                            builder.setConstraints(constraints);
                            androidx.work.OneTimeWorkRequest request = builder.build();
                            androidx.work.WorkManager workManager = androidx.work.WorkManager.getInstance(context.getApplicationContext());
                            List requests = Collections.singletonList(request);
                            // REPLACE under the fixed unique name cancels any queued or running
                            // work of that name and puts this request in its place, so repeated
                            // taps leave one immediate backup queued.
                            workManager.enqueueUniqueWork("sluicebox_backup_now", androidx.work.ExistingWorkPolicy.REPLACE, requests);
                            // The status is read again from the prefs store so the screen shows
                            // the state just enabled.
                            this.$backCallback.setValue(prefsStore.readStatus());
                            return unit;
                        }
                    }
                    // Without a usable destination and location, the CREATE setup flow is started
                    // with this variant's states, and nothing is enabled.
                    BackupScreens.beginSetup((BackupManager) this.$listState, this.$announcementText, this.$token, this.$verificationUri, (J.MutableState) this.$value, (J.MutableState) this.$focusIndex, (kotlinx.coroutines.CoroutineScope) this.$scope, (J.MutableState) this.$stringState, (J.MutableState) this.$streamCallback, (J.MutableState) this.$localUri, (DriveTokenStore) this.$result, (J.MutableState) this.$lastPanState, BackupAction.CREATE);
                }
                return unit;
            }
        }
    }
}
