/*
 * Lets Java code draw an outlined text field by calling the library's OutlinedTextField entry
 * point directly, with the Composer and the flag words that composable calls carry. Every argument
 * goes through unchanged and in the same order, except the keyboard options and actions, which
 * TextFieldInputs converts first.
 */
package app.ui.gesture;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.OutlinedTextFieldKt;
import androidx.compose.material3.TextFieldColors;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.input.VisualTransformation;
import app.ui.KeyboardActions;
import app.ui.KeyboardOptions;
import app.ui.TextFieldInputs;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Material 3's OutlinedTextField under the name the drive card calls it by, with the project's
 * keyboard options and actions handed on as the library's. The changed flags and the default mask
 * are the library call's own.
 */
public final class ListIndexState {

    /**
     * Only static members; the private constructor keeps the class from being instantiated.
     */
    private ListIndexState() {
    }

    public static void textField(String value, Function1 onValueChange, Modifier modifier, boolean enabled, boolean readOnly, TextStyle textStyle, Function2 label, Function2 placeholder,
            Function2 leadingIcon, Function2 trailingIcon, Function2 prefix, Function2 suffix, Function2 supportingText, boolean isError, VisualTransformation visualTransformation,
            KeyboardOptions keyboardOptions, KeyboardActions keyboardActions, boolean singleLine, int maxLines, int minLines, MutableInteractionSource interactionSource, Shape shape,
            TextFieldColors colors, Composer composer, int changed, int changed1, int changed2, int defaults) {
        // composer must be the Composer of the composition the caller is running in. changed,
        // changed1, changed2 and defaults must describe the arguments exactly as they are passed
        // here, because they reach the library unaltered.
        OutlinedTextFieldKt.OutlinedTextField(value, onValueChange, modifier, enabled, readOnly, textStyle, label, placeholder, leadingIcon, trailingIcon, prefix, suffix, supportingText, isError,
                visualTransformation, TextFieldInputs.keyboardOptions(keyboardOptions), TextFieldInputs.keyboardActions(keyboardActions), singleLine, maxLines, minLines, interactionSource, shape,
                colors, composer, changed, changed1, changed2, defaults);
    }
}
