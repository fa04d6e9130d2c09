/*
 * Composable body of the restore source card, laid out as two horizontal groups of buttons spaced
 * 10 apart. The first group offers four source choices, each wired to a remembered
 * SourceSelectAction whose variant 0 to 3 sets the provider type XTREAM, M3U_URL, LOCAL_FILE or
 * DEMO and moves the dialog on. The second group offers Google Drive restore through
 * GoogleDriveRestoreAction and a local or USB restore through ResetStateAction. All behaviour goes
 * through the shared states handed to the constructor, and the card keeps no state of its own.
 */
package app.backup2;

import app.backup.BackupManager;

import J.U_2;
import J.Z_2;
import androidx.compose.runtime.CompositionLocalMap;
import J.v0_2;

import v.L_2;

import app.channels2.MatchComposables;
import app.ondemand.ResetStateAction;

public final class SourceCardContent extends E4.l_2 implements D4.f_2 {
    public final U_2 $sourceTypeState$delegate;
    public final Z_2 $importStepState$delegate;
    public final U_2 $dialogMessageState$delegate;
    public final U_2 $dialogStateState$delegate;
    public final U_2 $localFileNameState$delegate;
    public final BackupManager $settings;
    public final U_2 $restoreMessageState$delegate;
    public final kotlinx.coroutines.CoroutineScope $scope;
    public final U_2 $driveBackupsState$delegate;
    public final U_2 $isDriveLoadingState$delegate;
    public final U_2 $showFilePickerState$delegate;

