/*
 * Composes the checkout details column: title, session summary, a hint, the link texts, an
 * optional paused notice and up to three buttons. The session's portal flag and the expired flag
 * drive nearly every choice. The clock state is read against session.startedAt to decide the
 * paused notice. The shared FocusRequester goes to exactly one button, Check payment outside
 * portal mode and Close in portal mode, so the dialog's focus request always has a target. Button
 * presses go straight to the onCheck, onBrowser and onClose callbacks.
 */
package app.phone.checkout;

import Attributes.ComposableSlot;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import Attributes.ComposeUtils;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;

import app.billing.CheckoutSession;
import app.theme.ThemePalette;
import app.ui.gesture.PlaceholderUtil;
import app.util.DensityUtils;

import androidx.compose.runtime.internal.ComposableLambda;

import controls.MathUtils;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import layout.Arrangements;
import layout.ColumnPolicies;
import androidx.compose.foundation.layout.Arrangement;

import measure.ComposeNode;
import androidx.compose.ui.layout.MeasurePolicy;

import app.channels2.MatchComposables;

import modifiers.Alignments;
import modifiers.FillerModifiers;
import androidx.compose.ui.Modifier;

import node.ApplierHolder;
import node.ComposeNodeCreator;
import node.ComposeNodeFactories;
import node.ComposeNodeSlot;

import qr.QrCode;

import testing.TestTags;

import text.FontWeight;

public final class PhoneCheckoutContent extends LambdaImpl implements Function2 {
    public final CheckoutSession session;
    public final ThemePalette theme;
    public final QrCode qrCode;
    public final boolean expired;
    public final String url;
    public final FocusRequester focus;
    public final Function0 onCheck;
    public final Function0 onBrowser;
    public final Function0 onClose;
    /**
     * Compared with session.startedAt in milliseconds, as the ten-minute threshold below implies.
     */
    public final MutableLongState clock;

