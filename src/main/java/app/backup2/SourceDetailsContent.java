/*
 * Composable body that renders one import field step inside a column, along with the buttons
 * around it. When the field is null nothing is drawn. Otherwise it shows the step's label and
 * current value with a remembered SyncStateLambda as the edit action. It adds a reset button for
 * the playlist or XMLTV key when the source is a local file. It ends with a row holding the
 * playlist button and a match button that runs BackupActionRunnable. All values come from the
 * shared states passed in, which these lambdas read and write.
 */
package app.backup2;

import java.util.List;

import J.U_2;
import J.Z_2;
import androidx.compose.runtime.CompositionLocalMap;
import J.v0_2;

import v.L_2;

import app.channels2.MatchComposables;
import app.ondemand.BackupActionRunnable;
import app.ondemand.ResetStateAction;
import app.playlist.ProviderType;
import app.settings.SyncStateLambda;

import android.content.Context;

public final class SourceDetailsContent extends E4.l_2 implements D4.f_2 {
    public final FieldStep $field;
    public final String $activeLabel;
    public final String $inactiveLabel;
    public final U_2 $sourceUriState$delegate;
    public final U_2 $sourceVisibleState$delegate;
    public final U_2 $m3uProviderState$delegate;
    public final U_2 $fileSizeState$delegate;
    public final U_2 $fileCountState$delegate;
    public final U_2 $importErrorState$delegate;
    public final U_2 $importStatusState$delegate;
    public final U_2 $importActionState$delegate;
    public final U_2 $xmlEntryState$delegate;
    public final U_2 $urlTypeState$delegate;
    public final U_2 $playlistEntryState$delegate;
    public final U_2 $playlistUriState$delegate;
    public final U_2 $sourceTypeState$delegate;
    public final String $playlistLabel;
    public final List $channels;
    public final String $matchLabel;
    public final String $noMatchLabel;
    public final D4.a_2 $onImport;
    public final U_2 $searchQueryState$delegate;
    public final Z_2 $importStepState$delegate;
    public final U_2 $resultsState$delegate;
    public final U_2 $urlTagState$delegate;
    public final Context $context;

