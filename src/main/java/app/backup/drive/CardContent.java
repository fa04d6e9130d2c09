/*
 * Draws a card inside a tinted box: a bold title, a text field whose input can be hidden behind a
 * visibility toggle, a helper line, and a row of two buttons. CardContent captures every input as
 * a final field when it is built. Each invoke with a Composer first launches FocusEffect, then
 * emits the box, column and row nodes nested in that order, and closes them in reverse at the end.
 * One $checked state drives the masking transform, the keyboard option and the trailing icon, so
 * they always agree within a composition.
 */
package app.backup.drive;

import app.ui.SwitchLambda;
import app.ui.KeyboardActions;
import app.ui.KeyboardOptions;
import app.data.CategoryEntry;

import fonts.FontWeight;

import textinput.MaskingTransform;
import androidx.compose.ui.text.input.VisualTransformation;
import textinput.VodOrganizer;

import app.ui.gesture.ButtonColorSet;
import app.ui.gesture.ButtonStyles;
import app.ui.gesture.Buttons;
import app.ui.gesture.PlaceholderUtil;
import app.ui.gesture.FieldColorDefaults;
import app.ui.gesture.ListIndexState;
import app.ui.gesture.LauncherRefresher;

import app.phone.checkout.RestoreButtonLambda;
import app.forms.PlaceholderLambda;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;
import runtime.ComposeUtils;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import runtime.ComposableSlot;

import androidx.compose.runtime.internal.ComposableLambda;
import composables.ComposableLambdas;

import node.ComposeNode;
import node.ComposeNodeFactories;
import node.NodeConstructor;
import node.NodeSetter;

import materialize.ModifierMaterializer;

import app.util.AppUtilsKt;

import android.view.View;

import graphics.ColorValues;
import graphics.ShapeDefaults;

import androidx.compose.ui.layout.MeasurePolicy;
import measure.NodeHelpers;

import foundation.EnumEntriesFactory;

import platform.InspectorInfos;
import androidx.compose.ui.platform.SoftwareKeyboardController;

import layout.ArrangementSpacing;
import layout.Arrangements;
import layout.BoxPolicies;
import layout.ColumnPolicies;
import androidx.compose.foundation.layout.PaddingValues;
import layout.RowColumnHelpers;
import androidx.compose.foundation.layout.Arrangement;

import androidx.compose.foundation.shape.RoundedCornerShape;
import shapes.RoundedShapes;

import androidx.compose.ui.text.AnnotatedString;

import androidx.compose.ui.focus.FocusRequester;

import app.theme.ThemePalette;

import ui.Alignments;
import androidx.compose.ui.Alignment;
import ui.FillerModifiers;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import functions.SuspendFunction2;

import kotlininternal.Checks;
import kotlininternal.LambdaImpl;

import kotlincore.UnitValue;

/**
 * Two-argument lambda (super(2)) whose invoke receives the Composer and an int of change flags.
 * Every other input comes from the final fields set in the constructor.
 */
public final class CardContent extends LambdaImpl implements SuspendFunction2 {
    /**
     * Holds a Boolean. While $enabled is true, false here means the input is hidden and true means
     * it is shown as typed. It is read during composition, so writing to it recomposes this
     * lambda.
     */
    public final MutableState $checked;
    public final ThemePalette $colors;
    public final String $contentDescription;
    public final float $contentElevation;
    /**
     * Used only as the argument to RestoreButtonLambda, which builds the primary button's content.
     */
    public final String $currentAccessCount;
    /**
     * Keyboard option used whenever the input is not hidden; see the KeyboardOptions construction
     * below.
     */
    public final int $currentConfidence;
    /**
     * Turns masking on. When false there is no MaskingTransform and no trailing toggle icon,
     * whatever $checked holds.
     */
    public final boolean $enabled;
    public final float $backgroundAlpha;
    public final String $label;
    public final Modifier $modifier;
    public final Function0 $onClick;
    public final Function0 $onLongClick;
    public final Function1 $onToggle;
    /**
     * The same requester goes to FocusEffect and into the field's modifier through focus a_2.b.
     * This links the launched effect to this field.
     */
    public final FocusRequester $pressedInteractionSourceState;
    /**
     * Keyboard controller shared by FocusEffect and the SwitchLambda attached to the field's
     * modifier.
     */
    public final SoftwareKeyboardController $requester;
    public final String $subtitle;
    /**
     * Shown as the bold title after passing through TitleTexts.of.
     */
    public final String $text;
    public final View $view;
    /**
     * Picks between two layouts. True gives a card width bound of 1080 and a field of 3 to 5
     * lines; false gives 760 and a single-line field.
     */
    public final boolean $wholeContainerClickable;
    /**
     * Read into the local maxLength and given to ValueChangeLambda. A new value makes the
     * remembered change handler be rebuilt.
     */
    public final int $ctaOrder;

