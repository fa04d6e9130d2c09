/*
 * Draws a playback overlay inside an AnimatedVisibility block: a column with a title and subtitle,
 * a progress bar, a row of elapsed and total time, and a row of buttons. Z reads the duration and
 * position states and the player's playing flag each time it composes, so the bar, the times and
 * the play or pause icon follow them. Rewind, play or pause and forward get PlaybackControlAction
 * variants 0, 1 and 2 sharing interactionKey, while close calls onClose directly. Each layout node
 * is opened and closed inline on the composer, and three icons are built once and cached in static
 * fields.
 */
package app.player.ui;

import B.w_2;

import D0.z_2;

import androidx.media3.common.BasePlayer;

import H.M0_2;
import H.h0_2;

import J.N0_2;
import J.U_2;
import androidx.compose.runtime.CompositionLocalMap;
import J.v0_2;

import androidx.media3.exoplayer.ExoPlayer;

import app.channels2.CursorUtil;
import app.theme.ThemePalette;

import b0.H_2;
import androidx.compose.ui.graphics.SolidColor;
import b0.r_2;

import androidx.compose.ui.graphics.vector.VectorKt;

import o0.D_2;
import o0.E;

import r4.y_2;

import androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical;

import v.L_2;
import v.t_2;

public final class PlayerControlsOverlay extends E4.l_2 implements D4.f_2 {
    /**
     * Supplies every color used below: the overlay background, both text colors, surface for the
     * bar track and accent for the bar fill.
     */
    public final ThemePalette colors;
    public final String primaryText;
    public final String secondaryText;
    /**
     * Both duration and position must hold Numbers; they are read as longs, and a duration of zero
     * or less is never used as a divisor.
     */
    public final U_2 duration;
    public final U_2 position;
    public final ExoPlayer exoPlayer;
    /**
     * Handed to the close button as is; unlike the transport buttons, nothing here changes
     * interactionKey when it runs.
     */
    public final D4.a_2 onClose;
    /**
     * Shared by the three PlaybackControlAction instances, each of which adds one to its count
     * after acting.
     */
    public final U_2 interactionKey;

    public PlayerControlsOverlay(ThemePalette themePalette, String str, String str2, U_2 mutableState, U_2 mutableState2, ExoPlayer exoPlayer, D4.a_2 function0, U_2 mutableState3) {
        // The 3 passed up equals the number of arguments Z takes.
        super(3);
        this.colors = themePalette;
        this.primaryText = str;
        this.secondaryText = str2;
        this.duration = mutableState;
        this.position = mutableState2;
        this.exoPlayer = exoPlayer;
        this.onClose = function0;
        this.interactionKey = mutableState3;
    }

