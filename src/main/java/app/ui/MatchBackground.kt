package app.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme.AppColors
import app.theme.ThemeDefinition

/** The theme's screen background, filling the space it is given. */
@Composable
fun MatchBackground(theme: ThemeDefinition, modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize().background(AppColors(theme.palette).background))
}
