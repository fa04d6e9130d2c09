package app.ui

import androidx.compose.ui.layout.FirstBaseline
import androidx.compose.ui.layout.LastBaseline
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt

/**
 * The measure policy of an editor field: lays out the value's text with the state's measurer and
 * style within the constraints (at most [maxLines] lines), keeps the layout in the state and
 * hands each new one to [onTextLayout]; the field is as large as its text, with its first and
 * last baselines. [offsetMapping] and [density] are the field's, kept with the policy.
 */
class ChannelOrganizer(
    private val state: TextFieldState,
    private val onTextLayout: (Any?) -> Any?,
    private val value: TextFieldValue,
    @JvmField val offsetMapping: OffsetMapping,
    @JvmField val density: Density,
    private val maxLines: Int,
) : MeasurePolicy {
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
        val result = state.textMeasurer.measure(
            value.annotatedString,
            state.textStyle,
            maxLines = maxLines.coerceAtLeast(1),
            constraints = constraints,
            layoutDirection = layoutDirection,
            density = this,
        )
        if (state.layoutResult?.value != result) {
            state.layoutResult = LayoutResultProxy(result)
            onTextLayout(result)
        }
        return layout(
            result.size.width,
            result.size.height,
            mapOf(FirstBaseline to result.firstBaseline.roundToInt(), LastBaseline to result.lastBaseline.roundToInt()),
        ) {}
    }
}
