package vectorpath

import androidx.compose.ui.graphics.vector.PathNode

/** Builds the nodes of a vector path; nodes grows as the commands are given. kind tells the shared builders apart. */
class PathBuilder(@JvmField val kind: Int) {
    private val path = androidx.compose.ui.graphics.vector.PathBuilder()

    @JvmField
    val nodes: List<PathNode> = path.nodes

    fun close(): PathBuilder = apply { path.close() }

    fun moveTo(x: Float, y: Float): PathBuilder = apply { path.moveTo(x, y) }

    fun lineTo(x: Float, y: Float): PathBuilder = apply { path.lineTo(x, y) }

    fun lineToRelative(dx: Float, dy: Float): PathBuilder = apply { path.lineToRelative(dx, dy) }

    fun horizontalLineToRelative(dx: Float): PathBuilder = apply { path.horizontalLineToRelative(dx) }

    fun verticalLineTo(y: Float): PathBuilder = apply { path.verticalLineTo(y) }

    fun verticalLineToRelative(dy: Float): PathBuilder = apply { path.verticalLineToRelative(dy) }

    fun curveTo(x1: Float, y1: Float, x2: Float, y2: Float, x3: Float, y3: Float): PathBuilder =
        apply { path.curveTo(x1, y1, x2, y2, x3, y3) }

    fun curveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float, dx3: Float, dy3: Float): PathBuilder =
        apply { path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3) }

    fun reflectiveCurveTo(x1: Float, y1: Float, x2: Float, y2: Float): PathBuilder =
        apply { path.reflectiveCurveTo(x1, y1, x2, y2) }

    fun reflectiveCurveToRelative(dx1: Float, dy1: Float, dx2: Float, dy2: Float): PathBuilder =
        apply { path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2) }
}
