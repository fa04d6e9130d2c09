package o0

import androidx.compose.ui.layout.IntrinsicMeasurable
import androidx.compose.ui.layout.IntrinsicMeasureScope
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.unit.Constraints

/**
 * A measure policy written in the project under short method names: c measures with the packed
 * constraints; a, b, d and e are the intrinsic size queries its classes answer.
 */
interface E : MeasurePolicy {
    fun a(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, dimension: Int): Int

    fun b(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, dimension: Int): Int

    fun c(scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult

    fun d(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, dimension: Int): Int

    fun e(scope: IntrinsicMeasureScope, measurables: List<IntrinsicMeasurable>, dimension: Int): Int

    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult =
        c(this, measurables, constraints.value)

    companion object {
        /** Measures with a library measure policy, the constraints given packed. */
        @JvmStatic
        @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
        fun measure(policy: MeasurePolicy, scope: MeasureScope, measurables: List<Measurable>, constraints: Long): MeasureResult =
            with(policy) { scope.measure(measurables, Constraints(constraints)) }
    }
}