    public CardContent(Modifier modifier, float backgroundAlpha, FocusRequester pressedInteractionSourceState, SoftwareKeyboardController requester, View view, boolean wholeContainerClickable, ThemePalette colors, float contentElevation, String text, boolean enabled, int currentConfidence, Function0 onClick, String subtitle, int ctaOrder, Function1 onToggle, String contentDescription, MutableState checked, String label, Function0 onLongClick, String currentAccessCount) {
        super(2);
        this.$modifier = modifier;
        this.$backgroundAlpha = backgroundAlpha;
        this.$pressedInteractionSourceState = pressedInteractionSourceState;
        this.$requester = requester;
        this.$view = view;
        this.$wholeContainerClickable = wholeContainerClickable;
        this.$colors = colors;
        this.$contentElevation = contentElevation;
        this.$text = text;
        this.$enabled = enabled;
        this.$currentConfidence = currentConfidence;
        this.$onClick = onClick;
        this.$subtitle = subtitle;
        this.$ctaOrder = ctaOrder;
        this.$onToggle = onToggle;
        this.$contentDescription = contentDescription;
        this.$checked = checked;
        this.$label = label;
        this.$onLongClick = onLongClick;
        this.$currentAccessCount = currentAccessCount;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer $composer = (Composer) p1;
        int it = ((Number) p2).intValue();
        kotlin.Unit unit = UnitValue.INSTANCE;
        // When the flag test on `it` finds nothing to redo and the composer allows skipping,
        // skipToGroupEnd keeps the previous output instead of emitting the tree again.
        if ((it & 11) == 2 && $composer.getSkipping()) {
            $composer.skipToGroupEnd();
        } else {
            // Moves focus into the text field once the card is shown
            ComposeUtils.LaunchedEffect(new FocusEffect(this.$pressedInteractionSourceState, this.$requester, this.$view, null), $composer, unit);
            // Root chain: the caller's $modifier goes through d_2.c. A black fill is then drawn as
            // a plain rectangle, with its alpha taken from $backgroundAlpha passed through b_2.G
            // with bounds 0 and 1.
            Modifier clip = androidx.compose.foundation.layout.d_2.c(this.$modifier);
            long black = ColorValues.BLACK;
            Modifier scrim = androidx.compose.foundation.a_2.b(clip,
                    ColorValues.withAlpha(black, android.support.v4.media.session.b_2.G(this.$backgroundAlpha, 0.0F, 1.0F)), ShapeDefaults.RECTANGLE);
            // The tinted modifier is wrapped by composed with an ArrangementSpacing(3, 8), then
            // given to a_2.k with 36 and 28.
            Modifier boxModifier = androidx.compose.foundation.layout.a_2.k(AppUtilsKt.composed(scrim, InspectorInfos.NONE, new ArrangementSpacing(3, 8)), 36, 28);
            androidx.compose.ui.Alignment boxAlignment = Alignments.topStart;
            // Each layout node below follows the same sequence. Open a replace group, build the
            // measure policy, open the inner group, read the key hash and locals, check the
            // applier, create or reuse the node, set policy, locals and key hash, then run the
            // materialized content. The group order must stay the same across compositions.
            $composer.startReplaceGroup(733328855);
            MeasurePolicy boxPolicy = BoxPolicies.boxMeasurePolicy(boxAlignment, false, $composer);
            $composer.startReplaceGroup(-1323940314);
            int boxKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap boxLocals = $composer.getCurrentCompositionLocalMap();
            ComposeNode.Companion.getClass();
            NodeConstructor factory = ComposeNodeFactories.Constructor;
            ComposableLambda boxContent = ModifierMaterializer.materializerOf(boxModifier);
            // Computed once here and reused for the column and row checks. Every node call below
            // relies on the applier being an Applier.
            boolean hasApplier = $composer.getApplier() instanceof androidx.compose.runtime.Applier;
            if (!hasApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            // On the first composition a node is built from factory; on later ones the node
            // already in the slot is reused.
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeNodeFactories.SetMeasurePolicy;
            ComposeUtils.setValue(setMeasurePolicy, $composer, boxPolicy);
            NodeSetter setLocals = ComposeNodeFactories.SetResolvedCompositionLocals;
            ComposeUtils.setValue(setLocals, $composer, boxLocals);
            NodeSetter setKeyHash = ComposeNodeFactories.SetCompositeKeyHash;
            // The key hash is applied only when inserting or when the remembered value differs
            // from it, so an unchanged node gets no extra write on recomposition.
            if ($composer.getInserting() || !Checks.areEqual($composer.rememberedValue(), boxKeyHash)) {
                NodeHelpers.applyCompositeKeyHash(boxKeyHash, $composer, boxKeyHash, setKeyHash);
            }
            NodeHelpers.invokeMaterialized(0, boxContent, ComposableSlot.of($composer), $composer, 2058660585);
            FillerModifiers companion = FillerModifiers.INSTANCE;
            Modifier fullWidth = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
            boolean wide = this.$wholeContainerClickable;
            // Full width, then d_2.n with 0 and a bound chosen by wide. For example, wide true
            // passes 1080 and wide false passes 760.
            Modifier limited = androidx.compose.foundation.layout.d_2.n(fullWidth, 0.0F, wide ? 1080 : 760, 1);
            ThemePalette colors = this.$colors;
            // The card fill is colors.cardBackground. Its alpha is $contentElevation passed
            // through b_2.G with bounds 0 and 1, the same bounding used for the scrim alpha.
            long cardColor = ColorValues.withAlpha(colors.cardBackground, android.support.v4.media.session.b_2.G(this.$contentElevation, 0.0F, 1.0F));
            float corner = 10;
            // The fill and a 1-unit border (colors.border at 0.7 alpha) share a rounded shape of
            // radius corner (10), so the outline follows the filled edge. a_2.k then gets 16 and
            // 14.
            Modifier cardModifier = androidx.compose.foundation.layout.a_2.k(EnumEntriesFactory.border(androidx.compose.foundation.a_2.b(limited, cardColor,
                    RoundedShapes.rounded(corner)), 1, ColorValues.withAlpha(colors.border, 0.7F), RoundedShapes.rounded(corner)), 16, 14);
            // Column children are spaced by 12 and aligned to the start.
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical columnSpacing = Arrangements.spacedBy(12);
            $composer.startReplaceGroup(-483455358);
            MeasurePolicy columnPolicy = RowColumnHelpers.columnMeasurePolicy(columnSpacing, Alignments.start, $composer);
            $composer.startReplaceGroup(-1323940314);
            int columnKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap columnLocals = $composer.getCurrentCompositionLocalMap();
            ComposableLambda columnContent = ModifierMaterializer.materializerOf(cardModifier);
            if (!hasApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeUtils.setValue(setMeasurePolicy, $composer, columnPolicy);
            ComposeUtils.setValue(setLocals, $composer, columnLocals);
            if ($composer.getInserting() || !Checks.areEqual($composer.rememberedValue(), columnKeyHash)) {
                NodeHelpers.applyCompositeKeyHash(columnKeyHash, $composer, columnKeyHash, setKeyHash);
            }
            NodeHelpers.invokeMaterialized(0, columnContent, ComposableSlot.of($composer), $composer, 2058660585);
            // The title is $text through TitleTexts.of, in colors.content, bold, at size
            // b_2.a0(15).
            AnnotatedString title = TitleTexts.of(this.$text);
            androidx.compose.ui.text.font.FontWeight bold = FontWeight.BOLD;
            long titleSize = android.support.v4.media.session.b_2.a0(15);
            PlaceholderUtil.annotatedText(title, null, colors.content, titleSize, null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, null, $composer,
                    199680, 0, 262098);
            // Worked example: with wide true, the field is multi-line with minLines 3 and maxLines
            // 5. With wide false it is single-line, with 1 and 1.
            boolean singleLine = !wide;
            int minLines = wide ? 3 : 1;
            int maxLines = wide ? 5 : 1;
            boolean masked = this.$enabled;
            MutableState visibleState = this.$checked;
            // Input is hidden while the field is masked and not toggled visible
            VisualTransformation transform;
            // $checked is read here and again for the keyboard options. Both reads subscribe this
            // composition to that state.
            if (masked && !(Boolean) visibleState.getValue()) {
                transform = new MaskingTransform();
            } else {
                VisualTransformation.Companion.getClass();
                transform = VodOrganizer.NONE;
            }
            // Chooses 7 while the input is hidden ($enabled true and $checked false), otherwise
            // $currentConfidence. For example, $enabled true with $checked true uses
            // $currentConfidence, just as $enabled false does.
            KeyboardOptions options = new KeyboardOptions(masked && !((Boolean) visibleState.getValue()).booleanValue() ? 7 : this.$currentConfidence, 7, 3);
            $composer.startReplaceGroup(-1813308670);
            Function0 onClick = this.$onClick;
            // The Done handler is remembered. It is rebuilt only when $onClick changes or nothing
            // has been stored yet, so the field is not handed a new callback on each
            // recomposition.
            boolean clickChanged = $composer.changed(onClick);
            Object doneAction = $composer.rememberedValue();
            Object empty = ComposerCompanion.Empty;
            if (clickChanged || doneAction == empty) {
                doneAction = new CategoryEntry(onClick, 5);
                $composer.updateRememberedValue(doneAction);
            }
            Function1 onDone = (Function1) doneAction;
            $composer.endReplaceGroup();
            // onDone is built from the same onClick that the primary button uses, and is passed to
            // KeyboardActions with 62.
            KeyboardActions actions = new KeyboardActions(62, onDone);
            ComposableLambda trailingIcon;
            // The toggle icon exists only while masking is on. It receives the $checked state and
            // the palette.
            if (masked) {
                trailingIcon = ComposableLambdas.create($composer, -1730549313, new VisibilityToggleIcon(visibleState, colors));
            } else {
                trailingIcon = null;
            }
            // The field fills the width and is tied to the shared FocusRequester through focus
            // a_2.b. It then goes through focus a_2.c with a SwitchLambda holding $requester and
            // $view.
            Modifier fieldModifier = androidx.compose.ui.focus.a_2.c(androidx.compose.ui.focus.a_2.b(androidx.compose.foundation.layout.d_2.d(companion,
                    1.0F), this.$pressedInteractionSourceState), new SwitchLambda(this.$requester, 20, this.$view));
            RoundedCornerShape fieldShape = RoundedShapes.rounded(8);
            FieldColorDefaults defaults = FieldColorDefaults.INSTANCE;
            long accent = colors.accent;
            long accentStrong = ColorValues.withAlpha(accent, 0.34F);
            long accentWeak = ColorValues.withAlpha(accent, 0.26F);
            long muted = colors.muted;
            long mutedDisabled = ColorValues.withAlpha(muted, 0.38F);
            long content = colors.content;
            long border = colors.border;
            // Field colours: content for both text slots, accent at 0.34 and 0.26 alpha, border
            // twice, and muted at 0.38 alpha.
            androidx.compose.material3.TextFieldColors fieldColors = FieldColorDefaults.colors(content, content, accentStrong, accentWeak, border, border, mutedDisabled, $composer, 0);
            $composer.startReplaceGroup(-1813309849);
            // The change handler is remembered against maxLength and $onToggle together. The
            // non-short-circuit OR on the next lines makes both changed() calls run every time,
            // which keeps the composer's slot reads in the same order.
            int maxLength = this.$ctaOrder;
            boolean lengthChanged = $composer.changed(maxLength);
            Function1 onToggle = this.$onToggle;
            boolean inputChanged = lengthChanged | $composer.changed(onToggle);
            Object valueChange = $composer.rememberedValue();
            if (inputChanged || valueChange == empty) {
                valueChange = new ValueChangeLambda(maxLength, 0, onToggle);
                $composer.updateRememberedValue(valueChange);
            }
            Function1 onValueChange = (Function1) valueChange;
            $composer.endReplaceGroup();
            // The placeholder shows $label through PlaceholderLambda, coloured from the palette.
            ComposableLambda placeholder = ComposableLambdas.create($composer, 1501941403, new PlaceholderLambda(this.$label, 5, colors));
            // $subtitle is the field's first argument, with onValueChange next to it. The
            // transform, keyboard options, actions and line settings chosen above are all passed
            // here.
            ListIndexState.textField(this.$subtitle, onValueChange, fieldModifier, false, false, null, null, placeholder, null, trailingIcon, null, null, null, false, transform, options, actions, singleLine,
                    maxLines, minLines, null, fieldShape, fieldColors, $composer, 12582912, 0, 0, 1064312);
            long helperColor = ColorValues.withAlpha(muted, 0.85F);
            long helperSize = android.support.v4.media.session.b_2.a0(10);
            Modifier helperModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
            // The helper line under the field shows $contentDescription at full width, at size
            // b_2.a0(10), in muted colour at 0.85 alpha.
            PlaceholderUtil.text(this.$contentDescription, helperModifier, helperColor, helperSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 3120, 0,
                    131056);
            // Row with the two action buttons
            Modifier rowModifier = androidx.compose.foundation.layout.d_2.d(companion, 1.0F);
            // Buttons are spaced by corner (10) and centred horizontally; the row also centres
            // them vertically.
            androidx.compose.foundation.layout.Arrangement.Horizontal rowSpacing = Arrangements.spacedByAligned(corner, Alignments.centerHorizontally);
            androidx.compose.ui.Alignment.Vertical rowAlignment = Alignments.centerVertically;
            $composer.startReplaceGroup(693286680);
            MeasurePolicy rowPolicy = ColumnPolicies.rowMeasurePolicy(rowSpacing, rowAlignment, $composer);
            $composer.startReplaceGroup(-1323940314);
            int rowKeyHash = $composer.getCompoundKeyHash();
            CompositionLocalMap rowLocals = $composer.getCurrentCompositionLocalMap();
            ComposableLambda rowContent = ModifierMaterializer.materializerOf(rowModifier);
            if (!hasApplier) {
                ComposeUtils.invalidApplier();
                throw null;
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(factory);
            } else {
                $composer.useNode();
            }
            ComposeUtils.setValue(setMeasurePolicy, $composer, rowPolicy);
            ComposeUtils.setValue(setLocals, $composer, rowLocals);
            if ($composer.getInserting() || !Checks.areEqual($composer.rememberedValue(), rowKeyHash)) {
                NodeHelpers.applyCompositeKeyHash(rowKeyHash, $composer, rowKeyHash, setKeyHash);
            }
            NodeHelpers.invokeMaterialized(0, rowContent, ComposableSlot.of($composer), $composer, 2058660585);
            float buttonWidth = 42;
            // Both buttons get d_2.h with a width value of 42.
            Modifier firstButtonModifier = androidx.compose.foundation.layout.d_2.h(companion, buttonWidth, 0.0F, 2);
            PaddingValues buttonPadding = ButtonStyles.contentPadding;
            ButtonColorSet firstButtonColors = ButtonStyles.contentColors(colors.content, $composer, 13);
            ComposableLambda firstButtonContent = DriveComposables.outlinedButtonLambda;
            // The secondary button runs $onLongClick. It uses the shared outlinedButtonLambda
            // content and colours built from colors.content.
            Buttons.secondaryButton(this.$onLongClick, firstButtonModifier, false, null, firstButtonColors, null, null, null, null, firstButtonContent, $composer, 805306416, 492);
            // The primary button runs the same onClick as the Done action. It is filled with
            // colors.border and black, and its content comes from $currentAccessCount.
            Buttons.primaryButton(onClick, androidx.compose.foundation.layout.d_2.h(companion, buttonWidth, 0.0F, 2), false, null,
                    ButtonStyles.filledColors(colors.border, black, $composer, 12), null, null, null, null, ComposableLambdas.create($composer, -1743944032, new RestoreButtonLambda(1, this.$currentAccessCount)), $composer,
                    805306416, 492);
            // One end call for each node opened above: row, then column, then box. Dropping one
            // would leave the composer's groups unbalanced.
            NodeHelpers.endNodeGroups($composer, false, true, false, false);
            NodeHelpers.endNodeGroups($composer, false, true, false, false);
            NodeHelpers.endNodeGroups($composer, false, true, false, false);
        }
        return unit;
    }
}
