/*
 * Draws the two-button row of the device-limit dialog. Composition runs from
 * DeviceLimitActions.invoke through showComposable into LimitButtons, which lays out two
 * LimitButton boxes. Focus is a shared MutableState: the first button's onFocusChanged writes it,
 * and the next composition reads it back to pick that button's colours.
 */
package screens

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.billing.DeviceSeatState
import app.settings.showComposable
import app.theme.ThemePalette

/**
 * Palette colours arrive as packed longs; toULong keeps the same 64 bits, and Color reads them as
 * an already packed colour, so no channel conversion happens.
 */
private fun color(packed: Long) = Color(packed.toULong())

/** One button of the device-limit dialog; focused holds whether it has the focus. */
@Composable
private fun LimitButton(label: String, enabled: Boolean, palette: ThemePalette, focused: Boolean, modifier: Modifier, onClick: () -> Any?) {
    // A focused button gets the accent at 0.24 alpha as its fill and the accent as its border.
    // clickable comes before padding, so the padded area also takes clicks. When enabled is false,
    // clicks are ignored, but the focus colours still apply.
    Box(
        modifier
            .background(if (focused) color(palette.accent).copy(alpha = 0.24f) else color(palette.buttonBackground), RoundedCornerShape(6.dp))
            .border(1.dp, if (focused) color(palette.accent) else color(palette.textSecondary), RoundedCornerShape(6.dp))
            .clickable(enabled = enabled) { onClick() }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        // A disabled label is drawn in textSecondary, the same colour as an unfocused border.
        Text(label, color = if (enabled) color(palette.textPrimary) else color(palette.textSecondary), fontSize = 14.sp)
    }
}

@Composable
private fun LimitButtons(
    seats: DeviceSeatState,
    palette: ThemePalette,
    focusRequester: FocusRequester,
    onCancel: () -> Any?,
    onManage: () -> Any?,
    manageFocused: MutableState<Any?>,
) {
    Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
        // Only this button gets the FocusRequester. Its focus changes are written to
        // manageFocused, and a value other than true, null included, draws it unfocused.
        LimitButton(
            "Manage devices",
            !seats.loading,
            palette,
            manageFocused.value == true,
            Modifier.focusRequester(focusRequester).onFocusChanged { manageFocused.value = it.isFocused },
            onManage,
        )
        // This button always passes focused as false, so it never shows the focus colours.
        LimitButton("Not now", true, palette, false, Modifier, onCancel)
    }
}

/**
 * The buttons of the device-limit dialog: "Manage devices" (it takes the focus and waits while the
 * seats are being checked) opens the device manager, "Not now" closes the dialog. manageFocused
 * holds whether the first button has the focus.
 */
class DeviceLimitActions(
    private val seats: DeviceSeatState,
    private val palette: ThemePalette,
    private val focusRequester: FocusRequester,
    private val onCancel: Function0<Any?>,
    private val onManage: Function0<Any?>,
    private val manageFocused: MutableState<Any?>,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        showComposable(composer, -1730383037) {
            // The stored Function0 callbacks are wrapped in lambdas to match LimitButtons'
            // parameter types.
            LimitButtons(seats, palette, focusRequester, { onCancel.invoke() }, { onManage.invoke() }, manageFocused)
        }
    }
}
