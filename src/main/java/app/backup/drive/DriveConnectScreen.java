/*
 * Draws the Google Drive connect dialog or forwards a slot choice to CursorUtil.openSlot,
 * depending on which constructor built the instance. In dialog mode it lays out a full-size box
 * holding a bordered, rounded column. It then picks one of three bodies from shared state: the
 * device-code steps when codeState holds a DeviceAuthorization, an error with a retry chip when
 * errorState holds text, or a waiting line otherwise. A Cancel chip follows in every case. The
 * fields carry different types per mode: dataSource is a ThemePalette or a State, and onCancel is
 * a Function0 or a MutableState.
 */
package app.backup.drive;

import app.ui.CollectionUtils;

import font.FontWeight;

import app.backup.DeviceAuthorization;

import app.ui.gesture.PlaceholderUtil;

import androidx.compose.runtime.State;
import Attributes.ComposableSlot;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import Attributes.ComposerDefaults;
import androidx.compose.runtime.MutableState;

import android.content.Context;

import measure.ComposeNode;
import androidx.compose.ui.layout.MeasurePolicy;

import app.sync.LiveSearchItem;

import borders.EnumEntriesFactory;

import graphics.Color2;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shape.DpHelper;

import androidx.compose.ui.Alignment;
import ui.Alignments;
import ui.FillerModifiers;
import androidx.compose.ui.Modifier;

import node.ApplierHolder;
import node.ComposeNodeFactories;
import node.ComposeNodeSlot;
import node.NodeFactory;

import layout.SpacerComposable;

import app.theme.ThemePalette;

import app.channels2.MatchComposables;
import app.channels2.CursorUtil;

import app.ui.ResetStateAction;

import Preconditions.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.m3u.AppUtils;

import text.ChannelInfo;

import androidx.compose.runtime.internal.ComposableLambda;

import Attributes.ComposeUtils;

import android.support.v4.media.session.UiUtils;

import kotlin.Unit;
import androidx.compose.runtime.Applier;

/**
 * invoke casts these fields to the types of its mode without checking them, so each instance must
 * be built with the constructor that matches that mode.
 */
public final class DriveConnectScreen extends Lambda implements Function2 {
    public final int mode;
    public final Object dataSource;
    public final MutableState retryState;
    public final Object onCancel;
    public final Context context;
    public final MutableState codeState;
    public final MutableState errorState;

    /**
     * This constructor sets mode 1. The four states, the context and the animated State become
     * arguments to openSlot in the order invoke passes them.
     */
    public DriveConnectScreen(MutableState mutableState, Context context, State animatedState, MutableState mutableState2, MutableState mutableState3, MutableState mutableState4) {
        super(2);
        this.mode = 1;
        this.retryState = mutableState;
        this.context = context;
        this.dataSource = animatedState;
        this.codeState = mutableState2;
        this.errorState = mutableState3;
        this.onCancel = mutableState4;
    }

    /**
     * This constructor sets mode 0. It captures the palette for colours, the retry state used by
     * Try Again, the cancel handler, the device-code state, the context used to open the link, and
     * the error text state.
     */
    public DriveConnectScreen(ThemePalette themePalette, MutableState mutableState, Function0 function0, MutableState mutableState2, Context context, MutableState mutableState3) {
        super(2);
        this.mode = 0;
        this.dataSource = themePalette;
        this.retryState = mutableState;
        this.onCancel = function0;
        this.codeState = mutableState2;
        this.context = context;
        this.errorState = mutableState3;
    }

