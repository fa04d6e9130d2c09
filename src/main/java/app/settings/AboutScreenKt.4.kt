package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Info
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.theme.LocalAppTheme
import app.ui.sectionTitleText
import kotlinx.coroutines.delay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Length of one schedule slot: 30 minutes.
private const val EPG_SLOT_HEIGHT_MILLIS = 30L * 60L * 1000L

val CardWidth = 238.dp
val ChipHeight = 36.dp

@Composable
fun SettingsScreen(
    items: List<SettingsItem>,
    autoplayEnabled: Boolean,
    previewEnabled: Boolean,
    onItemClick: (SettingsItem) -> Unit,
) {
    val theme = LocalAppTheme.current.colors
    val focusRequester = remember { FocusRequester() }
    // This indexes the filtered sections, not items.
    var selectedIndex by remember { mutableIntStateOf(0) }
    var nowMillis by remember { mutableStateOf(System.currentTimeMillis()) }
    val scheduleLocaleFormatter = remember { SimpleDateFormat("EEE h:mm a", Locale.getDefault()) }
    val slotFormatter = remember { SimpleDateFormat("h:mm a", Locale.getDefault()) }
    // Rounds the current time down to the start of its 30-minute slot, counted from the epoch. For
    // example, nowMillis 4_000_000 gives 4_000_000 / 1_800_000 = 2, so the result is 3_600_000.
    // Because it is keyed on nowMillis, it is recomputed on every one-second tick.
    val firstSlot = remember(nowMillis) { nowMillis / EPG_SLOT_HEIGHT_MILLIS * EPG_SLOT_HEIGHT_MILLIS }

    val headerTitle = stringResource(2131690046)
    val headerSubtitle = stringResource(2131690048)
    val appearanceTitle = stringResource(2131690025)
    val appearanceSubtitle = stringResource(2131690024)
    val playbackTitle = stringResource(2131690033)
    val playbackSubtitle = stringResource(2131690032)
    val sourcesTitle = stringResource(2131690027)
    val sourcesSubtitle = stringResource(2131690026)
    val generalTitle = stringResource(2131690031)
    val generalSubtitle = stringResource(2131690030)
    val supportTitle = stringResource(2131690029)
    val supportSubtitle = stringResource(2131690028)

    // The string values are keys, so a change in resources rebuilds the sections.
    val sections =
        remember(
            items,
            headerTitle,
            headerSubtitle,
            appearanceTitle,
            appearanceSubtitle,
            playbackTitle,
            playbackSubtitle,
            sourcesTitle,
            sourcesSubtitle,
            generalTitle,
            generalSubtitle,
            supportTitle,
            supportSubtitle,
        ) {
            // The theme store replaces the subscription entry when it is offered.
            val appearanceKind =
                if (items.any { it.kind == SettingsItemKind.THEME_STORE }) {
                    SettingsItemKind.THEME_STORE
                } else {
                    SettingsItemKind.SUBSCRIPTION
                }
            // An item is shown only if its kind appears in one of these lists. Within a section,
            // items keep their order from items, not the order of kinds. Sections left with no
            // items are dropped, so section indices count visible sections only.
            listOf(
                SettingsSectionSpec(
                    appearanceTitle,
                    appearanceSubtitle,
                    listOf(appearanceKind, SettingsItemKind.THEMES_STYLING),
                ) { modifier ->
                    Icon(Icons.Filled.Star, contentDescription = null, modifier = modifier, tint = theme.highlight)
                },
                SettingsSectionSpec(
                    playbackTitle,
                    playbackSubtitle,
                    listOf(SettingsItemKind.PLAYBACK, SettingsItemKind.DVR, SettingsItemKind.VOD),
                ) { modifier ->
                    Icon(Icons.Filled.PlayArrow, contentDescription = null, modifier = modifier, tint = theme.highlight)
                },
                SettingsSectionSpec(
                    sourcesTitle,
                    sourcesSubtitle,
                    buildList {
                        add(SettingsItemKind.PROVIDER_SOURCES)
                        add(SettingsItemKind.DATA_SYNC)
                        add(SettingsItemKind.BACKUP_SYNC)
                    },
                ) { modifier ->
                    Icon(Icons.Filled.Refresh, contentDescription = null, modifier = modifier, tint = theme.highlight)
                },
                SettingsSectionSpec(
                    generalTitle,
                    generalSubtitle,
                    listOf(
                        SettingsItemKind.REMOTE,
                        SettingsItemKind.GESTURES,
                        SettingsItemKind.EPG_TEXT_SIZE,
                        SettingsItemKind.CHECK_FOR_UPDATES,
                        SettingsItemKind.ABOUT,
                    ),
                ) { modifier ->
                    Icon(Icons.Filled.Settings, contentDescription = null, modifier = modifier, tint = theme.highlight)
                },
                SettingsSectionSpec(
                    supportTitle,
                    supportSubtitle,
                    listOf(
                        SettingsItemKind.DIAGNOSTICS,
                        SettingsItemKind.PRIVACY_LEGAL,
                        SettingsItemKind.REVIEW_APP,
                        SettingsItemKind.RESET_SETTINGS,
                    ),
                ) { modifier ->
                    Icon(Icons.Filled.Info, contentDescription = null, modifier = modifier, tint = theme.highlight)
                },
            ).map { spec ->
                SettingsSection(
                    spec.title,
                    spec.subtitle,
                    spec.icon,
                    items.filter { item -> spec.kinds.any { it == item.kind } },
                )
            }.filter { it.items.isNotEmpty() }
        }

    // This falls back to the first section while selectedIndex is out of range, before the effect
    // below resets it. It is null when there are no sections, and then the header shows no section
    // title.
    val selectedSection =
        sections.getOrNull(selectedIndex)
            ?: sections.firstOrNull()

    // This ticks once a second and drives both the clock text and the slot labels. The loop stops
    // when it leaves composition.
    LaunchedEffect(Unit) {
        while (true) {
            delay(1_000L)
            nowMillis = System.currentTimeMillis()
        }
    }
    // This runs only when the number of sections changes. When the list shrinks, a stale
    // selectedIndex is reset to 0. requestFocus needs the requester to be attached to a card, and
    // no card exists when sections is empty, so it is skipped then.
    LaunchedEffect(sections.size) {
        if (selectedIndex !in sections.indices) {
            selectedIndex = 0
        }
        if (sections.isNotEmpty()) {
            focusRequester.requestFocus()
        }
    }

    Column(
        modifier =
            Modifier
                .fillMaxSize()
                .background(Brush.verticalGradient(listOf(theme.gradientStart, theme.gradientEnd.copy(alpha = 0.64f))))
                .padding(10.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp),
    ) {
        Row(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .height(ChipHeight)
                    .background(theme.background.copy(alpha = 0.75f), RoundedCornerShape(8.dp))
                    .padding(horizontal = 2.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Box(
                modifier = Modifier.width(CardWidth).padding(horizontal = 8.dp),
                contentAlignment = Alignment.CenterStart,
            ) {
                Text(
                    text = scheduleLocaleFormatter.format(Date(nowMillis)),
                    color = theme.highlight,
                    fontSize = 11.sp,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            }
            Row(
                modifier = Modifier.weight(1f).fillMaxHeight(),
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(stringResource(R.string.player_epg_title), color = theme.text, fontSize = 13.sp, fontWeight = FontWeight.Bold)
                selectedSection?.let { section ->
                    Text(
                        text = sectionTitleText(section.title),
                        color = theme.accent,
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
                StatusText(
                    stringResource(if (autoplayEnabled) R.string.autoplay_enabled else R.string.autoplay_disabled),
                    autoplayEnabled,
                )
                StatusText(
                    stringResource(if (previewEnabled) R.string.preview_enabled else R.string.preview_disabled),
                    previewEnabled,
                )
                // This shows four consecutive slots, each 30 minutes after the last. For example,
                // a firstSlot of 3_600_000 gives 3_600_000, 5_400_000, 7_200_000 and 9_000_000.
                // The slots share the width left after the texts before them.
                repeat(4) { index ->
                    val slot = firstSlot + index * EPG_SLOT_HEIGHT_MILLIS
                    Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.CenterStart) {
                        Text(
                            text = slotFormatter.format(Date(slot)),
                            color = theme.highlight.copy(alpha = 0.86f),
                            fontSize = 11.sp,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1,
                        )
                    }
                }
            }
        }
        LazyColumn(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            itemsIndexed(sections) { index, section ->
                SettingsSectionCard(
                    section = section,
                    focusRequester = focusRequester.takeIf { index == selectedIndex },
                    onFocused = { selectedIndex = index },
                    onItemClick = onItemClick,
                )
            }
        }
        Text(
            text = stringResource(R.string.release_notes),
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 2.dp),
            color = theme.highlight.copy(alpha = 0.58f),
            fontSize = 11.sp,
        )
    }
}
