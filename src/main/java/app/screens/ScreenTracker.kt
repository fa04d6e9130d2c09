package app.screens

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/** The label of the screen on show, set by the route handler on each back stack change. */
object ScreenTracker {
    val currentScreen: MutableState<String> = mutableStateOf("")
}
