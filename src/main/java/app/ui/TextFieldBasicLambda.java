/*
 * Restart callback for a composable text call. It captures all of the call's arguments, and when
 * invoked with a composer it calls basicText for classId 0, or legacyBasicText for any other id,
 * with those same arguments. The changed flags get bit 0 set and are passed through
 * updateChangedFlags before use, while defaultFlags is passed on unchanged.
 */
package app.ui;

import composer.ComposeUtils;
import androidx.compose.runtime.Composer;
import core.UnitValue;
import kotlin.jvm.functions.Function1;
import functions.TwoArgFunction;
import internal.LambdaBase;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

public final class TextFieldBasicLambda extends LambdaBase implements TwoArgFunction {
    public final int classId;
    public final String text;
    public final Modifier modifier;
    public final TextStyle style;
    public final kotlin.jvm.functions.Function1 onTextLayout;
    public final int overflow;
    public final boolean softWrap;
    public final int maxLines;
    public final int minLines;
    public final int changed;
    public final int defaultFlags;

    /**
     * Arguments are stored as given and must match the parameter list of the function that the
     * chosen classId calls.
     */
    public TextFieldBasicLambda(String text, Modifier modifier, TextStyle style, kotlin.jvm.functions.Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, int changed, int defaultFlags, int classId) {
        super(2);
        this.classId = classId;
        this.text = text;
        this.modifier = modifier;
        this.style = style;
        this.onTextLayout = onTextLayout;
        this.overflow = overflow;
        this.softWrap = softWrap;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        switch (classId) {
            case 0:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    // ORs in bit 0 before passing the flags through updateChangedFlags; maxLines
                    // and defaultFlags are forwarded as stored.
                    int updated = ComposeUtils.updateChangedFlags(changed | 1);
                    int lines = maxLines;
                    int defaults = defaultFlags;
                    TextFields.basicText(text, modifier, style, onTextLayout, overflow, softWrap, lines, minLines, composer, updated, defaults);
                    return UnitValue.INSTANCE;
                }
            // Any classId other than 0 takes this path, with the same flag handling as case 0.
            default:
                {
                    Composer composer = (Composer) first;
                    ((Number) second).intValue();
                    int updated = ComposeUtils.updateChangedFlags(changed | 1);
                    int lines = maxLines;
                    int minimum = minLines;
                    TextFields.legacyBasicText(text, modifier, style, onTextLayout, overflow, softWrap, lines, minimum, composer, updated, defaultFlags);
                    return UnitValue.INSTANCE;
                }
        }
    }
}
