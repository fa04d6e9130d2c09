package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.R
import app.billing.RegisteredDeviceSeat
import app.playlist.LocalFilePlaylistConfig
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.DemoPlaylistConfig
import app.playlist.PlaylistSourceProfile
import app.playlist.XtreamPlaylistConfig

object BackupScreens {

    @Composable
    fun ItemCard(seat: RegisteredDeviceSeat, onClick: () -> Unit) {
        val palette = LocalPalette.current
        var focused by remember { mutableStateOf(false) }
        // Null parts are dropped before joining, so manufacturer "Acme" with a null model gives
        // "Acme". If both are null, the empty result is replaced by the unknown-model string.
        val description = listOfNotNull(seat.manufacturer, seat.model)
            .joinToString(" ")
            .ifBlank { stringResource(R.string.backup_unknown_model) }
        // With no lastSeen value, the last-used part is null and is left out of the line.
        val lastUsed = seat.lastSeen?.let { stringResource(R.string.backup_last_used, it)}

        // Joins as "Acme X1 • <last used>", or just the description when lastUsed is null.
        val line = listOfNotNull(description, lastUsed).joinToString(" • ")

        // onFocusChanged sits before focusable so it sees that node's focus; the focused flag then
        // drives the background alpha and the trailing label colour.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(14.dp))
                .background(palette.surface.copy(alpha = if (focused) 0.95f else 0.72f))
                .focusOutline(palette.outline)
                .onFocusChanged { focused = it.isFocused }
                .focusable()
                // Confirm keys on a remote trigger the same action as a click
                .onKeyEvent { event ->
                    if (event.type == KeyEventType.KeyUp &&
                        (event.key == Key.DirectionCenter || event.key == Key.Enter)
                    ) {
                        onClick()
                        // Acting on KeyUp only means one press of a held confirm key fires onClick
                        // once, and returning true stops the click from being handled again.
                        true
                    } else {
                        // Other keys, such as D-pad directions, are left unconsumed so focus can
                        // still move between cards.
                        false
                    }
                }
                .clickable { onClick() }
                .padding(16.dp)
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is decorative (no content description). The accent tint marks the
                // current device.
                Icon(
                    imageVector = DeviceIcon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (seat.current) palette.accent else palette.textSecondary
                )
                // weight(1f) lets the text column take the remaining width, so the trailing label
                // keeps its space and long text ellipsizes.
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The current device's name is wrapped in a format string. Other devices show
                    // the bare name.
                    val primaryText = if (seat.current) stringResource(R.string.backup_device_current_format, seat.name) else seat.name
                    Text(
                        text = primaryText,
                        color = palette.textPrimary,
                        fontSize = 15.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1
                    )
                    Text(
                        text = line,
                        color = palette.textSecondary,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                Text(
                    text = stringResource(R.string.backup_coming_soon),
                    color = if (focused) palette.accent else palette.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }

    @Composable
    fun DetailsList(profile: PlaylistSourceProfile?, location: String?) {
        val palette = LocalPalette.current
        val context = LocalContext.current
        // The remember block cannot call composables, so labels come from context.getString. Rows
        // are rebuilt only when context, profile or location changes.
        val rows: List<Pair<String, String>> = remember(context, profile, location) {
            // With no profile, a single placeholder row is shown instead of per-type details.
            if (profile == null){
                listOf(context.getString(R.string.detail_no_profile) to context.getString(R.string.label_none))
            } else when (val config = profile.config){

                is XtreamPlaylistConfig -> listOf (
                    context.getString(R.string.detail_type) to context.getString(R.string.playlist_type_xtream),
                    context.getString(R.string.detail_profile) to profile.name,
                    context.getString(R.string.detail_xtream_base_url) to config.baseUrl,
                    context.getString(R.string.detail_username) to config.username,
                    context.getString(R.string.detail_password) to config.password,
                    context.getString(R.string.label_location) to (location ?: context.getString(R.string.label_secure_storage)),
                )

                is M3uXmltvPlaylistConfig -> buildList {
                    add(context.getString(R.string.detail_type) to context.getString(R.string.playlist_type_m3u_xmltv))
                    add(context.getString(R.string.detail_profile) to profile.name)
                    add(context.getString(R.string.detail_m3u_url) to config.playlistUrl)
                    // The XMLTV row appears only for a non-blank URL, so an M3U profile without a
                    // guide shows three rows.
                    if (config.xmltvUrl.isNotBlank()) add(context.getString(R.string.detail_xmltv_url) to config.xmltvUrl)
                }

                is LocalFilePlaylistConfig -> buildList {
                    add(context.getString(R.string.detail_type) to context.getString(R.string.playlist_type_local))
                    add(context.getString(R.string.detail_profile) to profile.name)
                    add(context.getString(R.string.detail_file_location) to config.playlistUri)
                    // As with the M3U case, a blank XMLTV URI adds no row.
                    if (config.xmltvUri.isNotBlank()) add(context.getString(R.string.detail_xml_file) to config.xmltvUri)
                }

                is DemoPlaylistConfig -> listOf(
                    context.getString(R.string.detail_type) to context.getString(R.string.playlist_type_demo),
                    context.getString(R.string.detail_profile) to profile.name,
                    context.getString(R.string.detail_demo_value_label) to context.getString(R.string.detail_demo_value),
                )

            }
        }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(palette.surface.copy(alpha = 0.62f), RoundedCornerShape(8.dp))
                .padding(horizontal = 18.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = stringResource(R.string.backup_details),
                color = palette.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            rows.forEach { (label, value) ->
                ShowLabeledValue(label, value)
            }
        }
    }
}
