/*
 * Composes the outer frame of the phone checkout dialog. It first asks the shared FocusRequester
 * for focus through a remembered RefreshCoroutine, run together with the session. It then builds a
 * scrollable, tagged surface on the theme's overlay background and hands everything to a
 * BoxWithConstraints whose body is CheckoutLayoutContent. Every field is passed through unchanged
 * to that body, which picks the layout from the constraints and renders the QR code and payment
 * details.
 */
package app.phone.checkout;

import Attributes.ComposeUtils;
import androidx.compose.runtime.Composer;
import Attributes.ComposerCompanion;
import androidx.compose.runtime.MutableLongState;

import Preconditions.LambdaImpl;

import app.billing.CheckoutSession;
import app.theme.ThemePalette;

import composable.ComposableLambdas;

import core.ConstrainedBox;
import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import graphics.Color2;

import layout.Scrolling;

import modifiers.FillerModifiers;
import androidx.compose.ui.Modifier;

import qr.QrCode;

import shapes.DpHelper;

import testing.TestTags;

public final class CheckoutDialogContent extends LambdaImpl implements Function2 {
    public final CheckoutSession session;
    public final FocusRequester focus;
    public final ThemePalette theme;
    /**
     * May be null; the body then draws no code, and PhoneCheckoutContent shows an error text
     * unless the link has expired.
     */
    public final QrCode qrCode;
    public final boolean expired;
    public final float size;
    public final String url;
    public final Function0 onCheck;
    public final Function0 onBrowser;
    public final Function0 onClose;
    /**
     * Read by PhoneCheckoutContent against session.startedAt to decide whether the paused-checks
     * notice shows.
     */
    public final MutableLongState clock;

    public CheckoutDialogContent(float size, Function0 onCheck, Function0 onBrowser, Function0 onClose, CheckoutSession session, MutableLongState clock, FocusRequester focus, ThemePalette theme, String url, QrCode qrCode, boolean expired) {
        super(2);
        this.session = session;
        this.focus = focus;
        this.theme = theme;
        this.qrCode = qrCode;
        this.expired = expired;
        this.size = size;
        this.url = url;
        this.onCheck = onCheck;
        this.onBrowser = onBrowser;
        this.onClose = onClose;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The body is skipped only when the masked change flags match and the composer reports
        // that skipping is allowed.
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            composer.startReplaceableGroup(-1400163354);
            FocusRequester focus = this.focus;
            // The coroutine is rebuilt only on first composition or when the FocusRequester
            // instance changes; otherwise the stored one is reused, so the effect lambda stays
            // stable across recompositions.
            boolean changed = composer.changed(focus);
            Object rememberedValue = composer.rememberedValue();
            if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                rememberedValue = new RefreshCoroutine(focus, null);
                composer.updateRememberedValue(rememberedValue);
            }
            Function2 effect = (Function2) rememberedValue;
            composer.endReplaceGroup();
            // The focus request runs with the session passed alongside. RefreshCoroutine only
            // calls requestFocus, so the control that gains focus is whichever button
            // PhoneCheckoutContent attaches the requester to.
            ComposeUtils.launchedEffect(effect, composer, this.session);
            // The surface chains the overlay background at full alpha with 16-unit rounded
            // corners, a vertical scroll whose state the composer remembers, and the
            // phone_checkout_dialog tag used by UI tests.
            Modifier modifier = TestTags.testTag(
                    androidx.compose.foundation.layout.a_2.j(
                            Scrolling.verticalScroll(
                                    androidx.compose.foundation.a_2.b(
                                            androidx.compose.foundation.layout.d_2.d(
                                                    androidx.compose.foundation.layout.d_2.n(FillerModifiers.INSTANCE, 0.0F, 780, 1),
                                                    0.94F),
                                            Color2.withAlpha(this.theme.overlayBackground, 1.0F),
                                            DpHelper.roundedCorners(16)),
                                    Scrolling.rememberScrollState(composer)),
                            20),
                    "phone_checkout_dialog");
            // BoxWithConstraints gives its constraints scope to CheckoutLayoutContent, which needs
            // that scope to choose between row and column.
            ConstrainedBox.boxWithConstraints(modifier, null, false, ComposableLambdas.composableLambda(composer, 67491609, new CheckoutLayoutContent(this.size, this.onCheck, this.onBrowser, this.onClose, this.session, this.clock, this.focus, this.theme, this.url, this.qrCode, this.expired)), composer, 3072, 6);
        }
        return Unit.INSTANCE;
    }
}