    /**
     * The constructor only stores references in parameter order. The lambdas built in Z capture
     * these same state objects, so they read and write the values the rest of the dialog sees.
     */
    public SourceDetailsContent(FieldStep fieldStep, String str, String str2, U_2 mutableState, U_2 mutableState2, U_2 mutableState3, U_2 mutableState4, U_2 mutableState5, U_2 mutableState6, U_2 mutableState7, U_2 mutableState8, U_2 mutableState9, U_2 mutableState10, U_2 mutableState11, U_2 mutableState12, U_2 mutableState13, String str3, List list, String str4, String str5, D4.a_2 interfaceC2587a, U_2 mutableState14, Z_2 mutableIntState, U_2 mutableState15, U_2 mutableState16, Context context) {
        super(3);
        this.$field = fieldStep;
        this.$activeLabel = str;
        this.$inactiveLabel = str2;
        this.$sourceUriState$delegate = mutableState;
        this.$sourceVisibleState$delegate = mutableState2;
        this.$m3uProviderState$delegate = mutableState3;
        this.$fileSizeState$delegate = mutableState4;
        this.$fileCountState$delegate = mutableState5;
        this.$importErrorState$delegate = mutableState6;
        this.$importStatusState$delegate = mutableState7;
        this.$importActionState$delegate = mutableState8;
        this.$xmlEntryState$delegate = mutableState9;
        this.$urlTypeState$delegate = mutableState10;
        this.$playlistEntryState$delegate = mutableState11;
        this.$playlistUriState$delegate = mutableState12;
        this.$sourceTypeState$delegate = mutableState13;
        this.$playlistLabel = str3;
        this.$channels = list;
        this.$matchLabel = str4;
        this.$noMatchLabel = str5;
        this.$onImport = interfaceC2587a;
        this.$searchQueryState$delegate = mutableState14;
        this.$importStepState$delegate = mutableIntState;
        this.$resultsState$delegate = mutableState15;
        this.$urlTagState$delegate = mutableState16;
        this.$context = context;
    }

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        D4.a_2 interfaceC2587a;
        // The ColumnScope is used only to align the field row within the parent column.
        androidx.compose.foundation.layout.ColumnScope columnScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // When the flags' bits 14 are unset, the scope's change is folded in (4 if changed, 2 if
        // not). The result masked with 91 must then equal 18 to skip. Example: flags 16 with an
        // unchanged scope give 16 | 2 = 18, so the body is skipped if the composer allows it.
        // Flags 0 give 2, so the body runs.
        if ((((intValue & 14) == 0 ? intValue | (composer.changed(columnScope) ? 4 : 2) : intValue) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            FieldStep fieldStep = this.$field;
            // A null field skips every group below, so nothing is drawn and no remember slots are
            // used on that pass.
            if (fieldStep != null) {
                U_2 mutableState = this.$fileSizeState$delegate;
                U_2 mutableState2 = this.$fileCountState$delegate;
                U_2 mutableState3 = this.$importErrorState$delegate;
                U_2 mutableState4 = this.$importStatusState$delegate;
                U_2 mutableState5 = this.$importActionState$delegate;
                U_2 mutableState6 = this.$xmlEntryState$delegate;
                U_2 mutableState7 = this.$urlTypeState$delegate;
                U_2 mutableState8 = this.$playlistEntryState$delegate;
                // b_2.f receives the eight value states and the field key and returns the text
                // shown in the row.
                String fieldValue = android.support.v4.media.session.b_2.f(mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, fieldStep.key);
                // Optional steps get the active label and required ones get the inactive label.
                String str = fieldStep.optional ? this.$activeLabel : this.$inactiveLabel;
                boolean zD0 = android.support.v4.media.session.b_2.d0(fieldStep);
                boolean z3 = false;
                // The row takes the focus only when no edit is pending and the step is not done.
                // sourceVisible is unboxed here and again for the match button, so it must never
                // hold null.
                if (this.$m3uProviderState$delegate.getValue() == null) {
                    z3 = !(Boolean) this.$sourceVisibleState$delegate.getValue();
                }
                composer.startReplaceableGroup(2118062820);
                U_2 mutableState9 = this.$sourceUriState$delegate;
                boolean zG = composer.changed(mutableState9);
                U_2 mutableState10 = this.$sourceVisibleState$delegate;
                boolean zG2 = zG | composer.changed(mutableState10);
                U_2 mutableState11 = this.$m3uProviderState$delegate;
                // The edit action depends on the field and eleven states. | keeps every changed
                // call running so slot positions stay fixed, and a change in any of them rebuilds
                // the lambda.
                boolean zG3 = composer.changed(mutableState11) | zG2 | composer.changed(fieldStep) | composer.changed(mutableState) | composer.changed(mutableState2) | composer.changed(mutableState3) | composer.changed(mutableState4) | composer.changed(mutableState5) | composer.changed(mutableState6) | composer.changed(mutableState7) | composer.changed(mutableState8);
                Object objR = composer.rememberedValue();
                if (zG3 || objR == J.l_2.a) {
                    // The method reference is wrapped once and stored, so later passes reuse the
                    // same object while the inputs are unchanged.
                    interfaceC2587a = (D4.a_2) new SyncStateLambda(fieldStep, mutableState9, mutableState10, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableState11)::invoke;
                    composer.updateRememberedValue(interfaceC2587a);
                } else {
                    interfaceC2587a = (D4.a_2) objR;
                }
                composer.endReplaceableGroup();
                // The field row receives the label, the value, the optional label, the d0 check,
                // the focus flag and the edit action, aligned through columnScope.align with
                // d_2.d(W.j_2.c, 0.82f).
                android.support.v4.media.session.b_2.n(fieldStep.label, fieldValue, str, zD0, z3, interfaceC2587a, columnScope.align(androidx.compose.foundation.layout.d_2.d(W.j_2.c, 0.82f), W.a_2.H), composer, 0, 0);
                // The group opens whether or not the button is shown, so the slot layout after it
                // is the same either way; only its contents vary.
                composer.startReplaceableGroup(1987864510);
                U_2 mutableState12 = this.$sourceTypeState$delegate;
                Object value = mutableState12.getValue();
                ProviderType providerType = ProviderType.LOCAL_FILE;
                U_2 mutableState13 = this.$playlistUriState$delegate;
                String str2 = fieldStep.key;
                // The reset button appears only for a LOCAL_FILE source and when E4.k_2.a matches
                // the key with "playlist_uri". ProviderType is compared by identity, which holds
                // for enum constants.
                if (value == providerType && E4.k_2.a(str2, "playlist_uri")) {
                    String strO = r3.g_2.o(2131689710, composer);
                    composer.startReplaceableGroup(2118063760);
                    boolean zG4 = composer.changed(mutableState13);
                    Object objR2 = composer.rememberedValue();
                    if (zG4 || objR2 == J.l_2.a) {
                        // Remembered against the playlist URI state only, with the code 15.
                        objR2 = new ResetStateAction(mutableState13, 15);
                        composer.updateRememberedValue(objR2);
                    }
                    composer.endReplaceableGroup();
                    android.support.v4.media.session.b_2.m(strO, false, false, (D4.a_2) objR2, composer, 48, 4);
                }
                composer.endReplaceableGroup();
                composer.startReplaceableGroup(1987864869);
                // The XMLTV case checks the source type again and also passes the playlist URI
                // state, this time with the code 16.
                if (mutableState12.getValue() == providerType && E4.k_2.a(str2, "xmltv_uri")) {
                    String strO2 = r3.g_2.o(2131689711, composer);
                    composer.startReplaceableGroup(2118064113);
                    boolean zG5 = composer.changed(mutableState13);
                    Object objR3 = composer.rememberedValue();
                    if (zG5 || objR3 == J.l_2.a) {
                        objR3 = new ResetStateAction(mutableState13, 16);
                        composer.updateRememberedValue(objR3);
                    }
                    composer.endReplaceableGroup();
                    android.support.v4.media.session.b_2.m(strO2, false, false, (D4.a_2) objR3, composer, 48, 4);
                }
                composer.endReplaceableGroup();
                androidx.compose.ui.Modifier modifierD = androidx.compose.foundation.layout.d_2.d(W.j_2.c, 1.0f);
                // Bottom row with 8 spacing, built with the same node setup as the rows in the
                // source card.
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangementSpacingH = v.i_2.h(8, W.a_2.H);
                composer.startReplaceableGroup(693286680);
                androidx.compose.ui.layout.MeasurePolicy measurePolicyA = L_2.a(arrangementSpacingH, W.a_2.D, composer);
                composer.startReplaceableGroup(-1323940314);
                int i3 = composer.getCompoundKeyHash();
                CompositionLocalMap applierHolderP = composer.getCurrentCompositionLocalMap();
                q0.o_2 function0 = q0.j_2.b;
                kotlin.jvm.functions.Function3 composableLambdaR = MatchComposables.materializerOf(modifierD);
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
                J.q_2.X(q0.j_2.f, composer, measurePolicyA);
                J.q_2.X(q0.j_2.e, composer, applierHolderP);
                q0.i_2 function2 = q0.j_2.i;
                if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), Integer.valueOf(i3))) {
                    o0.D_2.A(i3, composer, i3, function2);
                }
                composableLambdaR.invoke(new v0_2(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                List list = this.$channels;
                D4.a_2 interfaceC2587a2 = this.$onImport;
                U_2 mutableState14 = this.$searchQueryState$delegate;
                Z_2 mutableIntState = this.$importStepState$delegate;
                U_2 mutableState15 = this.$resultsState$delegate;
                U_2 mutableState16 = this.$urlTagState$delegate;
                // ImportSetupLambda with variant 1 is built fresh on every pass. It captures the
                // channel list, the import action, the search, step, source-type, results and
                // URL-tag states, and the source-visible and m3u-provider states.
                android.support.v4.media.session.b_2.m(this.$playlistLabel, false, false, new ImportSetupLambda(list, interfaceC2587a2, mutableState14, mutableIntState, mutableState12, mutableState15, mutableState16, mutableState10, mutableState11, 1), composer, 48, 4);
                // The match label is chosen when importStep's k() is at least r4.n_2.x of the
                // channel list; otherwise the no-match label is used.
                String str3 = mutableIntState.k() >= r4.n_2.x(list) ? this.$matchLabel : this.$noMatchLabel;
                boolean zBooleanValue = (Boolean) mutableState10.getValue();
                Context context = this.$context;
                // BackupActionRunnable is also rebuilt on each pass. It receives the field, the
                // Context, the channel list, the source-visible and results states, the eight
                // value states, the step and the search query.
                android.support.v4.media.session.b_2.m(str3, true, zBooleanValue, new BackupActionRunnable(fieldStep, context, list, mutableState10, mutableState15, mutableState, mutableState2, mutableState3, mutableState4, mutableState5, mutableState6, mutableState7, mutableState8, mutableIntState, mutableState14), composer, 48, 0);
                o0.D_2.F(composer, false, true, false, false);
            }
        }
        return q4.m_2.a;
    }
}
