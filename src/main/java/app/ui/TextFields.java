/*
 * Wraps the library's text composables for callers that pass the project's own types: basicText
 * reaches BasicText through a single method handle looked up once when the class loads, and
 * legacyBasicText only forwards to it. basicTextField converts the keyboard options and actions
 * through TextFieldInputs. coreTextField converts the value and IME options going in and the
 * change callback coming back. A failed lookup makes the class fail to initialize.
 */
package app.ui;

import androidx.compose.foundation.text.BasicTextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import kotlin.jvm.functions.Function1;

/**
 * Plain-text composables under the names the compiled-style files call. The library's BasicText
 * takes the overflow as a value class, so its JVM name holds a hyphen; it is reached through a
 * method handle.
 */
public final class TextFields {

    /**
     * Resolved once in the static initializer; its type must equal the call's argument types
     * exactly, since invokeExact accepts no conversions.
     */
    private static final MethodHandle BASIC_TEXT;

    static {
        try {
            // The overflow is passed as int, the underlying form of the value class, followed by
            // the composer and the two bit-mask ints that compose calls carry.
            BASIC_TEXT = MethodHandles.publicLookup().findStatic(BasicTextKt.class, "BasicText-4YKlhWE",
                    MethodType.methodType(void.class, String.class, Modifier.class, TextStyle.class,
                            Function1.class, int.class, boolean.class, int.class, int.class,
                            Composer.class, int.class, int.class));
        } catch (ReflectiveOperationException e) {
            // Throwing here fails class initialization, so no call can run with an unset handle.
            throw new IllegalStateException(e);
        }
    }

    private TextFields() {
    }

    /** BasicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines). */
    public static void basicText(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        try {
            // Every parameter is declared with the handle's exact types and the call is a
            // statement matching the void return, which invokeExact requires.
            BASIC_TEXT.invokeExact(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
        } catch (RuntimeException | Error e) {
            // Unchecked throwables pass through unchanged so callers see the library's own
            // exceptions; only checked ones are wrapped.
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
    }

    /** The same BasicText, as the other restart path calls it. */
    public static void legacyBasicText(String text, Modifier modifier, TextStyle style, Function1 onTextLayout, int overflow, boolean softWrap, int maxLines, int minLines, Composer composer, int changed, int defaults) {
        basicText(text, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, composer, changed, defaults);
    }

    /** BasicTextField(value, onValueChange, ...) for a String value, with the project's keyboard options and actions. */
    public static void basicTextField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, androidx.compose.ui.text.input.VisualTransformation visualTransformation, Function1 onTextLayout, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Brush cursorBrush, kotlin.jvm.functions.Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        // A null options or actions argument becomes the library's default.
        androidx.compose.foundation.text.BasicTextFieldKt.BasicTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, TextFieldInputs.keyboardOptions(keyboardOptions), TextFieldInputs.keyboardActions(keyboardActions), singleLine, maxLines, minLines, visualTransformation, onTextLayout, interactionSource, cursorBrush, decorationBox, composer, changed, changed1, defaults);
    }

    /** CoreTextField(value, onValueChange, ...) for a FieldValue; onValueChange gets FieldValues back. */
    public static void coreTextField(input.FieldValue value, Function1 onValueChange, Modifier modifier, TextStyle textStyle, androidx.compose.ui.text.input.VisualTransformation visualTransformation, Function1 onTextLayout, androidx.compose.foundation.interaction.MutableInteractionSource interactionSource, androidx.compose.ui.graphics.Brush cursorBrush, boolean softWrap, int maxLines, int minLines, input.ImeSettings imeOptions, KeyboardActions keyboardActions, boolean enabled, boolean readOnly, kotlin.jvm.functions.Function3 decorationBox, Composer composer, int changed, int changed1, int defaults) {
        // The FieldValue reaches the library as plain text with its selection and composition;
        // styles are not carried over, and each edit comes back to onValueChange as a FieldValue.
        androidx.compose.foundation.text.CoreTextFieldKt.CoreTextField(TextFieldInputs.textFieldValue(value), TextFieldInputs.valueChange(onValueChange), modifier, textStyle, visualTransformation, onTextLayout, interactionSource, cursorBrush, softWrap, maxLines, minLines, TextFieldInputs.imeOptions(imeOptions), TextFieldInputs.keyboardActions(keyboardActions), enabled, readOnly, decorationBox, composer, changed, changed1, defaults);
    }
}
