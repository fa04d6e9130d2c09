@file:Suppress("UNCHECKED_CAST")

package app.ui

import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.ImeOptions
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import input.FieldValue
import input.ImeSettings
import textmodel.StyledText
import textmodel.TextSpan

/**
 * The project's text field options and values (KeyboardOptions, KeyboardActions, ImeSettings,
 * FieldValue) as the library's text fields take them, and the library's values handed back.
 */
object TextFieldInputs {
    @JvmStatic
    fun keyboardOptions(options: KeyboardOptions?): androidx.compose.foundation.text.KeyboardOptions {
        if (options == null) return androidx.compose.foundation.text.KeyboardOptions.Default
        return androidx.compose.foundation.text.KeyboardOptions(
            capitalization = box(KeyboardCapitalization::class.java, options.capitalization),
            autoCorrectEnabled = options.autoCorrect,
            keyboardType = box(KeyboardType::class.java, options.keyboardType),
            imeAction = box(ImeAction::class.java, options.imeAction),
        )
    }

    @JvmStatic
    fun keyboardActions(actions: KeyboardActions?): androidx.compose.foundation.text.KeyboardActions {
        if (actions == null) return androidx.compose.foundation.text.KeyboardActions.Default
        return androidx.compose.foundation.text.KeyboardActions(
            onDone = actions.onDone as (KeyboardActionScope.() -> Unit)?,
            onGo = actions.onGo as (KeyboardActionScope.() -> Unit)?,
            onNext = actions.onNext as (KeyboardActionScope.() -> Unit)?,
            onPrevious = actions.onPrevious as (KeyboardActionScope.() -> Unit)?,
            onSearch = actions.onSearch as (KeyboardActionScope.() -> Unit)?,
            onSend = actions.onSend as (KeyboardActionScope.() -> Unit)?,
        )
    }

    @JvmStatic
    fun imeOptions(options: ImeSettings?): ImeOptions {
        if (options == null) return ImeOptions.Default
        return ImeOptions(imeAction = box(ImeAction::class.java, options.imeAction))
    }

    @JvmStatic
    fun textFieldValue(value: FieldValue): TextFieldValue =
        TextFieldValue(AnnotatedString(value.annotatedString.text), range(value.selection), value.composition?.let { range(it.packed) })

    @JvmStatic
    fun fieldValue(value: TextFieldValue): FieldValue =
        FieldValue(StyledText(value.text), packed(value.selection), value.composition?.let { TextSpan(packed(it)) })

    /** The boxed ImeAction of an action code, as the library's IME callbacks take it. */
    @JvmStatic
    fun imeAction(value: Int): Any = box(ImeAction::class.java, value) as Any

    /** onValueChange for the library's field: each new value reaches the caller as a FieldValue. */
    @JvmStatic
    fun valueChange(onValueChange: kotlin.jvm.functions.Function1<Any?, Any?>): (TextFieldValue) -> Unit =
        { value -> onValueChange.invoke(fieldValue(value)) }

    /** A value class's value from its int: the constructors are the library's own, so through its box-impl. */
    private fun <T> box(type: Class<T>, value: Int): T =
        type.getMethod("box-impl", Int::class.javaPrimitiveType).invoke(null, value) as T

    /** A TextRange from its packed form (start in the high half, end in the low one) and back. */
    private fun range(packed: Long): TextRange = TextRange((packed shr 32).toInt(), packed.toInt())

    private fun packed(range: TextRange): Long = (range.start.toLong() shl 32) or (range.end.toLong() and 0xFFFFFFFFL)
}
