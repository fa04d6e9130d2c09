package app.player.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.billing.RegisteredDeviceSeat
import app.settings.EngineSettingRow

/**
 * One registered device in the device-seat list: its name (this device marked) and its model;
 * choosing it puts it in the selected-device state, from which the list's actions take it.
 */
@Composable
fun DeviceSeatRow(seat: RegisteredDeviceSeat, selected: MutableState<Any?>) {
    val model = listOf(seat.manufacturer, seat.model).filter { !it.isNullOrBlank() }.joinToString(" ")
    EngineSettingRow(
        title = seat.name + if (seat.current) " (this device)" else "",
        value = if (selected.value == seat) "Selected" else model,
        onClick = { selected.value = seat },
    )
}
