package app.epg2

import androidx.compose.foundation.layout.BoxWithConstraintsScope

/** A BoxWithConstraints scope's largest size, in dp, for the guide's Java composables. */
object BoxScopes {
    @JvmStatic
    fun maxWidth(scope: BoxWithConstraintsScope): Float = scope.maxWidth.value

    @JvmStatic
    fun maxHeight(scope: BoxWithConstraintsScope): Float = scope.maxHeight.value
}