    public PhoneCheckoutContent(CheckoutSession session, ThemePalette theme, QrCode qrCode, boolean expired, String url, FocusRequester focus, Function0 onCheck, Function0 onBrowser, Function0 onClose, MutableLongState clock) {
        super(2);
        this.session = session;
        this.theme = theme;
        this.qrCode = qrCode;
        this.expired = expired;
        this.url = url;
        this.focus = focus;
        this.onCheck = onCheck;
        this.onBrowser = onBrowser;
        this.onClose = onClose;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        // The body is skipped only when the masked change flags match and the composer allows
        // skipping.
        if ((((Number) p2).intValue() & 0xb) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Children are spaced 10 apart in a column aligned with Alignments.columnAlignment.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(10);
            composer.startReplaceableGroup(-483455358);
            FillerModifiers modifier = FillerModifiers.INSTANCE;
            MeasurePolicy measurePolicy = ColumnPolicies.columnMeasurePolicy(spacing, Alignments.columnAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int keyHash = composer.getCompoundKeyHash();
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            ApplierHolder.INSTANCE.getClass();
            ComposeNodeCreator constructor = ComposeNodeFactories.create;
            ComposableLambda content = MatchComposables.createSecondaryModifierContent(modifier);
            // Same hand-built node steps as the checkout layout: check the applier, create or
            // reuse the node, then push policy, locals and key hash.
            if (!(composer.getApplier() instanceof Applier)) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(constructor);
            } else {
                composer.useNode();
            }
            ComposeUtils.updateNode(ComposeNodeFactories.setMeasurePolicy, composer, measurePolicy);
            ComposeUtils.updateNode(ComposeNodeFactories.setLocals, composer, locals);
            ComposeNodeSlot setKeyHash = ComposeNodeFactories.setKeyHash;
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                ComposeNode.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
            }
            ComposeNode.materialize(0, content, ComposableSlot.of(composer), composer, 2058660585);
            CheckoutSession session = this.session;
            // The title depends only on session.portal.
            String title = session.portal ? "Manage billing on your phone" : "Pay on your phone";
            ThemePalette theme = this.theme;
            PlaceholderUtil.text(title, null, theme.textPrimary, android.support.v4.media.session.b_2.a0(23), null, FontWeight.title, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
            long subtitleSize = android.support.v4.media.session.b_2.a0(15);
            PlaceholderUtil.text(session.summary, null, theme.accent, subtitleSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            // Each optional text sits in its own replaceable group, so turning it on or off leaves
            // the slots of the following children in place.
            composer.startReplaceableGroup(378793115);
            QrCode qrCode = this.qrCode;
            boolean expired = this.expired;
            // Shown only with no QR code and a live link. For an expired link the hint already
            // explains the state, and QrCodeContent draws nothing in either case.
            if (qrCode == null && !expired) {
                long errorSize = android.support.v4.media.session.b_2.a0(13);
                PlaceholderUtil.text("Unable to display the QR code. Close this popup and try again.", null, theme.textPrimary, errorSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
            }
            composer.endReplaceGroup();
            boolean portal = session.portal;
            // Portal takes precedence over expired: with both true, the portal hint shows.
            // Otherwise expired picks the expiry hint, and everything else gets the checkout hint.
            String hint = portal ? "Scan to open your Stripe billing portal. Cancel before the next renewal to avoid another charge. If the link has expired, close this popup and reopen Manage subscription." : expired ? "This QR link has expired. If you already paid, check payment below. Otherwise close this popup and select your plan again." : "Scan to open Stripe checkout. Enter any promo code there. A free-month code renews at the normal monthly price after one month unless you cancel. Payment details are required.";
            long hintSize = android.support.v4.media.session.b_2.a0(13);
            PlaceholderUtil.text(hint, null, theme.textPrimary, hintSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.startReplaceableGroup(378794026);
            // The short URL is offered for manual entry only for a live, non-portal checkout, and
            // session.link is read only in that case.
            if (!expired && !portal) {
                String manualEntry = DensityUtils.concat("Or enter on your phone:\n", session.link.shortUrl);
                long manualSize = android.support.v4.media.session.b_2.a0(12);
                PlaceholderUtil.text(manualEntry, null, theme.textPrimary, manualSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            }
            composer.endReplaceGroup();
            long urlSize = android.support.v4.media.session.b_2.a0(12);
            // The full url is shown in every state, in the secondary text colour.
            PlaceholderUtil.text(this.url, null, theme.textSecondary, urlSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 131058);
            composer.startReplaceableGroup(378794274);
            if (!portal) {
                // Ten minutes after the session start (or with the clock behind it) the paused notice shows
                long elapsed = this.clock.getLongValue() - session.startedAt;
                // Example: with startedAt 1000000, a clock of 1650000 gives 650000, which is at
                // least 600000, so the notice shows. A clock of 900000 gives -100000, which also
                // shows it. A clock of 1300000 gives 300000, which hides it.
                if (0L > elapsed || elapsed >= 600000L) {
                    long pausedSize = android.support.v4.media.session.b_2.a0(12);
                    PlaceholderUtil.text("Automatic checks paused. Use Check payment after paying.", null, theme.textSecondary, pausedSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                }
            }
            composer.endReplaceGroup();
            composer.startReplaceableGroup(378794548);
            // Only one of the two attachments below applies, since they test portal in opposite
            // ways.
            FocusRequester requester = this.focus;
            if (!portal) {
                // In checkout mode the Check payment button carries the focus requester, so it is
                // the control RefreshCoroutine focuses.
                MathUtils.button("Check payment", TestTags.testTag(androidx.compose.ui.focus.a_2.b(modifier, requester), "phone_checkout_check"), this.onCheck, composer, 6, 0);
            }
            composer.endReplaceGroup();
            composer.startReplaceableGroup(378794704);
            // Hidden once the link has expired; shown for portal and checkout alike.
            if (!expired) {
                MathUtils.button("Open on this device", TestTags.testTag(modifier, "phone_checkout_browser"), this.onBrowser, composer, 54, 0);
            }
            composer.endReplaceGroup();
            Modifier closeModifier;
            // Portal mode has no Check payment button, so Close takes the requester instead.
            if (portal) {
                closeModifier = androidx.compose.ui.focus.a_2.b(modifier, requester);
            } else {
                closeModifier = modifier;
            }
            // Both branches assign a modifier, so this check always passes.
            Intrinsics.checkNotNullParameter("other", closeModifier);
            // Close is shown in every state, so each combination of flags leaves a way out of the
            // dialog.
            MathUtils.button("Close", TestTags.testTag(closeModifier, "phone_checkout_close"), this.onClose, composer, 6, 0);
            // Closes the column node and the groups opened around it.
            ComposeNode.endNodes(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
