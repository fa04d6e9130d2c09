@file:JvmName("LayerScopes")

package graphics

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.CompositingStrategy
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.TransformOrigin

// Sets the layer properties whose values are packed in value classes, under plain names for Java.

@JvmName("setTransformOrigin")
fun setTransformOrigin(scope: GraphicsLayerScope, origin: TransformOrigin) {
    scope.transformOrigin = origin
}

/** Sets the transform origin from a boxed TransformOrigin, as a State hands it out. */
@JvmName("setBoxedTransformOrigin")
fun setBoxedTransformOrigin(scope: GraphicsLayerScope, origin: TransformOrigin?) {
    scope.transformOrigin = origin!!
}

@JvmName("setAmbientShadowColor")
fun setAmbientShadowColor(scope: GraphicsLayerScope, color: Color) {
    scope.ambientShadowColor = color
}

@JvmName("setSpotShadowColor")
fun setSpotShadowColor(scope: GraphicsLayerScope, color: Color) {
    scope.spotShadowColor = color
}

@JvmName("setCompositingStrategy")
fun setCompositingStrategy(scope: GraphicsLayerScope, strategy: CompositingStrategy) {
    scope.compositingStrategy = strategy
}
