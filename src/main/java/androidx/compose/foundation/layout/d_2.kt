@file:JvmName("d_2")

package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier

/** Modifier.fillMaxSize() with its default fraction. */
fun c(modifier: Modifier): Modifier = modifier.fillMaxSize()

/** Modifier.fillMaxWidth(fraction). */
fun d(modifier: Modifier, fraction: Float): Modifier = modifier.fillMaxWidth(fraction)
