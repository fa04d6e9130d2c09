/*
 * Fills a settings page column with a device-seat section drawn from one DeviceSeatState. A row
 * holds an optional "Use this device" option, a second option whose label follows the loading
 * flag, and a text with the active device count and the limit. Below the row come an optional
 * message and then either an empty-state text or the content built by r4.y_2.a from a
 * MultiplexLambda holding the state and onSelect. Both options route their clicks through
 * ConditionalInvokeAction, so onBackup and onDelete run only while the state is not loading.
 */
package app.settings;

import androidx.compose.foundation.layout.VerticalAlignElement;

import app.billing.DeviceSeatState;
import app.epg.jobs.MultiplexLambda;
import app.theme.ThemePalette;

public final class BackupSettingsScaffold extends E4.l_2 implements D4.f_2 {
    public final DeviceSeatState backupInfo;
    public final ThemePalette viewModel;
    /**
     * Attached as the FocusRequester of the second option, which is always shown.
     */
    public final androidx.compose.ui.focus.FocusRequester onRestore;
    public final D4.a_2 onBackup;
    public final D4.a_2 onDelete;
    public final J.U_2 onSelect;

    public BackupSettingsScaffold(DeviceSeatState deviceSeatState, ThemePalette themePalette, androidx.compose.ui.focus.FocusRequester action, D4.a_2 function0, D4.a_2 function02, J.U_2 mutableState) {
        super(3);
        this.backupInfo = deviceSeatState;
        this.viewModel = themePalette;
        this.onRestore = action;
        this.onBackup = function0;
        this.onDelete = function02;
        this.onSelect = mutableState;
    }

    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.ColumnScope scaffoldScope = (androidx.compose.foundation.layout.ColumnScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        E4.k_2.f("$this$SettingsPageScaffold", scaffoldScope);
        // If the caller left the bits masked by 14 unset, bit 4 or bit 2 is added depending on
        // whether the scope changed, and the result masked with 91 must equal 18 to skip. For
        // example, flags 16 with an unchanged scope become 18 and skip when the composer allows
        // it. With a changed scope they become 20, which masks to 16, so the section recomposes.
        if ((((intValue & 14) == 0 ? intValue | (composer.changed(scaffoldScope) ? 4 : 2) : intValue) & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The same spacing of 10 goes into the row arrangement and into the arrangement passed
            // to r4.y_2.a further down.
            float spacing = 10;
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.i_2.g(spacing);
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.Modifier modifier = W.j_2.c;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = v.L_2.a(arrangement, W.a_2.D, composer);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            q0.k_2.p.getClass();
            q0.o_2 factory = q0.j_2.b;
            kotlin.jvm.functions.Function3 skippableUpdate = f5.d_2.D0(modifier);
            String message = null;
            // Composition stops with a throw unless the composer's applier is an Applier.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            // The node is created on the first insertion and reused on later passes. The measure
            // policy and composition locals are then applied to it, and the key hash is applied
            // only when inserting or when it differs from the remembered value.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            J.q_2.X(q0.j_2.f, composer, measurePolicy);
            J.q_2.X(q0.j_2.e, composer, localMap);
            q0.i_2 setCompositeKeyHash = q0.j_2.i;
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), compositeKeyHash)) {
                o0.D_2.A(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash);
            }
            o0.D_2.B(0, skippableUpdate, new J.v0_2(composer), composer, 2058660585);
            composer.startReplaceableGroup(-901636302);
            DeviceSeatState deviceSeatState = this.backupInfo;
            // Example for the check below: with the flag set, a limit of 3 and 2 active devices
            // show the option. With 3 active devices, or with the flag unset, the option is
            // hidden.
            boolean z = deviceSeatState.deviceLimitReached;
            int i2 = deviceSeatState.deviceLimit;
            int i3 = deviceSeatState.activeDeviceCount;
            // Offered only while a seat is still free
            if (z && i3 < i2) {
                BackupScreens.SelectableItem("Use this device", false, new ConditionalInvokeAction(deviceSeatState, this.onBackup, 0), null, composer, 54, 8);
            }
            composer.endReplaceableGroup();
            boolean z2 = deviceSeatState.loading;
            // The label's key/id pair switches with loading, and index 1 of
            // ConditionalInvokeAction makes the click do nothing while loading. Unlike the first
            // option, this one appears in every state.
            BackupScreens.SelectableItem(B.w_2.p(composer, z2 ? -901636005 : -901635909, z2 ? 2131689512 : 2131689511, composer, false), false, new ConditionalInvokeAction(deviceSeatState, this.onDelete, 1), this.onRestore, composer, 3120, 0);
            // The string is formatted with the active device count first and the limit second, for
            // example 2 and 3.
            String seatsText = r3.g_2.p(2131689959, new Object[]{Integer.valueOf(i3), Integer.valueOf(i2)}, composer);
            ThemePalette themePalette = this.viewModel;
            long textColor = themePalette.textSecondary;
            long fontSize = android.support.v4.media.session.b_2.a0(12);
            H.M0_2.b(seatsText, new VerticalAlignElement(androidx.compose.ui.Alignment.Companion.getCenterVertically()), textColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131056);
            o0.D_2.F(composer, false, true, false, false);
            String rawMessage = deviceSeatState.message;
            // message stays null unless rawMessage is non-null and M4.s_2.a0 returns false for it.
            // The group after this opens either way, so only the presence of the message text
            // varies.
            if (rawMessage != null && !M4.s_2.a0(rawMessage)) {
                message = rawMessage;
            }
            composer.startReplaceableGroup(1784076819);
            if (message != null) {
                long messageFontSize = android.support.v4.media.session.b_2.a0(12);
                H.M0_2.b(message, null, themePalette.textSecondary, messageFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.endReplaceableGroup();
            // The empty-state text shows only when the device list is empty and loading is false.
            // While loading, even an empty list takes the other branch, and a non-empty list
            // always does. Each branch has its own group key.
            if (deviceSeatState.devices.isEmpty() && !z2) {
                composer.startReplaceableGroup(1784077073);
                String emptyText = r3.g_2.o(2131689963, composer);
                long emptyFontSize = android.support.v4.media.session.b_2.a0(13);
                H.M0_2.b(emptyText, null, themePalette.textSecondary, emptyFontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            } else {
                composer.startReplaceableGroup(1784077306);
                r4.y_2.a(o0.D_2.J(scaffoldScope, androidx.compose.foundation.layout.d_2.d(modifier, 1.0F)), null, null, false, v.i_2.g(spacing), null, null, false, new MultiplexLambda(deviceSeatState, 4, this.onSelect), composer, 24576, 238);
            }
            composer.endReplaceableGroup();
        }
        return q4.m_2.a;
    }
}
