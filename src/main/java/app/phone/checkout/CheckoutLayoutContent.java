/*
 * Lays out the checkout dialog body inside a BoxWithConstraints scope. It uses a side-by-side row
 * when scope.c() is at least 520 and a stacked column otherwise. Both branches share the same two
 * children, built once per call: QrCodeContent for the code and PhoneCheckoutContent for the text
 * and buttons. Each branch emits its layout node by hand. It checks the applier, creates or reuses
 * the node, and pushes the measure policy, composition locals and compound key hash into it. Only
 * then does it invoke the children inside it.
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
import app.ui.CollectionUtils;

import androidx.compose.runtime.internal.ComposableLambda;
import composable.ComposableLambdas;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import layout.Arrangements;
import layout.BoxPolicies;
import layout.RowPolicies;
import androidx.compose.foundation.layout.Arrangement;

import measure.ComposeNode;
import androidx.compose.ui.layout.MeasurePolicy;

import app.channels2.MatchComposables;

import modifiers.Alignments;
import modifiers.FillerModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import node.ApplierHolder;
import node.ComposeNodeCreator;
import node.ComposeNodeFactories;
import node.ComposeNodeSlot;

import qr.QrCode;

public final class CheckoutLayoutContent extends LambdaImpl implements Function3 {
    public final QrCode qrCode;
    public final boolean expired;
    public final float size;
    public final CheckoutSession session;
    public final ThemePalette theme;
    public final String url;
    public final FocusRequester focus;
    public final Function0 onCheck;
    public final Function0 onBrowser;
    public final Function0 onClose;
    public final MutableLongState clock;

    public CheckoutLayoutContent(float size, Function0 onCheck, Function0 onBrowser, Function0 onClose, CheckoutSession session, MutableLongState clock, FocusRequester focus, ThemePalette theme, String url, QrCode qrCode, boolean expired) {
        super(3);
        this.qrCode = qrCode;
        this.expired = expired;
        this.size = size;
        this.session = session;
        this.theme = theme;
        this.url = url;
        this.focus = focus;
        this.onCheck = onCheck;
        this.onBrowser = onBrowser;
        this.onClose = onClose;
        this.clock = clock;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        androidx.compose.foundation.layout.c_2 scope = (androidx.compose.foundation.layout.c_2) p1;
        Composer composer = (Composer) p2;
        int changedFlags = ((Number) p3).intValue();
        // The receiver scope must be non-null, since the layout decision reads it.
        Intrinsics.checkNotNullParameter("$this$BoxWithConstraints", scope);
        // When the caller left the scope bits unset, the composer is asked whether the scope
        // changed, and the flags get 4 or 2 before the skip test. The body is skipped only if the
        // masked flags match and the composer allows skipping.
        if ((((changedFlags & 0xe) == 0 ? changedFlags | (composer.changed(scope) ? 4 : 2) : changedFlags) & 0x5b) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Both child lambdas are created before the branch, so the row and column paths render
            // identical content; only the arrangement around them differs.
            ComposableLambda qrContent = ComposableLambdas.composableLambda(composer, 1819038788, new QrCodeContent(this.qrCode, this.expired, this.size, this.session));
            ComposableLambda details = ComposableLambdas.composableLambda(composer, -101655240, new PhoneCheckoutContent(this.session, this.theme, this.qrCode, this.expired, this.url, this.focus, this.onCheck, this.onBrowser, this.onClose, this.clock));
            // Worked example: a value of 600 gives compare 1 and the row; exactly 520 gives 0 and
            // still the row; 400 gives -1 and the column.
            int compare = Float.compare(scope.c(), 520);
            FillerModifiers modifier = FillerModifiers.INSTANCE;
            // Wide layouts put the QR code and the details side by side
            if (compare >= 0) {
                // Each branch opens its own replaceable group, so switching between row and column
                // replaces the whole subtree instead of matching slots from the other shape.
                composer.startReplaceableGroup(1291205235);
                // Row children are spaced 24 apart and aligned with Alignments.rowAlignment.
                androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical spacing = Arrangements.spacedBy(24);
                androidx.compose.ui.Alignment.Vertical rowAlignment = Alignments.rowAlignment;
                composer.startReplaceableGroup(693286680);
                MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(spacing, rowAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                ApplierHolder.INSTANCE.getClass();
                ComposeNodeCreator constructor = ComposeNodeFactories.create;
                ComposableLambda rowContent = MatchComposables.createSecondaryModifierContent(modifier);
                // If the applier is not the expected Applier type, ComposeUtils.invalidApplier is
                // called and the throw ends composition. The result is kept in validApplier and
                // reused for the inner box check rather than asked again.
                boolean validApplier = composer.getApplier() instanceof Applier;
                if (!validApplier) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                // During insertion a new node is made with the shared constructor; on
                // recomposition the existing node at this position is reused.
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeNodeSlot setMeasurePolicy = ComposeNodeFactories.setMeasurePolicy;
                ComposeUtils.updateNode(setMeasurePolicy, composer, rowPolicy);
                ComposeNodeSlot setLocals = ComposeNodeFactories.setLocals;
                ComposeUtils.updateNode(setLocals, composer, locals);
                ComposeNodeSlot setKeyHash = ComposeNodeFactories.setKeyHash;
                // The key hash is written only on insertion or when the remembered value differs
                // from the current hash, so recompositions with an unchanged hash skip the update.
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeNode.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                // Materializes the row's modifier content and opens the group that the children
                // compose into.
                ComposeNode.materialize(0, rowContent, ComposableSlot.of(composer), composer, 2058660585);
                // The QR code is composed first, so it sits at the start of the row and takes its
                // own width before the weighted box.
                qrContent.invoke(composer, 6);
                // Weight 1 gives the box all width left in the row after the QR code, so the
                // details fill the remainder.
                Modifier boxModifier = ComposeNode.weight(modifier, 1.0F);
                composer.startReplaceableGroup(733328855);
                // The box is a second hand-built node nested inside the row, following the same
                // create-or-reuse steps as the row.
                MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.boxAlignment, false, composer);
                composer.startReplaceableGroup(-1323940314);
                int boxKeyHash = composer.getCompoundKeyHash();
                CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
                ComposableLambda boxContent = MatchComposables.createSecondaryModifierContent(boxModifier);
                if (!validApplier) {
                    ComposeUtils.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(constructor);
                } else {
                    composer.useNode();
                }
                ComposeUtils.updateNode(setMeasurePolicy, composer, boxPolicy);
                ComposeUtils.updateNode(setLocals, composer, boxLocals);
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), boxKeyHash)) {
                    ComposeNode.applyKeyHash(boxKeyHash, composer, boxKeyHash, setKeyHash);
                }
                ComposeNode.materialize(0, boxContent, ComposableSlot.of(composer), composer, 2058660585);
                // The details compose inside the weighted box, not directly in the row.
                details.invoke(composer, 6);
                // The box's group and node are closed before ComposeNode.endNodes finishes the
                // row, in reverse of the order they were opened.
                composer.endReplaceGroup();
                composer.endNode();
                ComposeNode.endNodes(composer, false, false, false, true);
                composer.endReplaceGroup();
            } else {
                // Narrow path: a column spaced 16 apart with Alignments.compactColumnAlignment.
                composer.startReplaceableGroup(1291205491);
                MeasurePolicy columnPolicy = CollectionUtils.startColumn(16, composer, -483455358, Alignments.compactColumnAlignment, composer);
                composer.startReplaceableGroup(-1323940314);
                int keyHash = composer.getCompoundKeyHash();
                CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                ApplierHolder.INSTANCE.getClass();
                ComposeNodeCreator constructor = ComposeNodeFactories.create;
                ComposableLambda columnContent = MatchComposables.createSecondaryModifierContent(modifier);
                // Same applier check as the row path; a mismatch ends composition through
                // invalidApplier.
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
                ComposeUtils.updateNode(ComposeNodeFactories.setMeasurePolicy, composer, columnPolicy);
                ComposeUtils.updateNode(ComposeNodeFactories.setLocals, composer, locals);
                ComposeNodeSlot setKeyHash = ComposeNodeFactories.setKeyHash;
                if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                    ComposeNode.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
                }
                ComposeNode.materialize(0, columnContent, ComposableSlot.of(composer), composer, 2058660585);
                // The QR code is composed before the details, so it sits above them; neither gets
                // a weight, so each takes its own height.
                qrContent.invoke(composer, 6);
                details.invoke(composer, 6);
                composer.endReplaceGroup();
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endReplaceGroup();
            composer.endReplaceGroup();
        }
        return Unit.INSTANCE;
    }
}
