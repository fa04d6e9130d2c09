/*
 * Draws the checkout QR code on a canvas, but only when a code exists and the link has not
 * expired; otherwise it emits nothing. The canvas is tagged for tests, gets the size field through
 * its modifier and carries a semantics block built from the session.
 */
package app.phone.checkout;

import androidx.compose.runtime.Composer;
import Attributes.ComposerCompanion;

import Preconditions.LambdaImpl;

import app.billing.CheckoutSession;
import app.ui.DispatchingFunction;

import kotlin.Unit;

import drawing.Canvases;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import modifiers.FillerModifiers;
import androidx.compose.ui.Modifier;

import qr.QrCode;

import semantics.Semantics;

import testing.TestTags;

public final class QrCodeContent extends LambdaImpl implements Function2 {
    public final QrCode qrCode;
    public final boolean expired;
    public final float size;
    public final CheckoutSession session;

    public QrCodeContent(QrCode qrCode, boolean expired, float size, CheckoutSession session) {
        super(2);
        this.qrCode = qrCode;
        this.expired = expired;
        this.size = size;
        this.session = session;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The body is skipped only when the masked change flags match and the composer allows
        // skipping.
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            QrCode qrCode = this.qrCode;
            if (qrCode != null && !this.expired) {
                // The size comes from the dialog unchanged and goes into the modifier along with
                // the phone_checkout_qr tag.
                Modifier modifier = TestTags.testTag(androidx.compose.foundation.layout.d_2.i(FillerModifiers.INSTANCE, this.size), "phone_checkout_qr");
                composer.startReplaceableGroup(-1400162838);
                CheckoutSession session = this.session;
                // The semantics block is remembered and rebuilt only when the session changes, so
                // recompositions with the same session reuse it.
                boolean changed = composer.changed(session);
                Object rememberedValue = composer.rememberedValue();
                if (changed || rememberedValue == ComposerCompanion.EMPTY) {
                    rememberedValue = new DispatchingFunction(16, session);
                    composer.updateRememberedValue(rememberedValue);
                }
                Function1 semanticsBlock = (Function1) rememberedValue;
                composer.endReplaceGroup();
                // The draw block wraps the non-null qrCode and, unlike the semantics block, is
                // created anew on each composition.
                Canvases.canvas(Semantics.semantics(modifier, false, semanticsBlock), new DispatchingFunction(17, qrCode), composer, 0);
            }
        }
        return Unit.INSTANCE;
    }
}