    // mode 0 draws the connect dialog, any other mode forwards a slot selection.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.mode;
        MutableState mutableState = this.retryState;
        Object obj3 = this.onCancel;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                // The whole dialog is skipped when the masked flags equal 2 and the composer
                // allows skipping.
                if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    Modifier fillModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxSize(FillerModifiers.DEFAULT);
                    Alignment alignment = Alignments.BOX_ALIGNMENT;
                    composer.startReplaceableGroup(733328855);
                    // The outer box fills the screen and places its single child by
                    // Alignments.BOX_ALIGNMENT.
                    MeasurePolicy boxPolicy = SpacerComposable.boxMeasurePolicy(alignment, false, composer);
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    ApplierHolder.COMPANION.getClass();
                    NodeFactory nodeFactory = ComposeNodeFactories.CONSTRUCTOR;
                    ComposableLambda createSecondaryModifierContent = MatchComposables.createSecondaryModifierContent(fillModifier);
                    // Nodes can be emitted only under an Applier. Otherwise
                    // ComposeUtils.invalidApplier is called and the branch ends by throwing.
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    // On first composition a new layout node is created from the factory; on
                    // recomposition the existing node is reused instead.
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeNodeSlot composeNodeSlot = ComposeNodeFactories.SET_MEASURE_POLICY;
                    ComposeUtils.setNode(composeNodeSlot, composer, boxPolicy);
                    ComposeNodeSlot composeNodeSlot2 = ComposeNodeFactories.SET_LOCAL_MAP;
                    ComposeUtils.setNode(composeNodeSlot2, composer, localMap);
                    ComposeNodeSlot composeNodeSlot3 = ComposeNodeFactories.SET_KEY_HASH;
                    // The key hash is written only when inserting or when it differs from the
                    // remembered hash, so an unchanged node skips the update.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
                        ComposeNode.updateKeyHash(keyHash, composer, keyHash, composeNodeSlot3);
                    }
                    ComposeNode.materialize(0, createSecondaryModifierContent, ComposableSlot.of(composer), composer, 2058660585);
                    Modifier widthModifier = androidx.compose.foundation.layout.SizeModifiers.fillMaxWidth(FillerModifiers.DEFAULT, 0.72f);
                    ThemePalette themePalette = (ThemePalette) this.dataSource;
                    // The column takes 72% of the width and gets a surface-coloured background at
                    // 0.98 alpha, clipped to corners rounded by 8.
                    Modifier backgroundModifier = androidx.compose.foundation.BackgroundModifiers.background(widthModifier, Color2.copyWithAlpha(themePalette.surface, 0.98f), DpHelper.roundedCorners(8));
                    RoundedCornerShape cornerShape = DpHelper.roundedCorners(8);
                    long borderColor = themePalette.accent;
                    // The accent border is 2 wide and reuses the same 8-rounded shape. Padding is
                    // applied after the border, so the content sits inside it.
                    Modifier paddedModifier = androidx.compose.foundation.layout.PaddingModifiers.paddingSymmetric(EnumEntriesFactory.border(backgroundModifier, 2, borderColor, cornerShape), 32, 24);
                    Alignment.Horizontal columnAlignment = Alignments.COLUMN_ALIGNMENT;
                    MeasurePolicy columnPolicy = CollectionUtils.columnMeasurePolicy(12, composer, -483455358, columnAlignment, composer);
                    // The column repeats the box's node setup, with its own key hash and
                    // composition local map.
                    composer.startReplaceableGroup(-1323940314);
                    int keyHash2 = composer.getCompoundKeyHash();
                    CompositionLocalMap localMap2 = composer.getCurrentCompositionLocalMap();
                    ComposableLambda createSecondaryModifierContent2 = MatchComposables.createSecondaryModifierContent(paddedModifier);
                    if (!(composer.getApplier() instanceof Applier)) {
                        ComposeUtils.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    ComposeUtils.setNode(composeNodeSlot, composer, columnPolicy);
                    ComposeUtils.setNode(composeNodeSlot2, composer, localMap2);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash2))) {
                        ComposeNode.updateKeyHash(keyHash2, composer, keyHash2, composeNodeSlot3);
                    }
                    ComposeNode.materialize(0, createSecondaryModifierContent2, ComposableSlot.of(composer), composer, 2058660585);
                    long primaryColor = themePalette.textPrimary;
                    long intToColor = UiUtils.intToColor(24);
                    androidx.compose.ui.text.font.FontWeight fontWeight = FontWeight.HEADING;
                    // The title uses the primary text colour and the heading weight. primaryColor
                    // and fontWeight are reused below for the user code.
                    PlaceholderUtil.text("Connect Google Drive", null, primaryColor, intToColor, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199686, 0, 131026);
                    // Order matters here: a pending code wins over an error, so the error body
                    // appears only while codeState is null.
                    if (this.codeState.getValue() != null) {
                        // Each body opens a replaceable group with its own key, so moving between
                        // bodies replaces the old content instead of patching it.
                        composer.startReplaceableGroup(-926847083);
                        PlaceholderUtil.text("On a phone or computer, open:", null, themePalette.textSecondary, UiUtils.intToColor(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        DeviceAuthorization deviceAuthorization = (DeviceAuthorization) this.codeState.getValue();
                        // codeState is read again for each use, and checkNotNull guards every
                        // read.
                        Intrinsics.checkNotNull(deviceAuthorization);
                        long accentColor = themePalette.accent;
                        long intToColor2 = UiUtils.intToColor(19);
                        androidx.compose.ui.text.font.FontWeight fontWeight2 = FontWeight.EMPHASIS;
                        ChannelInfo channelInfo = new ChannelInfo(3);
                        // The verification URL is drawn in the accent colour with the emphasis
                        // weight so it stands apart from the grey instructions.
                        PlaceholderUtil.text(deviceAuthorization.verificationUrl, null, accentColor, intToColor2, null, fontWeight2, null, 0L, null, channelInfo, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 130514);
                        PlaceholderUtil.text("Enter this code", null, themePalette.textSecondary, UiUtils.intToColor(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        DeviceAuthorization deviceAuthorization2 = (DeviceAuthorization) this.codeState.getValue();
                        Intrinsics.checkNotNull(deviceAuthorization2);
                        // At size 38, the user code is the largest text in the dialog.
                        PlaceholderUtil.text(deviceAuthorization2.userCode, null, primaryColor, UiUtils.intToColor(38), null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 199680, 0, 131026);
                        PlaceholderUtil.text("Waiting for Google authorization...", null, themePalette.textSecondary, UiUtils.intToColor(13), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                        // This chip runs VerificationLinkAction in mode 0, which reads codeState
                        // only when clicked and opens the URL on this device.
                        AppUtils.focusableChip("Open on this device", false, new VerificationLinkAction(this.context, this.codeState, 0), composer, 6, 2);
                        composer.endReplaceGroup();
                    } else {
                        MutableState mutableState2 = this.errorState;
                        if (((String) mutableState2.getValue()) != null) {
                            composer.startReplaceableGroup(-926845512);
                            String str = (String) mutableState2.getValue();
                            // If the error is cleared between the null check and this read, an
                            // empty string is shown.
                            if (str == null) {
                                str = "";
                            }
                            PlaceholderUtil.text(str, null, themePalette.accent, UiUtils.intToColor(15), null, null, null, 0L, null, new ChannelInfo(3), 0L, 0, false, 0, 0, null, null, composer, 3072, 0, 130546);
                            composer.startReplaceableGroup(442760181);
                            boolean changed = composer.changed(mutableState);
                            Object remembered = composer.rememberedValue();
                            // The retry handler is remembered. A new ResetStateAction for
                            // retryState is built only when retryState has changed or nothing is
                            // stored yet, so recompositions keep the same lambda.
                            if (changed || remembered == ComposerDefaults.EMPTY) {
                                remembered = new ResetStateAction(mutableState, 3);
                                composer.updateRememberedValue(remembered);
                            }
                            Function0 retryAction = (Function0) remembered;
                            composer.endReplaceGroup();
                            AppUtils.focusableChip("Try Again", false, retryAction, composer, 6, 2);
                            composer.endReplaceGroup();
                        } else {
                            composer.startReplaceableGroup(-926845270);
                            PlaceholderUtil.text("Requesting a connection code...", null, themePalette.textSecondary, UiUtils.intToColor(15), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
                            composer.endReplaceGroup();
                        }
                    }
                    // Cancel is added after whichever body was drawn, so it is always the column's
                    // last child.
                    AppUtils.focusableChip("Cancel", false, (Function0) obj3, composer, 6, 2);
                    // Each endNode call closes one opened node: the first closes the column, the
                    // second the outer box.
                    ComposeNode.endNode(composer, false, true, false, false);
                    ComposeNode.endNode(composer, false, true, false, false);
                }
                return Unit.INSTANCE;
            default:
                LiveSearchItem liveSearchItem = (LiveSearchItem) obj;
                boolean booleanValue = ((Boolean) obj2).booleanValue();
                Intrinsics.checkParameter("slot", liveSearchItem);
                MutableState targetState = (MutableState) obj3;
                // In mode 1 the slot must be non-null. The Boolean argument is passed on, and the
                // final argument is always true.
                CursorUtil.openSlot(mutableState, this.context, (State) this.dataSource, this.codeState, this.errorState, targetState, liveSearchItem, booleanValue, true);
                return Unit.INSTANCE;
        }
    }
}
