/*
 * Renders a dialog card as a two-argument composable body. The card shows a title, a hint, a QR
 * image and a caption chosen by a StorageStatus, plus a Close button. On each run it remembers a
 * ClearCoroutine keyed on the focus requester and hands it, with the status, to J.q_2.f. It then
 * lays out a scrolling column whose last child is a box holding the Close label. Key events go to
 * a MultiplexLambda built from the session and onDismiss through onPreviewKeyEvent, so the card
 * sees them before its children do. closeFocused is shared state: a remembered StateSetterLambda
 * built on it is the focus-change callback, and both button colours are read from it.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import app.epg.jobs.MultiplexLambda;
import app.playback.StateSetterLambda;
import app.theme.ThemePalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class AboutLinkQrContent extends Lambda implements Function2 {
    public final StorageStatus status;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final ThemePalette palette;
    public final SessionToken session;
    public final Function0 onDismiss;
    public final String title;
    public final float qrSize;
    /**
     * Focus flag for the Close button. The remembered focus listener is keyed on this state
     * object, and the button's fill and outline colours are both chosen from its current value.
     */
    public final MutableState closeFocused;

    public AboutLinkQrContent(StorageStatus status, androidx.compose.ui.focus.FocusRequester focusRequester, ThemePalette palette, SessionToken session, Function0 onDismiss, String title, float qrSize, MutableState closeFocused) {
        super(2);
        this.status = status;
        this.focusRequester = focusRequester;
        this.palette = palette;
        this.session = session;
        this.onDismiss = onDismiss;
        this.title = title;
        this.qrSize = qrSize;
        this.closeFocused = closeFocused;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        // The body is skipped, keeping the earlier output, only when the changed flags masked with
        // 11 equal 2 and the composer reports skipping. Any other combination rebuilds everything
        // below.
        if ((((Number) changedArg).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(1181225809);
            androidx.compose.ui.focus.FocusRequester focusRequester = this.focusRequester;
            // The effect is rebuilt only when the requester object changed or the remembered slot
            // equals J.l_2.a. Otherwise the same ClearCoroutine instance is reused across
            // recompositions, so the same lambda is passed on each time.
            boolean requesterChanged = composer.changed(focusRequester);
            Object rememberedEffect = composer.rememberedValue();
            Object empty = J.l_2.a;
            if (requesterChanged || rememberedEffect == empty) {
                rememberedEffect = new ClearCoroutine(focusRequester, null);
                composer.updateRememberedValue(rememberedEffect);
            }
            Function2 effect = (Function2) rememberedEffect;
            composer.endReplaceableGroup();
            StorageStatus status = this.status;
            // The remembered effect and the current status go together to J.q_2.f. The effect
            // itself only calls requestFocus on the requester.
            J.q_2.f(effect, composer, status);
            androidx.compose.ui.Modifier modifier = W.j_2.c;
            Function0 onDismiss = this.onDismiss;
            // The two sizing calls, with 420 and 0.9F, are applied to the base modifier before the
            // preview key handler. MultiplexLambda receives the session, selector 2 and onDismiss.
            androidx.compose.ui.Modifier dialogModifier = androidx.compose.ui.input.key.KeyInputModifierKt.onPreviewKeyEvent(androidx.compose.foundation.layout.d_2.d(androidx.compose.foundation.layout.d_2.n(modifier,
                    0.0F, 420, 1), 0.9F), new MultiplexLambda(this.session, 2, onDismiss));
            // The same 12 feeds the card clip shape, the border shape and B.w_2.y for the column,
            // so changing it changes all three.
            float cornerRadius = 12;
            androidx.compose.ui.Modifier clipped = f5.l_2.e0(dialogModifier, A.e_2.a(cornerRadius));
            ThemePalette palette = this.palette;
            long backgroundColor = b0.r_2.c(palette.dialogBackground, 1.0F);
            androidx.compose.ui.graphics.Shape shape = b0.H_2.a;
            androidx.compose.ui.Modifier withBackground = androidx.compose.foundation.a_2.b(clipped, backgroundColor, shape);
            androidx.compose.foundation.shape.RoundedCornerShape borderShape = A.e_2.a(cornerRadius);
            long accent = palette.accent;
            // The column scrolls vertically with a remembered scroll state that starts at 0, so
            // content taller than the card stays reachable. The 20 is applied last in the chain.
            androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.a_2.j(androidx.compose.foundation.ScrollKt.verticalScroll(r.X_2.c(withBackground, 2, accent, borderShape), androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 20);
            androidx.compose.ui.layout.MeasurePolicy columnMeasure = B.w_2.y(cornerRadius, composer, -483455358, W.a_2.H, composer);
            composer.startReplaceableGroup(-1323940314);
            int columnKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            q0.k_2.p.getClass();
            q0.o_2 nodeFactory = q0.j_2.b;
            kotlin.jvm.functions.Function3 columnContent = f5.d_2.D0(columnModifier);
            // The applier check is computed once and reused for the Close box below. If it fails,
            // J.q_2.J is called and throwing null raises a NullPointerException, so nothing past
            // this point runs.
            boolean validApplier = composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!validApplier) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            // A new layout node is created while the composer is inserting, and the existing node
            // is reused on recomposition.
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            q0.i_2 setMeasurePolicy = q0.j_2.f;
            J.q_2.X(setMeasurePolicy, composer, columnMeasure);
            q0.i_2 setLocals = q0.j_2.e;
            J.q_2.X(setLocals, composer, columnLocals);
            q0.i_2 setCompositeKey = q0.j_2.i;
            // The compound key is written again through o0.D_2.A on first insertion, or when
            // E4.k_2.a returns false for the remembered value and columnKey.
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), columnKey)) {
                o0.D_2.A(columnKey, composer, columnKey, setCompositeKey);
            }
            o0.D_2.B(0, columnContent, new J.v0_2(composer), composer, 2058660585);
            long titleSize = android.support.v4.media.session.b_2.a0(20);
            androidx.compose.ui.text.font.FontWeight titleWeight = D0.z_2.B;
            String title = this.title;
            H.M0_2.b(title, null, palette.textPrimary, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            // The hint and caption both pass a J0.l_2 built with 3 as their alignment. The title
            // and Close label pass null in that slot.
            String hint = r3.g_2.o(2131689790, composer);
            long hintSize = android.support.v4.media.session.b_2.a0(13);
            J0.l_2 hintAlign = new J0.l_2(3);
            H.M0_2.b(hint, null, palette.textSecondary, hintSize, null, null, null, 0L, null, hintAlign, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    130546);
            // The painter comes from status.qrCodeRes, and the description is a string resource
            // formatted with the title. The tag appends status.name() to about_link_qr_, so each
            // status yields a distinct tag.
            androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(status.qrCodeRes, composer, 0), r3.g_2.p(2131689787, new Object[]{title}, composer),
                    r0.g0_2.A(androidx.compose.foundation.layout.d_2.i(modifier, this.qrSize), "about_link_qr_" + status.name()), null,
                    androidx.compose.ui.layout.ContentScale.Companion.getFit(), 0.0F, null, composer, 24584, 104);
            String caption = r3.g_2.o(status.captionRes, composer);
            long captionSize = android.support.v4.media.session.b_2.a0(12);
            J0.l_2 captionAlign = new J0.l_2(3);
            H.M0_2.b(caption, null, palette.textPrimary, captionSize, null, null, null, 0L, null, captionAlign, 0L, 0, false, 0, 0, null, null, composer, 3072, 0,
                    130546);
            // The same focusRequester that ClearCoroutine calls is passed into this modifier
            // chain, so the effect's requestFocus targets the Close button.
            androidx.compose.ui.Modifier closeModifier = androidx.compose.ui.focus.a_2.b(r0.g0_2.A(androidx.compose.foundation.layout.d_2.f(androidx.compose.foundation.layout.d_2.d(modifier,
                    1.0F), 42), "about_link_qr_close"), focusRequester);
            composer.startReplaceableGroup(1181228272);
            MutableState closeFocused = this.closeFocused;
            // The listener is remembered the same way as the effect. It is rebuilt only when the
            // closeFocused state object changes or the slot equals J.l_2.a.
            boolean focusStateChanged = composer.changed(closeFocused);
            Object rememberedListener = composer.rememberedValue();
            if (focusStateChanged || rememberedListener == empty) {
                rememberedListener = new StateSetterLambda(closeFocused, 2);
                composer.updateRememberedValue(rememberedListener);
            }
            Function1 onFocusChanged = (Function1) rememberedListener;
            composer.endReplaceableGroup();
            androidx.compose.ui.Modifier focusModifier = androidx.compose.ui.focus.a_2.c(closeModifier, onFocusChanged);
            float buttonRadius = 6;
            androidx.compose.ui.Modifier buttonClip = f5.l_2.e0(focusModifier, A.e_2.a(buttonRadius));
            long buttonColor;
            // When focused, the fill is accent passed through b0.r_2.c with 0.24F and the outline
            // is accent. When unfocused, they are buttonBackground and textSecondary. Example:
            // focus moves to Close, the state becomes true, and both colours switch on the next
            // recomposition.
            if ((Boolean) closeFocused.getValue()) {
                buttonColor = b0.r_2.c(accent, 0.24F);
            } else {
                buttonColor = palette.buttonBackground;
            }
            // onDismiss is the click callback here and also the one given to MultiplexLambda, so a
            // key press and a click reach the same function.
            androidx.compose.ui.Modifier buttonModifier = androidx.compose.foundation.a_2.f(r.X_2.c(androidx.compose.foundation.a_2.b(buttonClip, buttonColor, shape), 1,
                    ((Boolean) closeFocused.getValue()).booleanValue() ? accent : palette.textSecondary, A.e_2.a(buttonRadius)), false, new w0.f_2(0), onDismiss, 3);
            androidx.compose.ui.Alignment center = W.a_2.y;
            composer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy boxMeasure = v.p_2.c(center, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int boxKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            kotlin.jvm.functions.Function3 boxContent = f5.d_2.D0(buttonModifier);
            // Reuses the column's applier result instead of checking again.
            if (!validApplier) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            J.q_2.X(setMeasurePolicy, composer, boxMeasure);
            J.q_2.X(setLocals, composer, boxLocals);
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), boxKey)) {
                o0.D_2.A(boxKey, composer, boxKey, setCompositeKey);
            }
            o0.D_2.B(0, boxContent, new J.v0_2(composer), composer, 2058660585);
            String closeLabel = r3.g_2.o(2131689495, composer);
            long closeSize = android.support.v4.media.session.b_2.a0(14);
            androidx.compose.ui.text.font.FontWeight closeWeight = D0.z_2.A;
            H.M0_2.b(closeLabel, null, palette.textPrimary, closeSize, null, closeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0,
                    131026);
            o0.D_2.F(composer, false, true, false, false);
            o0.D_2.F(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
