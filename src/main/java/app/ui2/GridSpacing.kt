@file:JvmName("GridSpacing")

package app.ui2

import androidx.compose.foundation.layout.Arrangement

/** The arrangement's spacing in dp, as the compiled grid code reads it. */
fun spacingOf(arrangement: Arrangement.Horizontal): Float = arrangement.spacing.value