    /**
     * The constructor only stores references. Nothing is read until Z runs, so the states and
     * scope must already exist when the card is composed.
     */
    public SourceCardContent(U_2 mutableState, Z_2 mutableIntState, U_2 mutableState2, U_2 mutableState3, U_2 mutableState4, BackupManager backupManager, U_2 mutableState5, kotlinx.coroutines.CoroutineScope g, U_2 mutableState6, U_2 mutableState7, U_2 mutableState8) {
        super(3);
        this.$sourceTypeState$delegate = mutableState;
        this.$importStepState$delegate = mutableIntState;
        this.$dialogMessageState$delegate = mutableState2;
        this.$dialogStateState$delegate = mutableState3;
        this.$localFileNameState$delegate = mutableState4;
        this.$settings = backupManager;
        this.$restoreMessageState$delegate = mutableState5;
        this.$scope = g;
        this.$driveBackupsState$delegate = mutableState6;
        this.$isDriveLoadingState$delegate = mutableState7;
        this.$showFilePickerState$delegate = mutableState8;
    }

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        // Z receives the scope, the Composer and the change flags. The first argument is never
        // read here.
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Skips the whole body when the flags masked with 81 equal 16 and the composer allows
        // skipping. Example: flags 16 give 16 & 81 = 16, so an unchanged recomposition keeps the
        // previous output. Flags 0 give 0, so the body runs.
        if ((intValue & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // First row: the modifier from d_2.d(W.j_2.c, 1.0f) and a horizontal arrangement with
            // 10 spacing feed the measure policy from L_2.a.
            androidx.compose.ui.Modifier modifierD = androidx.compose.foundation.layout.d_2.d(W.j_2.c, 1.0f);
            androidx.compose.foundation.layout.Arrangement.Horizontal arrangementHorizontalA = v.i_2.a;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangementSpacingH = v.i_2.h(10, W.a_2.H);
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicyA = L_2.a(arrangementSpacingH, W.a_2.D, composer);
            composer.startReplaceableGroup(-1323940314);
            // The key hash and composition locals are read before startReusableNode opens the
            // node. They are then passed to J.q_2.X together with the setters taken from q0.j_2.
            int i3 = composer.getCompoundKeyHash();
            CompositionLocalMap applierHolderP = composer.getCurrentCompositionLocalMap();
            q0.o_2 function0 = q0.j_2.b;
            kotlin.jvm.functions.Function3 composableLambdaR = MatchComposables.materializerOf(modifierD);
            // Building a node needs an Applier; otherwise J.q_2.J is called and the branch ends in
            // a throw, so the body never continues.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            // A new node is created only while inserting. On recomposition the existing node is
            // reused, which keeps its identity stable.
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            q0.i_2 function2 = q0.j_2.f;
            J.q_2.X(function2, composer, measurePolicyA);
            q0.i_2 function22 = q0.j_2.e;
            J.q_2.X(function22, composer, applierHolderP);
            q0.i_2 function23 = q0.j_2.i;
            // o0.D_2.A runs with the hash only when inserting or when the remembered value differs
            // from it, so an unchanged hash causes no extra work.
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), Integer.valueOf(i3))) {
                o0.D_2.A(i3, composer, i3, function23);
            }
            o0.D_2.B(0, composableLambdaR, new v0_2(composer), composer, 2058660585);
            // The label comes from a string resource. The button's action is remembered below, so
            // the same object is passed while its inputs stay unchanged.
            String strO = r3.g_2.o(2131689723, composer);
            composer.startReplaceableGroup(2118060065);
            U_2 mutableState = this.$sourceTypeState$delegate;
            boolean zG = composer.changed(mutableState);
            Z_2 mutableIntState = this.$importStepState$delegate;
            // The checks are combined with | rather than ||, so every changed call runs on each
            // pass. Each call reads a slot, and skipping one would shift the slots used by later
            // remembers.
            boolean zG2 = zG | composer.changed(mutableIntState);
            U_2 mutableState2 = this.$dialogMessageState$delegate;
            boolean zG3 = zG2 | composer.changed(mutableState2);
            U_2 mutableState3 = this.$dialogStateState$delegate;
            boolean zG4 = zG3 | composer.changed(mutableState3);
            Object objR = composer.rememberedValue();
            // The action is rebuilt when any of the four states changed or when the remembered
            // slot still equals J.l_2.a.
            if (zG4 || objR == J.l_2.a) {
                objR = new SourceSelectAction(mutableState, mutableIntState, mutableState2, mutableState3, 0);
                composer.updateRememberedValue(objR);
            }
            composer.endReplaceableGroup();
            // Only this first choice passes true and the flags 48 and 0. The other three pass
            // false with 0 and 2.
            android.support.v4.media.session.b_2.o(strO, true, (D4.a_2) objR, composer, 48, 0);
            String strO2 = r3.g_2.o(2131689722, composer);
            composer.startReplaceableGroup(2118060413);
            U_2 mutableState4 = this.$sourceTypeState$delegate;
            Z_2 mutableIntState2 = this.$importStepState$delegate;
            U_2 mutableState5 = this.$dialogMessageState$delegate;
            U_2 mutableState6 = this.$dialogStateState$delegate;
            boolean zG5 = composer.changed(mutableState4) | composer.changed(mutableIntState2) | composer.changed(mutableState5) | composer.changed(mutableState6);
            Object objR2 = composer.rememberedValue();
            if (zG5 || objR2 == J.l_2.a) {
                // Variant 1 selects M3U_URL. The pattern repeats for each button under its own
                // group key. Adding or removing a button means adding or removing its whole
                // start/end group pair, so remember slots stay aligned.
                objR2 = new SourceSelectAction(mutableState4, mutableIntState2, mutableState5, mutableState6, 1);
                composer.updateRememberedValue(objR2);
            }
            composer.endReplaceableGroup();
            android.support.v4.media.session.b_2.o(strO2, false, (D4.a_2) objR2, composer, 0, 2);
            String strO3 = r3.g_2.o(2131689718, composer);
            composer.startReplaceableGroup(2118060765);
            U_2 mutableState7 = this.$sourceTypeState$delegate;
            Z_2 mutableIntState3 = this.$importStepState$delegate;
            U_2 mutableState8 = this.$dialogMessageState$delegate;
            U_2 mutableState9 = this.$dialogStateState$delegate;
            boolean zG6 = composer.changed(mutableState7) | composer.changed(mutableIntState3) | composer.changed(mutableState8) | composer.changed(mutableState9);
            Object objR3 = composer.rememberedValue();
            if (zG6 || objR3 == J.l_2.a) {
                objR3 = new SourceSelectAction(mutableState7, mutableIntState3, mutableState8, mutableState9, 2);
                composer.updateRememberedValue(objR3);
            }
            composer.endReplaceableGroup();
            android.support.v4.media.session.b_2.o(strO3, false, (D4.a_2) objR3, composer, 0, 2);
            String strO4 = r3.g_2.o(2131689717, composer);
            composer.startReplaceableGroup(2118061114);
            U_2 mutableState10 = this.$sourceTypeState$delegate;
            Z_2 mutableIntState4 = this.$importStepState$delegate;
            U_2 mutableState11 = this.$dialogMessageState$delegate;
            U_2 mutableState12 = this.$dialogStateState$delegate;
            boolean zG7 = composer.changed(mutableState10) | composer.changed(mutableIntState4) | composer.changed(mutableState11) | composer.changed(mutableState12);
            Object objR4 = composer.rememberedValue();
            if (zG7 || objR4 == J.l_2.a) {
                // Variant 3 selects DEMO, which goes straight to CONFIRM instead of FIELD_ENTRY.
                objR4 = new SourceSelectAction(mutableState10, mutableIntState4, mutableState11, mutableState12, 3);
                composer.updateRememberedValue(objR4);
            }
            composer.endReplaceableGroup();
            android.support.v4.media.session.b_2.o(strO4, false, (D4.a_2) objR4, composer, 0, 2);
            o0.D_2.F(composer, false, true, false, false);
            // The second row repeats the node setup of the first and reuses the node factory and
            // setters captured above. Here the materializer is invoked inline and group 2058660585
            // is opened directly.
            androidx.compose.ui.Modifier modifierD2 = androidx.compose.foundation.layout.d_2.d(W.j_2.c, 1.0f);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangementSpacingH2 = v.i_2.h(10, W.a_2.H);
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy measurePolicyA2 = L_2.a(arrangementSpacingH2, W.a_2.D, composer);
            composer.startReplaceableGroup(-1323940314);
            int i4 = composer.getCompoundKeyHash();
            CompositionLocalMap applierHolderP2 = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 composableLambdaR2 = MatchComposables.materializerOf(modifierD2);
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(function0);
            } else {
                composer.useNode();
            }
            J.q_2.X(function2, composer, measurePolicyA2);
            J.q_2.X(function22, composer, applierHolderP2);
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), Integer.valueOf(i4))) {
                o0.D_2.A(i4, composer, i4, function23);
            }
            composableLambdaR2.invoke(new v0_2(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            kotlinx.coroutines.CoroutineScope g = this.$scope;
            U_2 mutableState13 = this.$driveBackupsState$delegate;
            BackupManager backupManager = this.$settings;
            U_2 mutableState14 = this.$restoreMessageState$delegate;
            U_2 mutableState15 = this.$dialogStateState$delegate;
            U_2 mutableState16 = this.$showFilePickerState$delegate;
            U_2 mutableState17 = this.$isDriveLoadingState$delegate;
            // This Drive action is built anew on every composition rather than remembered. It uses
            // the variant-1 constructor with the restore-message state in the dialog-message
            // position. Both labels in this row are literals, not resources.
            android.support.v4.media.session.b_2.o("Restore from Google Drive", false, new GoogleDriveRestoreAction(backupManager, mutableState14, mutableState15, g, mutableState13, mutableState17, mutableState16), composer, 6, 2);
            composer.startReplaceableGroup(2118061843);
            U_2 mutableState18 = this.$localFileNameState$delegate;
            boolean zG8 = composer.changed(mutableState18);
            Object objR5 = composer.rememberedValue();
            if (zG8 || objR5 == J.l_2.a) {
                // The ResetStateAction is remembered against the local-file-name state only and
                // gets the code 14 as given.
                objR5 = new ResetStateAction(mutableState18, 14);
                composer.updateRememberedValue(objR5);
            }
            composer.endReplaceableGroup();
            android.support.v4.media.session.b_2.o("Restore Local / USB", false, (D4.a_2) objR5, composer, 6, 2);
            o0.D_2.F(composer, false, true, false, false);
        }
        return q4.m_2.a;
    }
}
