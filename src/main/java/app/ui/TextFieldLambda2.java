/*
 * Restart callback for two text-field composables. The String constructor sets classId 0, and
 * invoke() then calls basicTextField; the FieldValue constructor sets classId 1, and any non-zero
 * id calls coreTextField. Both share one set of fields, so value, options and three boolean flags
 * hold different parameters per classId and are cast back on invoke. Before forwarding, changed
 * gets bit 0 set, both changed words pass through updateChangedFlags, and defaultFlags goes
 * through as stored.
 */
package app.ui;

import composer.ComposeUtils;
import androidx.compose.runtime.Composer;
import core.UnitValue;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import functions.TwoArgFunction;
import androidx.compose.ui.graphics.Brush;
import input.FieldValue;
import input.ImeSettings;
import androidx.compose.ui.text.input.VisualTransformation;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import internal.LambdaBase;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldLambda2 extends LambdaBase implements TwoArgFunction {
    public final int classId;
    /**
     * Holds a String for classId 0 and a FieldValue for classId 1.
     */
    public final Object value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final Modifier modifier;
    public final TextStyle textStyle;
    public final VisualTransformation visualTransformation;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    public final MutableInteractionSource interactionSource;
    public final Brush cursorBrush;
    // The three flags hold different parameters depending on classId.
    public final boolean enabledOrSoftWrap;
    public final int maxLines;
    public final int minLines;
    /**
     * Holds KeyboardOptions for classId 0 and ImeSettings for classId 1.
     */
    public final Object options;
    public final KeyboardActions keyboardActions;
    /**
     * Holds readOnly for classId 0 and enabled for classId 1; enabledOrSoftWrap likewise holds
     * enabled for 0 and softWrap for 1.
     */
    public final boolean readOnlyOrEnabled;
    /**
     * Holds singleLine for classId 0 and readOnly for classId 1.
     */
    public final boolean singleLineOrReadOnly;
    public final kotlin.jvm.functions.Function3 decorationBox;
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    /**
     * Core-field constructor: its argument order follows coreTextField's parameters, and softWrap,
     * enabled and readOnly go into the shared flags.
     */
    public TextFieldLambda2(FieldValue value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, TextStyle textStyle, VisualTransformation visualTransformation, kotlin.jvm.functions.Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, boolean softWrap, int maxLines,
            int minLines, ImeSettings imeOptions, KeyboardActions keyboardActions, boolean enabled, boolean readOnly, kotlin.jvm.functions.Function3 decorationBox, int changed, int changed1, int defaultFlags) {
        super(2);
        classId = 1;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.textStyle = textStyle;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        enabledOrSoftWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        options = imeOptions;
        this.keyboardActions = keyboardActions;
        readOnlyOrEnabled = enabled;
        singleLineOrReadOnly = readOnly;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        int id = this.classId;
        Composer composer = (Composer) first;
        switch (id) {
            case 0:
                {
                    ((Number) second).intValue();
                    // Only the first changed word gets bit 0 set; changed1 is normalized as
                    // stored.
                    int updated = ComposeUtils.updateChangedFlags(changed | 1);
                    int updated1 = ComposeUtils.updateChangedFlags(changed1);
                    Brush brush = cursorBrush;
                    kotlin.jvm.functions.Function3 decoration = decorationBox;
                    // The flags unpack here as enabled, readOnly and singleLine, matching the
                    // String constructor's assignments.
                    TextFields.basicTextField((String) value, onValueChange, modifier, enabledOrSoftWrap, readOnlyOrEnabled, textStyle, (KeyboardOptions) options, keyboardActions, singleLineOrReadOnly, maxLines, minLines, this.visualTransformation, onTextLayout, interactionSource, brush, decoration, composer, updated, updated1, defaultFlags);
                    return UnitValue.INSTANCE;
                }
            default:
                {
                    ((Number) second).intValue();
                    int updated = ComposeUtils.updateChangedFlags(changed | 1);
                    int updated1 = ComposeUtils.updateChangedFlags(changed1);
                    boolean readOnly = singleLineOrReadOnly;
                    kotlin.jvm.functions.Function3 decoration = decorationBox;
                    // Here the flags unpack as softWrap, enabled and readOnly, matching the
                    // FieldValue constructor; changing either side alone would pass the wrong
                    // booleans.
                    TextFields.coreTextField((FieldValue) value, onValueChange, modifier, textStyle, this.visualTransformation, onTextLayout, interactionSource, cursorBrush, enabledOrSoftWrap, maxLines, minLines, (ImeSettings) options, keyboardActions, readOnlyOrEnabled, readOnly, decoration, composer, updated, updated1, defaultFlags);
                    return UnitValue.INSTANCE;
                }
        }
    }

    /**
     * Basic-field constructor: its argument order follows basicTextField's parameters.
     */
    public TextFieldLambda2(String value, kotlin.jvm.functions.Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines,
            int minLines, VisualTransformation visualTransformation, kotlin.jvm.functions.Function1 onTextLayout, MutableInteractionSource interactionSource, Brush cursorBrush, kotlin.jvm.functions.Function3 decorationBox, int changed, int changed1, int defaultFlags) {
        super(2);
        classId = 0;
        this.value = value;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        enabledOrSoftWrap = enabled;
        readOnlyOrEnabled = readOnly;
        this.textStyle = textStyle;
        options = keyboardOptions;
        this.keyboardActions = keyboardActions;
        singleLineOrReadOnly = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.visualTransformation = visualTransformation;
        this.onTextLayout = onTextLayout;
        this.interactionSource = interactionSource;
        this.cursorBrush = cursorBrush;
        this.decorationBox = decorationBox;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }
}