    /**
     * Composes the overlay. The first argument is the AnimatedVisibility scope, the second is the
     * Composer, and the third is an int that is read but not used. It returns q4.m_2.a, like the
     * other callbacks in this package.
     */
    @Override
    public final Object Z(Object obj, Object obj2, Object obj3) {
        androidx.compose.animation.AnimatedVisibilityScope scope = (androidx.compose.animation.AnimatedVisibilityScope) obj;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj2;
        ((Number) obj3).intValue();
        E4.k_2.f("$this$AnimatedVisibility", scope);
        androidx.compose.ui.Modifier baseModifier = W.j_2.c;
        androidx.compose.ui.Modifier fillElement = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0F);
        ThemePalette themePalette = this.colors;
        // The column background is overlayBackground passed through r_2.c with 0.85F and drawn
        // with shape H_2.a, and 16 is passed to a_2.j on top of the width modifier.
        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.a_2.b(fillElement,
                r_2.c(themePalette.overlayBackground, 0.85F), H_2.a), 16);
        // Opens the column's groups; they stay open until the last D_2.F call at the end of Z, so
        // every element emitted before that call lands inside the column.
        composer.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = t_2.a(v.i_2.c, W.a_2.G, composer);
        composer.startReplaceableGroup(-1323940314);
        int columnKey = composer.getCompoundKeyHash();
        CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
        q0.k_2.p.getClass();
        q0.o_2 creator = q0.j_2.b;
        kotlin.jvm.functions.Function3 columnContent = f5.d_2.D0(columnModifier);
        // Checked once here and reused for both rows below, since all three nodes are built by the
        // same composer.
        boolean hasApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
        // Without an Applier no node can be created, so composition stops here; throw null ends
        // the branch whatever J.q_2.J does.
        if (!hasApplier) {
            J.q_2.J();
            throw null;
        }
        // Creates the layout node on the first composition and reuses the existing node on
        // recomposition; creator, setPolicy, setLocals and setKey are shared by all three nodes.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(creator);
        } else {
            composer.useNode();
        }
        q0.i_2 setPolicy = q0.j_2.f;
        J.q_2.X(setPolicy, composer, columnPolicy);
        q0.i_2 setLocals = q0.j_2.e;
        J.q_2.X(setLocals, composer, columnLocals);
        q0.i_2 setKey = q0.j_2.i;
        // The key hash is written only when the node is new or when the remembered value differs
        // from it, which skips the update when nothing has changed.
        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), columnKey)) {
            D_2.A(columnKey, composer, columnKey, setKey);
        }
        D_2.B(0, columnContent, new v0_2(composer), composer, 2058660585);

        // Title and subtitle
        long titleSize = android.support.v4.media.session.b_2.a0(16);
        androidx.compose.ui.text.font.FontWeight fontWeight = z_2.A;
        // The title uses size 16 and weight z_2.A in textPrimary; the subtitle below uses size 12
        // in textSecondary and sets no weight.
        M0_2.b(this.primaryText, null, themePalette.textPrimary, titleSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 199680, 0, 131026);
        long subtitleSize = android.support.v4.media.session.b_2.a0(12);
        M0_2.b(this.secondaryText, null, themePalette.textSecondary, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0,
                0, null, null, composer, 3072, 0, 131058);
        y_2.c(composer, androidx.compose.foundation.layout.d_2.f(baseModifier, 10));

        // Progress bar; a duration of zero or less divides by 1 instead
        N0_2 durationState = this.duration;
        long durationValue = ((Number) durationState.getValue()).longValue();
        Long positiveDuration = durationValue;
        if (durationValue <= 0L) {
            positiveDuration = null;
        }
        long divisor = positiveDuration != null ? positiveDuration.longValue() : 1L;
        N0_2 positionState = this.position;
        // The numerator is cast to float, so the division is done in float. For example, position
        // 30000 over duration 120000 gives 0.25. With a duration of 0 and a position of 5000 the
        // divisor is 1, giving 5000.0 before b_2.G is applied with bounds 0.0F and 1.0F.
        float progress = android.support.v4.media.session.b_2.G((float) ((Number) positionState.getValue()).longValue() / divisor,
                0.0F, 1.0F);
        // The track is the surface color passed through r_2.c with 0.4F, drawn under the
        // accent-colored fill.
        long trackColor = r_2.c(themePalette.surface, 0.4F);
        androidx.compose.ui.Modifier barWidth = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0F);
        float barHeight = 6;
        // The same value, 6, sets the bar's height and is also passed to A.e_2.a for the clip
        // shape.
        androidx.compose.ui.Modifier barModifier = CursorUtil.clip(androidx.compose.foundation.layout.d_2.f(barWidth, barHeight), A.e_2.a(barHeight));
        h0_2.b(progress, 0, 0, 16, themePalette.accent, trackColor, composer, barModifier);

        // Elapsed and total time
        androidx.compose.ui.Modifier timeRowModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0F);
        HorizontalOrVertical timeRowArrangement = v.i_2.g;
        // The time row repeats the column's node setup with arrangement v.i_2.g and alignment
        // W.a_2.D.
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy timeRowPolicy = L_2.a(timeRowArrangement, W.a_2.D, composer);
        composer.startReplaceableGroup(-1323940314);
        int timeRowKey = composer.getCompoundKeyHash();
        CompositionLocalMap timeRowLocals = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 timeRowContent = f5.d_2.D0(timeRowModifier);
        if (!hasApplier) {
            J.q_2.J();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(creator);
        } else {
            composer.useNode();
        }
        J.q_2.X(setPolicy, composer, timeRowPolicy);
        J.q_2.X(setLocals, composer, timeRowLocals);
        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), timeRowKey)) {
            D_2.A(timeRowKey, composer, timeRowKey, setKey);
        }
        D_2.B(0, timeRowContent, new v0_2(composer), composer, 2058660585);
        // Position and duration are read again from their states and formatted by
        // CursorUtil.formatTime; position comes first in textPrimary, then duration in
        // textSecondary.
        String positionText = CursorUtil.formatTime(((Number) positionState.getValue()).longValue());
        long positionTextSize = android.support.v4.media.session.b_2.a0(12);
        M0_2.b(positionText, null, themePalette.textPrimary, positionTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3072, 0, 131058);
        String durationText = CursorUtil.formatTime(((Number) durationState.getValue()).longValue());
        long durationTextSize = android.support.v4.media.session.b_2.a0(12);
        M0_2.b(durationText, null, themePalette.textSecondary, durationTextSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0,
                null, null, composer, 3072, 0, 131058);
        // Closes what the time row opened, before the spacer and the button row; the column stays
        // open.
        D_2.F(composer, false, true, false, false);
        y_2.c(composer, androidx.compose.foundation.layout.d_2.f(baseModifier, 12));

        // Transport buttons
        androidx.compose.ui.Modifier buttonRowModifier = androidx.compose.foundation.layout.d_2.d(baseModifier, 1.0F);
        HorizontalOrVertical buttonRowArrangement = v.i_2.f;
        androidx.compose.ui.Alignment.Vertical buttonRowAlignment = W.a_2.E;
        // The button row uses arrangement v.i_2.f and vertical alignment W.a_2.E, with the same
        // node setup as the two layouts above.
        composer.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy buttonRowPolicy = L_2.a(buttonRowArrangement, buttonRowAlignment, composer);
        composer.startReplaceableGroup(-1323940314);
        int buttonRowKey = composer.getCompoundKeyHash();
        CompositionLocalMap buttonRowLocals = composer.getCurrentCompositionLocalMap();
        kotlin.jvm.functions.Function3 buttonRowContent = f5.d_2.D0(buttonRowModifier);
        if (!hasApplier) {
            J.q_2.J();
            throw null;
        }
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(creator);
        } else {
            composer.useNode();
        }
        J.q_2.X(setPolicy, composer, buttonRowPolicy);
        J.q_2.X(setLocals, composer, buttonRowLocals);
        if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), buttonRowKey)) {
            D_2.A(buttonRowKey, composer, buttonRowKey, setKey);
        }
        D_2.B(0, buttonRowContent, new v0_2(composer), composer, 2058660585);
        // Each icon is read from a static field and built only while that field is still null,
        // then stored back so later compositions reuse it; the pause, forward and close icons
        // follow the same pattern.
        androidx.compose.ui.graphics.vector.ImageVector rewindIcon = f5.d_2.a_3;
        if (rewindIcon == null) {
            // The builder gets the icon name and four 24.0F sizes; the path coordinates below lie
            // in that 24 by 24 space, and every built icon is filled with graphics.Color2.solid of
            // r_2.b.
            app.ui.effects.VectorIconBuilder builder = new app.ui.effects.VectorIconBuilder("Filled.FastRewind", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            int fillType = VectorKt.getDefaultFillType();
            androidx.compose.ui.graphics.SolidColor fill = graphics.Color2.solid(r_2.b);
            H1.c_2 path = new H1.c_2(3);
            path.t(11.0F, 18.0F);
            path.r(11.0F, 6.0F);
            path.s(-8.5F, 6.0F);
            path.s(8.5F, 6.0F);
            path.l();
            path.t(11.5F, 12.0F);
            path.s(8.5F, 6.0F);
            path.r(20.0F, 6.0F);
            path.s(-8.5F, 6.0F);
            path.l();
            app.ui.effects.VectorIconBuilder.addPath(builder, path.u, fill);
            rewindIcon = builder.build();
            f5.d_2.a_3 = rewindIcon;
        }
        ExoPlayer player = this.exoPlayer;
        U_2 interactionState = this.interactionKey;
        // Rewind button: its label is looked up through r3.g_2.o, and its action is variant 0.
        CursorUtil.controlButton(rewindIcon, r3.g_2.o(2131689559, composer), new PlaybackControlAction(player, interactionState, 0),
                composer, 0);
        // isPlaying is read here for the icon and again below for the label, so both follow the
        // same player state unless it changes between the two reads.
        androidx.media3.common.BasePlayer basePlayer = (androidx.media3.common.BasePlayer) player;
        androidx.compose.ui.graphics.vector.ImageVector playPauseIcon;
        if (basePlayer.isPlaying()) {
            playPauseIcon = PauseIconCache.a;
            if (playPauseIcon == null) {
                app.ui.effects.VectorIconBuilder builder = new app.ui.effects.VectorIconBuilder("Filled.Pause", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
                int fillType = VectorKt.getDefaultFillType();
                androidx.compose.ui.graphics.SolidColor fill = graphics.Color2.solid(r_2.b);
                H1.c_2 path = new H1.c_2(3);
                path.t(6.0F, 19.0F);
                path.q(4.0F);
                path.r(10.0F, 5.0F);
                path.r(6.0F, 5.0F);
                path.z(14.0F);
                path.l();
                path.t(14.0F, 5.0F);
                path.z(14.0F);
                path.q(4.0F);
                path.r(18.0F, 5.0F);
                path.q(-4.0F);
                path.l();
                app.ui.effects.VectorIconBuilder.addPath(builder, path.u, fill);
                playPauseIcon = builder.build();
                PauseIconCache.a = playPauseIcon;
            }
        } else {
            // The play icon comes from the Compose material icons library, so no local cache is
            // kept for it.
            playPauseIcon = androidx.compose.material.icons.filled.PlayArrowKt.getPlayArrow(androidx.compose.material.icons.Icons.Filled.INSTANCE);
        }
        // Each playing state passes its own group key and label resource to w_2.p, so the label
        // lookup differs by state.
        int groupKey;
        int labelRes;
        if (basePlayer.isPlaying()) {
            groupKey = -475282817;
            labelRes = 2131689566;
        } else {
            groupKey = -475282777;
            labelRes = 2131689509;
        }
        // Variant 1 reads isPlaying again when clicked, so the toggle follows the player's state
        // at that moment rather than the value used for the icon.
        CursorUtil.controlButton(playPauseIcon, w_2.p(composer, groupKey, labelRes, composer, false),
                new PlaybackControlAction(player, interactionState, 1), composer, 0);
        androidx.compose.ui.graphics.vector.ImageVector forwardIcon = android.support.v4.media.session.b_2.d;
        if (forwardIcon == null) {
            app.ui.effects.VectorIconBuilder builder = new app.ui.effects.VectorIconBuilder("Filled.FastForward", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            int fillType = VectorKt.getDefaultFillType();
            androidx.compose.ui.graphics.SolidColor fill = graphics.Color2.solid(r_2.b);
            H1.c_2 path = new H1.c_2(3);
            path.t(4.0F, 18.0F);
            path.s(8.5F, -6.0F);
            path.r(4.0F, 6.0F);
            path.z(12.0F);
            path.l();
            path.t(13.0F, 6.0F);
            path.z(12.0F);
            path.s(8.5F, -6.0F);
            path.r(13.0F, 6.0F);
            path.l();
            app.ui.effects.VectorIconBuilder.addPath(builder, path.u, fill);
            forwardIcon = builder.build();
            android.support.v4.media.session.b_2.d = forwardIcon;
        }
        CursorUtil.controlButton(forwardIcon, r3.g_2.o(2131689563, composer), new PlaybackControlAction(player, interactionState, 2),
                composer, 0);
        androidx.compose.ui.graphics.vector.ImageVector closeIcon = V2.e_2.a;
        if (closeIcon == null) {
            app.ui.effects.VectorIconBuilder builder = new app.ui.effects.VectorIconBuilder("Filled.Close", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 224);
            int fillType = VectorKt.getDefaultFillType();
            androidx.compose.ui.graphics.SolidColor fill = graphics.Color2.solid(r_2.b);
            H1.c_2 path = new H1.c_2(3);
            path.t(19.0F, 6.41F);
            path.r(17.59F, 5.0F);
            path.r(12.0F, 10.59F);
            path.r(6.41F, 5.0F);
            path.r(5.0F, 6.41F);
            path.r(10.59F, 12.0F);
            path.r(5.0F, 17.59F);
            path.r(6.41F, 19.0F);
            path.r(12.0F, 13.41F);
            path.r(17.59F, 19.0F);
            path.r(19.0F, 17.59F);
            path.r(13.41F, 12.0F);
            path.l();
            app.ui.effects.VectorIconBuilder.addPath(builder, path.u, fill);
            closeIcon = builder.build();
            V2.e_2.a = closeIcon;
        }
        // Close passes onClose straight to the button, so pressing it does not change
        // interactionKey here.
        CursorUtil.controlButton(closeIcon, r3.g_2.o(2131689561, composer), this.onClose, composer, 0);
        // The first call closes the button row and the second closes the column, the reverse of
        // the order in which they were opened.
        D_2.F(composer, false, true, false, false);
        D_2.F(composer, false, true, false, false);
        return q4.m_2.a;
    }

}
