/*
 * Provides the settings and backup building blocks: a focusable selection tile, a title/subtitle
 * pair, a read-only field that edits through a text-entry dialog, two prompt dialogs, and an
 * object of JVM-static entry points that mostly forward to other settings composables. Editing
 * flows one way: ListItemCard shows the caller's value, a click or confirm key copies it into
 * local dialog state, TextEntryDialog reports each keystroke back into that state, and only
 * confirm hands the text to the caller's onValueChange before moving focus on. Form data lives in
 * MutableState objects the caller owns and passes in; resetFields and openProfile only write those
 * states. Several object members share names with top-level functions, so qualified calls decide
 * whether a wrapper reaches the top-level version or another member. The player panel's caption
 * style is read once from shared preferences when first composed and written back on each
 * selection.
 */
@file:JvmName("AboutScreenKt")
@file:JvmMultifileClass

package app.settings

import android.support.v4.media.session.b_2
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.playlist.ProviderType as StorageKind
import app.theme.LocalAppTheme
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import app.R
import app.billing.RegisteredDeviceSeat
import app.playlist.LocalFilePlaylistConfig
import app.playlist.M3uXmltvPlaylistConfig
import app.playlist.DemoPlaylistConfig
import app.playlist.PlaylistSourceProfile
import app.playlist.XtreamPlaylistConfig
import android.content.Context
import app.playback.AutoBackDelay
import app.player.CaptionStyle
import app.player.SubtitleMode
import app.theme.FocusTarget
import androidx.compose.ui.window.Dialog
import app.remote.RemoteAuth
import app.remote.RemoteSyncPreferences
import app.theme.ThemeDefinition
import app.theme.ThemeHost
import app.ui.CollectionUtils
import app.theme.ThemeId
import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.currentComposer
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Devices
import app.player.saveCaptionSizeMode
import app.theme.AppColors
import app.theme.focusBorder
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.runtime.Composer
import screens.DialogContent

/**
 * Stacks a bold 15sp title over a 12sp subtitle with a 5dp gap, both centred; colours come from
 * the theme, so the pair recolours whenever the theme provider changes.
 */
@Composable
fun TitleAndSubtitle(title: String, subtitle: String) {
    // Reading the composition local here makes this composable recompose when the app theme
    // changes.
    val palette = LocalAppTheme.current.colors
    // Centre alignment applies within this column only; SettingsPageScaffold places the column
    // beside an icon in a Row.
    Column(modifier = Modifier, verticalArrangement = Arrangement.spacedBy(5.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(
            text = title,
            color = palette.textPrimary,
            fontSize = 15.sp,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = subtitle,
            color = palette.textSecondary,
            fontSize = 12.sp,
            lineHeight = 17.sp
        )
    }
}

/**
 * A 42dp-tall focusable tile. It tracks its own focus, draws one of three backgrounds, and calls
 * composable on a click or on key-up of Enter or D-pad centre. Focus outranks selection when
 * colouring, so a focused, selected tile looks like any other focused tile.
 */
@Composable
fun SelectableItem(
    label: String,
    selected: Boolean,
    composable: () -> Unit,
    focusRequester: FocusRequester? = null
) {
    val palette = LocalAppTheme.current.colors
    // Focus is tracked per tile instance and updated by onFocusChanged below; it feeds both the
    // background and the border choice.
    var isFocused by remember { mutableStateOf(false) }
    // The branches are checked in order. Focused gives 0.24 accent alpha, otherwise selected gives
    // 0.16, otherwise the surface colour at 0.48. A tile that is both focused and selected
    // therefore gets 0.24.
    val background = when {
        isFocused -> palette.accent.copy(alpha = 0.24f)
        selected -> palette.accent.copy(alpha = 0.16f)
        else -> palette.surface.copy(alpha = 0.48f)
    }
    // The accent border is shown for focus or selection; otherwise the width below drops to 0dp,
    // so the transparent colour never draws.
    val border = if (isFocused || selected) palette.accent else Color.Transparent
    // The focusRequester is attached before onFocusChanged and focusable, so a caller's
    // requestFocus lands on this tile's focus node and the change is seen by the listener.
    Box(
        modifier = Modifier
            .height(42.dp)
            .background(background, RoundedCornerShape(6.dp))
            .border(
                width = if (!isFocused && !selected) 0.dp else 1.dp,
                color = border,
                shape = RoundedCornerShape(6.dp)
            )
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onFocusChanged { isFocused = it.isFocused }
            .focusable()
            .onKeyEvent { event ->
                // Remote/keyboard confirm keys act like a click
                if (event.type == KeyEventType.KeyUp &&
                    (event.key == Key.Enter || event.key == Key.DirectionCenter)
                ) {
                    // The action runs on key-up only, so one press fires once instead of on both
                    // the down and up events.
                    composable()
                    // Returning true consumes the confirm key so parent handlers do not also react
                    // to it.
                    true
                } else {
                    // All other keys, including D-pad arrows, are left unconsumed so focus
                    // navigation keeps working.
                    false
                }
            }
            .clickable { composable() }
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        // The label is centred by the Box's contentAlignment; horizontal padding of 12dp keeps it
        // off the rounded edges.
        Text(
            text = label,
            color = palette.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Puts every field of the source form back to its empty state. The edit target and error become
 * null, the kind becomes XTREAM and all ten text fields become empty strings. The caller must pass
 * the states in parameter order: most share the type MutableState<String>, so a swapped argument
 * compiles and clears the wrong field without any error.
 */
fun resetFields(
    onEditKind: MutableState<Any?>,
    onCreateKind: MutableState<StorageKind>,
    onCreateName: MutableState<String>,
    onCreateUsername: MutableState<String>,
    onCreatePassword: MutableState<String>,
    onCreateServerUrl: MutableState<String>,
    onCreateUserAgent: MutableState<String>,
    onCreateReferer: MutableState<String>,
    onCreateRefreshHours: MutableState<String>,
    onCreateStalkerMac: MutableState<String>,
    onCreateSubtitleLanguages: MutableState<String>,
    onCreateError: MutableState<Any?>,
) {
    // Clearing the edit target comes first, so the form no longer refers to an existing entry.
    onEditKind.value = null
    // XTREAM is the kind a fresh form starts on, whatever kind was shown before the reset.
    onCreateKind.value = StorageKind.XTREAM
    onCreateName.value = ""
    onCreateUsername.value = ""
    onCreatePassword.value = ""
    onCreateServerUrl.value = ""
    onCreateUserAgent.value = ""
    onCreateReferer.value = ""
    onCreateRefreshHours.value = ""
    onCreateStalkerMac.value = ""
    onCreateSubtitleLanguages.value = ""
    // The error is cleared last, so a stale message from a previous attempt does not show on the
    // blank form.
    onCreateError.value = null
}

/**
 * A read-only text field that edits through a dialog. Typing into the field itself is disabled; a
 * click or a confirm key opens TextEntryDialog seeded with the current value. Confirm hands the
 * edited text to onValueChange and moves focus to onNext, or clears focus when there is none.
 * Cancel closes the dialog and discards the edit.
 */
@Composable
fun ListItemCard(
    label: String,
    value: String,
    onValueChange: (String) -> Unit,
    enabled: Boolean = false,
    multiline: Boolean = false,
    focusRequester: FocusRequester? = null,
    onNext: (() -> Unit)? = null
) {
    val palette = LocalAppTheme.current.colors
    val focusManager = LocalFocusManager.current
    // Controls whether the dialog below is composed at all; the field and both close paths write
    // it.
    val showDialog = remember { mutableStateOf(false) }
    // Keyed on value: when the caller's value changes, a fresh state seeded with the new value
    // replaces any uncommitted dialog text.
    val editText = remember(value) { mutableStateOf(value) }
    // Holds the time in milliseconds when the dialog was opened; both close paths set it back to
    // 0.
    val openedAt = remember { mutableStateOf(0L) }
    // readOnly together with an empty onValueChange means the shown text can change only through
    // the caller's value, never by typing in place.
    OutlinedTextField(
        value = value,
        onValueChange = {},
        modifier = Modifier
            .fillMaxWidth()
            .height(if (multiline) 78.dp else 58.dp)
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .onKeyEvent { event ->
                // Remote/keyboard confirm keys open the editor dialog
                if (event.type == KeyEventType.KeyUp &&
                    (event.key == Key.Enter || event.key == Key.DirectionCenter)
                ) {
                    // The dialog text is reset from value on every open, so text left from a
                    // cancelled edit does not reappear.
                    editText.value = value
                    openedAt.value = System.currentTimeMillis()
                    showDialog.value = true
                    // Consuming the confirm key stops it from reaching outer handlers after the
                    // dialog has opened.
                    true
                } else {
                    false
                }
            }
            .clickable {
                // A click takes the same three steps as the confirm key, so touch and remote open
                // the dialog in the same state.
                editText.value = value
                openedAt.value = System.currentTimeMillis()
                showDialog.value = true
            },
        readOnly = true,
        label = { Text(label) },
        singleLine = !multiline,
        maxLines = if (multiline) 2 else 1,
        shape = RoundedCornerShape(6.dp),
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = palette.textPrimary,
            unfocusedTextColor = palette.textPrimary,
            focusedContainerColor = palette.surface.copy(alpha = 0.56f),
            unfocusedContainerColor = palette.surface.copy(alpha = 0.48f),
            cursorColor = Color(0),
            focusedBorderColor = palette.accent,
            unfocusedBorderColor = palette.textSecondary.copy(alpha = 0.35f),
            focusedLabelColor = palette.textSecondary,
            unfocusedLabelColor = palette.textSecondary
        )
    )
    // The dialog exists only while the flag is set; closing it removes it from composition on the
    // next pass.
    if (showDialog.value) {
        // Positional arguments map to title, value, hint, onValueChange, onConfirm, onDismiss,
        // modifier, confirmLabel, maxLength, helperText, requestFocus, multiline and maxLines. The
        // label serves as both title and hint, enabled is passed as requestFocus, and multiline
        // fields get a 4096-character cap and 5 lines against 512 and 1 for single-line fields.
        TextEntryDialog(
            label,
            editText.value,
            label,
            { editText.value = it },
            {
                // The caller's state changes only here, on confirm; keystrokes before this touch
                // only editText.
                onValueChange(editText.value)
                openedAt.value = 0L
                showDialog.value = false
                // With onNext the edit chains to the next field, as a form would want; without it,
                // clearing focus takes focus off this field.
                if (onNext != null) onNext() else focusManager.clearFocus()
            },
            {
                // Cancel skips onValueChange, so the caller's value stays as it was; editText is
                // reseeded from value on the next open.
                openedAt.value = 0L
                showDialog.value = false
            },
            null,
            null,
            if (multiline) 4096 else 512,
            null,
            enabled,
            multiline,
            if (multiline) 5 else 1
        )
    }
}

/**
 * Groups JVM-static entry points for the settings and backup screens. Most members forward to a
 * top-level function of the same package, adapting callbacks that return Any? to the
 * Unit-returning ones those functions take. A few own their layout: the page scaffold, theme
 * option row, device card, details list and caption-aware player panel.
 */
object BackupScreens {
    /**
     * Takes a callback returning Any? and wraps it in a Unit lambda for the top-level tile.
     */
    @JvmStatic
    @Composable
    fun SelectableItem(label: String, selected: Boolean, composable: () -> Any?, focusRequester: FocusRequester? = null) {
        // The package qualifier is needed: inside the object the plain name resolves to this
        // member first, and the call would recurse into itself.
        app.settings.SelectableItem(label, selected, { composable() }, focusRequester)
    }

    /**
     * The same reset as the top-level resetFields, with the states passed through in the same
     * order.
     */
    @JvmStatic
    fun resetFields(
        onEditKind: MutableState<Any?>,
        onCreateKind: MutableState<StorageKind>,
        onCreateName: MutableState<String>,
        onCreateUsername: MutableState<String>,
        onCreatePassword: MutableState<String>,
        onCreateServerUrl: MutableState<String>,
        onCreateUserAgent: MutableState<String>,
        onCreateReferer: MutableState<String>,
        onCreateRefreshHours: MutableState<String>,
        onCreateStalkerMac: MutableState<String>,
        onCreateSubtitleLanguages: MutableState<String>,
        onCreateError: MutableState<Any?>,
    ) = app.settings.resetFields(
        onEditKind, onCreateKind, onCreateName, onCreateUsername, onCreatePassword, onCreateServerUrl,
        onCreateUserAgent, onCreateReferer, onCreateRefreshHours, onCreateStalkerMac,
        onCreateSubtitleLanguages, onCreateError,
    )

    /**
     * The data-sync sheet (EngineSettingsSheet) as its restart lambda calls it again: with the
     * composer, and with the defaults mask telling which arguments take their default values.
     */
    @JvmStatic
    fun SourceRow(
        engineProfile: app.theme.AnalyticsContext,
        guideOffsetMinutes: Int,
        refreshAfterEngineChange: Boolean,
        refreshState: app.sync.ManualDataRefreshState,
        onSelectEngineProfile: (app.theme.AnalyticsContext) -> Any?,
        onPlaylistRefreshTypeChange: ((Boolean) -> Any?)?,
        onVisualSettingsClick: (() -> Any?)?,
        onRefresh: () -> Any?,
        onVodSeriesRefresh: () -> Any?,
        hasActiveSource: Boolean,
        onDismiss: () -> Any?,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        // SourceRow is not itself @Composable, so the sheet is composed through showComposable
        // using the composer the caller supplies.
        showComposable(composer, -1205486521) {
            // Each bit set in defaults replaces the matching argument with a fixed value. Bit 2
            // sets the guide offset to 0, bit 4 sets the refresh flag to false, bits 32 and 64
            // turn the refresh-type and visual-settings callbacks into no-ops, and bit 512 sets
            // hasActiveSource to true. For example, defaults = 6 sets bits 2 and 4, so the sheet
            // gets offset 0 and false and every other argument is passed unchanged.
            EngineSettingsSheet(
                engineProfile,
                if (defaults and 2 != 0) 0 else guideOffsetMinutes,
                if (defaults and 4 != 0) false else refreshAfterEngineChange,
                refreshState,
                { onSelectEngineProfile(it) },
                { if (defaults and 32 == 0) onPlaylistRefreshTypeChange?.invoke(it) },
                { if (defaults and 64 == 0) onVisualSettingsClick?.invoke() },
                { onRefresh() },
                { onVodSeriesRefresh() },
                if (defaults and 512 != 0) true else hasActiveSource,
                { onDismiss() },
            )
        }
    }

    /**
     * Passes the explicit composer and changed mask straight to the top-level function of the same
     * name.
     */
    @JvmStatic
    fun ShowLabeledValue(label: String, value: String, composer: Composer, changed: Int) {
        app.settings.ShowLabeledValue(label, value, composer, changed)
    }

    /** Layout sizes of the settings cards, in dp. */
    @JvmField
    val CardWidth: Float = 320f

    /**
     * A lowercase alias that always equals CardWidth, 320.
     */
    @JvmField
    val cardWidth: Float = CardWidth

    /**
     * 12 matches the 12dp gaps used between items in the rows in this file.
     */
    @JvmField
    val spacing: Float = 12f

    @JvmField
    val baseSize: Float = 16f

    @JvmField
    val scale: Float = 1f

    /** The Boolean a flag state holds. */
    @JvmStatic
    fun isEnabled(state: MutableState<*>): Boolean = state.value as Boolean

    /**
     * Like isEnabled, the cast throws when the state holds null or anything that is not a Boolean.
     */
    @JvmStatic
    fun isSelected(state: MutableState<*>): Boolean = state.value as Boolean

    /**
     * Loads a source into the source form (the states in the order SelectableItemContent hands
     * them): its id (the source being edited), name, kind, custom XMLTV URL and the address and
     * login its config holds; the fields a config does not hold are cleared, and so is the error.
     * Edit opens the whole form; otherwise only the second flag is set.
     */
    @JvmStatic
    fun openProfile(
        editId: MutableState<Any?>,
        name: MutableState<String>,
        kind: MutableState<StorageKind>,
        customXmltvUrl: MutableState<String>,
        serverUrl: MutableState<String>,
        username: MutableState<String>,
        password: MutableState<String>,
        m3uUrl: MutableState<String>,
        xmltvUrl: MutableState<String>,
        filePath: MutableState<String>,
        xmltvFile: MutableState<String>,
        error: MutableState<Any?>,
        secondFlag: MutableState<Boolean>,
        formOpen: MutableState<Boolean>,
        profile: PlaylistSourceProfile,
        edit: Boolean,
    ) {
        // The profile id goes into the edit target first, so the form refers to this existing
        // source.
        editId.value = profile.id
        name.value = profile.name
        // The kind is taken from the config's type, not chosen by the caller, so the form opens on
        // the source's own provider kind.
        kind.value = profile.config.type
        customXmltvUrl.value = profile.customXmltvUrl
        // Each safe cast below yields null for any other config class, and orEmpty turns that null
        // into an empty string. For an M3U profile, the server URL, username, password and both
        // file fields become empty while the two URLs are filled. For a demo config, all seven
        // fields become empty.
        val config = profile.config
        serverUrl.value = (config as? XtreamPlaylistConfig)?.baseUrl.orEmpty()
        username.value = (config as? XtreamPlaylistConfig)?.username.orEmpty()
        password.value = (config as? XtreamPlaylistConfig)?.password.orEmpty()
        m3uUrl.value = (config as? M3uXmltvPlaylistConfig)?.playlistUrl.orEmpty()
        xmltvUrl.value = (config as? M3uXmltvPlaylistConfig)?.xmltvUrl.orEmpty()
        filePath.value = (config as? LocalFilePlaylistConfig)?.playlistUri.orEmpty()
        xmltvFile.value = (config as? LocalFilePlaylistConfig)?.xmltvUri.orEmpty()
        // Any error from an earlier attempt is cleared before the form is shown.
        error.value = null
        // Exactly one flag is written. With edit, the whole form opens; without it, only
        // secondFlag is set, and the other flag keeps whatever value it had.
        if (edit) formOpen.value = true else secondFlag.value = true
    }

    /**
     * The same cast as isEnabled; a state that is null or holds a non-Boolean makes it throw.
     */
    @JvmStatic
    fun isFormOpen(state: MutableState<*>): Boolean = state.value as Boolean

    @JvmStatic
    fun setFlag(state: MutableState<Boolean>, value: Boolean) {
        // A plain write; nothing else is reset.
        state.value = value
    }

    @JvmStatic
    fun setFormOpen(state: MutableState<Boolean>, open: Boolean) {
        // Writes the same way as setFlag; only the parameter name differs.
        state.value = open
    }

    /** Puts the source form back to its defaults; the same as resetFields. */
    @JvmStatic
    fun resetForm(
        onEditKind: MutableState<Any?>,
        onCreateKind: MutableState<StorageKind>,
        onCreateName: MutableState<String>,
        onCreateUsername: MutableState<String>,
        onCreatePassword: MutableState<String>,
        onCreateServerUrl: MutableState<String>,
        onCreateUserAgent: MutableState<String>,
        onCreateReferer: MutableState<String>,
        onCreateRefreshHours: MutableState<String>,
        onCreateStalkerMac: MutableState<String>,
        onCreateSubtitleLanguages: MutableState<String>,
        onCreateError: MutableState<Any?>,
    ) = resetFields(
        onEditKind, onCreateKind, onCreateName, onCreateUsername, onCreatePassword, onCreateServerUrl,
        onCreateUserAgent, onCreateReferer, onCreateRefreshHours, onCreateStalkerMac,
        onCreateSubtitleLanguages, onCreateError,
    )

    /** The name of a provider kind, as the backup target line shows it. */
    @JvmStatic
    fun targetLabel(context: Context, type: StorageKind): String = getStringForKind(context, type)

    /** An option tile of a choice row; the same tile as SelectableItem. */
    @JvmStatic
    @Composable
    fun OptionChip(label: String, selected: Boolean, onClick: () -> Any?, focusRequester: FocusRequester? = null) {
        // Resolves to the object's own SelectableItem, which adapts the Any? callback before
        // reaching the top-level tile.
        SelectableItem(label, selected, onClick, focusRequester)
    }

    /**
     * The same tile as OptionChip under a lowercase name.
     */
    @JvmStatic
    @Composable
    fun optionChip(label: String, selected: Boolean, onClick: () -> Any?, focusRequester: FocusRequester? = null) {
        SelectableItem(label, selected, onClick, focusRequester)
    }

    /**
     * A toggle drawn as a tile: selected shows the on state, and onClick is expected to flip it.
     */
    @JvmStatic
    @Composable
    fun ShowToggle(label: String, selected: Boolean, onClick: () -> Any?, focusRequester: FocusRequester? = null) {
        SelectableItem(label, selected, onClick, focusRequester)
    }

    /**
     * The same tile as ShowToggle under a lowercase name.
     */
    @JvmStatic
    @Composable
    fun showToggleOption(label: String, selected: Boolean, onClick: () -> Any?, focusRequester: FocusRequester? = null) {
        SelectableItem(label, selected, onClick, focusRequester)
    }

    /** A list row of the file browser; selected marks the row the browser starts on. */
    @JvmStatic
    @Composable
    fun ItemCard(label: String, selected: Boolean = false, onClick: () -> Any?) {
        // No focus requester can be passed, so callers cannot move focus to this row directly.
        SelectableItem(label, selected, onClick)
    }

    /** A settings button: the labelled chip of the settings screen. */
    @JvmStatic
    @Composable
    fun ActionButton(label: String, onClick: () -> Any?, focusRequester: FocusRequester? = null) {
        // Qualified so it reaches the top-level chip rather than the object's showLabeledChip
        // member below.
        app.settings.showLabeledChip(label, { onClick() }, focusRequester)
    }

    @JvmStatic
    @Composable
    fun actionButton(label: String, onClick: () -> Any?, focusRequester: FocusRequester? = null) {
        // The same chip as ActionButton under a lowercase name.
        app.settings.showLabeledChip(label, { onClick() }, focusRequester)
    }

    @JvmStatic
    @Composable
    fun SettingsButton(label: String, onClick: () -> Any?, focusRequester: FocusRequester? = null) {
        // Forwards to the top-level chip exactly as ActionButton does.
        app.settings.showLabeledChip(label, { onClick() }, focusRequester)
    }

    @JvmStatic
    @Composable
    fun showLabeledChip(label: String, onClick: () -> Any?, focusRequester: FocusRequester? = null) {
        // Without the qualifier this member would call itself.
        app.settings.showLabeledChip(label, { onClick() }, focusRequester)
    }

    /** A label with an on/off switch that shows the setting. */
    @JvmStatic
    @Composable
    fun BackupToggleRow(label: String, enabled: Boolean) {
        // Takes no change callback, so the row only displays the enabled state.
        app.channels2.ToggleRow(label, enabled)
    }

    /**
     * A settings page: icon, title and subtitle over the page content. Back calls onBack. The
     * content scrolls when scrollable is set.
     */
    @JvmStatic
    @Composable
    fun SettingsPageScaffold(
        title: String,
        subtitle: String,
        onBack: () -> Any?,
        icon: @Composable () -> Any?,
        scrollable: Boolean = false,
        content: @Composable ColumnScope.() -> Any?,
    ) {
        // The background comes from the current theme, so the whole page recolours with it.
        val palette = LocalAppTheme.current.colors
        // While the page is composed, the system back press is routed to onBack instead of the
        // default handling.
        BackHandler { onBack() }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(palette.background)
                .then(if (scrollable) Modifier.verticalScroll(rememberScrollState()) else Modifier)
                .padding(horizontal = 32.dp, vertical = 24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // The icon and the title pair share a row with a 12dp gap; the row takes its
            // children's height.
            Row(
                horizontalArrangement = Arrangement.spacedBy(12.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                icon()
                TitleAndSubtitle(title, subtitle)
            }
            // The content runs in the page's ColumnScope, so each of its direct children gets the
            // 16dp spacing from the header and from each other.
            content()
        }
    }

    /** The settings page scaffold under the name the backup and privacy pages call. */
    @JvmStatic
    @Composable
    fun ItemCard(
        title: String,
        subtitle: String,
        onBack: () -> Any?,
        icon: @Composable () -> Any?,
        scrollable: Boolean = false,
        content: @Composable ColumnScope.() -> Any?,
    ) {
        // Another name for the page scaffold; every argument is passed through unchanged.
        SettingsPageScaffold(title, subtitle, onBack, icon, scrollable, content)
    }

    /** The recording storage sheet of the settings screen. */
    @JvmStatic
    @Composable
    fun StorageSettingsSheet(
        storageMode: app.dvr.StorageMode,
        externalStorageAvailable: Boolean,
        activeStorageLabel: String,
        recordingProfile: app.dvr.BitrateProfile,
        onUseDeviceStorage: () -> Unit,
        onUseAutomaticUsb: () -> Unit,
        onPickExternalFolder: () -> Unit,
        onSelectRecordingProfile: (app.dvr.BitrateProfile) -> Unit,
        onDismiss: () -> Unit
    ) {
        // Passes all nine arguments through in order to the top-level sheet.
        app.settings.StorageSettingsSheet(
            storageMode, externalStorageAvailable, activeStorageLabel, recordingProfile, onUseDeviceStorage,
            onUseAutomaticUsb, onPickExternalFolder, onSelectRecordingProfile, onDismiss
        )
    }

    /** The diagnostics dialog of the settings screen. */
    @JvmStatic
    @Composable
    fun DiagnosticsDialog(
        source: PlaylistSourceProfile?,
        hasLoadedEpg: Boolean,
        hasLoadedVodSeries: Boolean,
        hasPlaylistRepository: Boolean,
        channelCount: Int,
        epgDataRange: app.sync.EpgDataRange,
        entitlementLabel: String,
        billingReady: Boolean,
        xtreamExpirationDate: String?,
        ownedProductIds: Set<String>,
        lastSyncMs: Long,
        liveCount: Int,
        totalCount: Int,
        themeCatalogSource: String,
        onDismiss: () -> Unit
    ) {
        // Passes the fifteen arguments through in order; nothing is computed here.
        app.settings.DiagnosticsDialog(
            source, hasLoadedEpg, hasLoadedVodSeries, hasPlaylistRepository, channelCount, epgDataRange,
            entitlementLabel, billingReady, xtreamExpirationDate, ownedProductIds, lastSyncMs, liveCount,
            totalCount, themeCatalogSource, onDismiss
        )
    }

    /** The recording settings page, in the settings page scaffold. */
    @JvmStatic
    @Composable
    fun DvrSettingsCard(
        title: String,
        subtitle: String,
        onBack: () -> Any?,
        icon: @Composable () -> Any?,
        scrollable: Boolean = false,
        content: @Composable ColumnScope.() -> Any?,
    ) {
        // The recording page uses the same scaffold as the other settings pages, so back handling
        // and scrolling behave the same way.
        SettingsPageScaffold(title, subtitle, onBack, icon, scrollable, content)
    }

    /** Checks the Drive connection; see startDriveCheck of the settings screen. */
    @JvmStatic
    fun startDriveCheck(
        scope: kotlinx.coroutines.CoroutineScope,
        statusState: MutableState<Any?>,
        messageState: MutableState<Any?>,
        backupManager: app.backup.BackupManager,
        checkingState: MutableState<Any?>,
        listState: MutableState<Any?>,
        tokenStore: app.backup.DriveTokenStore,
        flagState: MutableState<Any?>
    ) {
        // Arguments keep the order in which they are received.
        app.settings.startDriveCheck(
            scope, statusState, messageState, backupManager, checkingState, listState, tokenStore, flagState
        )
    }

    /** The expiry date the Xtream server reports for the account, or null. */
    @JvmStatic
    suspend fun fetchExpirationDate(config: XtreamPlaylistConfig): String? = app.settings.fetchExpirationDate(config)

    /** A label and its value on a setup page. */
    @JvmStatic
    @Composable
    fun LabeledText(label: String, value: String) {
        // Passes the current composer and a changed mask of 0 to the form that takes an explicit
        // composer.
        ShowLabeledValue(label, value, currentComposer, 0)
    }

    @JvmStatic
    @Composable
    fun LabeledTextRow(label: String, value: String) {
        // Identical to LabeledText; only the name differs.
        ShowLabeledValue(label, value, currentComposer, 0)
    }

    /** The theme chooser dialog: the themes with the current one marked; onSelect gets the choice. */
    @JvmStatic
    @Composable
    fun ThemePicker(themes: List<ThemeDefinition>, current: ThemeId, onSelect: (ThemeId) -> Unit, onDismiss: () -> Unit) {
        // Forwards to showThemePicker unchanged.
        showThemePicker(themes, current, onSelect, onDismiss)
    }

    /** Scrolls the list to index when one is given, then moves focus to target. */
    @JvmStatic
    fun scrollToPosition(scope: CoroutineScope, listState: LazyListState, target: FocusRequester, index: Int?) {
        // Scrolling and focusing run in order inside one coroutine. animateScrollToItem suspends
        // until the animation ends, so the target item has been scrolled into view before focus is
        // requested.
        scope.launch {
            // A null index skips the scroll, and focus is requested straight away.
            if (index != null) listState.animateScrollToItem(index)
            target.requestFocus()
        }
    }

    @JvmStatic
    @Composable
    fun EditButton(label: String, onClick: () -> Any?, focusRequester: FocusRequester? = null) {
        // The same chip as ActionButton.
        app.settings.showLabeledChip(label, { onClick() }, focusRequester)
    }

    /** The details card of a playlist source; see DetailsList. */
    @JvmStatic
    @Composable
    fun PlaylistSourceCard(profile: PlaylistSourceProfile?, location: String?) {
        // Forwards to the object's DetailsList with the profile and location unchanged.
        DetailsList(profile, location)
    }

    /**
     * A theme in the theme chooser: its name over its description, marked while selected. Click
     * or a confirm key calls onClick.
     */
    @JvmStatic
    @Composable
    fun ThemeOptionRow(name: String, description: String, selected: Boolean, focusRequester: FocusRequester?, onClick: () -> Any?) {
        // Reads the theme colours each composition, so the row follows theme changes.
        val palette = LocalAppTheme.current.colors
        var isFocused by remember { mutableStateOf(false) }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(
                    when {
                        // The same priority as SelectableItem: focus at 0.24 alpha wins over
                        // selection at 0.16, then the surface at 0.48.
                        isFocused -> palette.accent.copy(alpha = 0.24f)
                        selected -> palette.accent.copy(alpha = 0.16f)
                        else -> palette.surface.copy(alpha = 0.48f)
                    },
                    RoundedCornerShape(6.dp)
                )
                .border(if (isFocused || selected) 1.dp else 0.dp, if (isFocused || selected) palette.accent else Color.Transparent, RoundedCornerShape(6.dp))
                .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
                .onFocusChanged { isFocused = it.isFocused }
                .focusable()
                .onKeyEvent { event ->
                    if (event.type == KeyEventType.KeyUp && (event.key == Key.Enter || event.key == Key.DirectionCenter)) {
                        onClick()
                        true
                    } else {
                        false
                    }
                }
                .clickable { onClick() }
                .padding(horizontal = 12.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(2.dp)
        ) {
            // The name is limited by width only; the description below is capped at two lines.
            Text(text = name, color = palette.textPrimary, fontSize = 13.sp, fontWeight = FontWeight.Bold)
            // Long descriptions are cut at two lines with an ellipsis, which keeps the row heights
            // in the list close to each other.
            Text(text = description, color = palette.textSecondary, fontSize = 11.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
        }
    }

    /** A row of the settings section list; see renderSettingsSection. */
    @JvmStatic
    @Composable
    fun SettingsSectionRow(
        section: SettingsSection,
        selected: Boolean,
        focusRequester: FocusRequester?,
        onFocused: () -> Any?,
        onSelectTile: (SettingsTile) -> Any?,
    ) {
        // The lambdas adapt the Any?-returning callbacks to the shapes renderSettingsSection
        // takes; the tile is passed through to onSelectTile.
        renderSettingsSection(section, selected, focusRequester, { onFocused() }, { onSelectTile(it) })
    }

    @JvmStatic
    @Composable
    fun SettingsSectionContent(
        section: SettingsSection,
        selected: Boolean,
        focusRequester: FocusRequester?,
        onFocused: () -> Any?,
        onSelectTile: (SettingsTile) -> Any?,
    ) {
        // Identical to SettingsSectionRow under another name.
        renderSettingsSection(section, selected, focusRequester, { onFocused() }, { onSelectTile(it) })
    }

    /** A tile of a settings section; see SettingsItem. */
    @JvmStatic
    @Composable
    fun SettingsTileRow(
        tile: SettingsTile,
        selected: Boolean,
        focusRequester: FocusRequester?,
        nextFocusRequester: FocusRequester,
        onFocused: () -> Any?,
        onClick: () -> Any?,
        modifier: Modifier = Modifier
    ) {
        // nextFocusRequester is required here and passed straight to SettingsItem together with
        // the optional modifier.
        SettingsItem(tile, selected, focusRequester, nextFocusRequester, { onFocused() }, { onClick() }, modifier)
    }

    /** The provider sources dialog (ProviderForm), under the name its restart lambda calls. */
    @JvmStatic
    @Composable
    fun ChannelActionsRow(
        channelViewModel: app.sync.ChannelViewModel,
        premiumUnlocked: Boolean,
        onDismiss: () -> Any?,
        onSourcesChanged: () -> Any?,
        onRecreate: () -> Any?,
    ) {
        // Each callback is wrapped so its Any? result is dropped before ProviderForm receives it.
        ProviderForm(channelViewModel, premiumUnlocked, { onDismiss() }, { onSourcesChanged() }, { onRecreate() })
    }

    /** A two-line option row; the same row as ThemeOptionRow. */
    @JvmStatic
    @Composable
    fun SettingsTextRow(title: String, description: String, selected: Boolean, focusRequester: FocusRequester?, onClick: () -> Any?) {
        // The same row as ThemeOptionRow, with title in the name slot.
        ThemeOptionRow(title, description, selected, focusRequester, onClick)
    }

    /** The settings screen; see showSettings. */
    @JvmStatic
    @Composable
    fun ShowSettings(navController: androidx.navigation.NavHostController, isDueRefresh: Boolean = false) {
        // This overload draws the screen; a call with only a modifier reaches the divider overload
        // below.
        showSettings(navController, isDueRefresh)
    }

    /** The divider between settings groups; see SettingsDivider. */
    @JvmStatic
    @Composable
    fun ShowSettings(modifier: Modifier = Modifier) {
        // Despite the shared name, this overload only draws the divider between groups.
        SettingsDivider(modifier)
    }

    /** One label and value line of the about page. */
    @JvmStatic
    @Composable
    fun infoRow(label: String, value: String) {
        // The same call as LabeledText.
        ShowLabeledValue(label, value, currentComposer, 0)
    }

    /**
     * A card for one registered device seat: an icon, the device name, a detail line and a fixed
     * trailing label. It is focusable and calls onClick on a click or on key-up of a confirm key.
     */
    @JvmStatic
    @Composable
    fun ItemCard(seat: RegisteredDeviceSeat, onClick: () -> Any?) {
        // LocalPalette reads the same theme colours as LocalAppTheme.current.colors.
        val palette = LocalPalette.current
        var focused by remember { mutableStateOf(false) }
        // Manufacturer and model are joined with a space, skipping nulls. With only a manufacturer
        // the text is that value alone; with both null the join gives an empty string, which falls
        // back to the unknown-model text.
        val description = listOfNotNull(seat.manufacturer, seat.model)
            .joinToString(" ")
            .ifBlank { stringResource(R.string.backup_unknown_model) }
        // The last-used text is built only when lastSeen is present; otherwise it stays null.
        val lastUsed = seat.lastSeen?.let { stringResource(R.string.backup_last_used, it)}

        // The description is never null, so the line always starts with it; the bullet separator
        // appears only when a last-used text exists.
        val line = listOfNotNull(description, lastUsed).joinToString(" • ")

        // clip comes before background so the fill takes the rounded 14dp shape; a focused card
        // brightens from 0.72 to 0.95 alpha.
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
                        // The same action as a click; true stops the key from reaching parents.
                        onClick()
                        true
                    } else {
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
                // The icon uses the accent tint for the device marked as current and the secondary
                // colour for the others.
                Icon(
                    imageVector = DeviceIcon,
                    contentDescription = null,
                    modifier = Modifier.size(24.dp),
                    tint = if (seat.current) palette.accent else palette.textSecondary
                )
                Column(
                    modifier = Modifier.weight(1f),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // The current device's name goes through the format string; other devices show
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
                    // The detail line may wrap to two lines before the ellipsis, while the name
                    // above keeps to one.
                    Text(
                        text = line,
                        color = palette.textSecondary,
                        fontSize = 12.sp,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                }
                // The trailing label is fixed text; only its colour follows focus.
                Text(
                    text = stringResource(R.string.backup_coming_soon),
                    color = if (focused) palette.accent else palette.textSecondary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }

    @JvmStatic
    @Composable
    fun DetailsList(profile: PlaylistSourceProfile?, location: String?) {
        // The same theme colours as the device card.
        val palette = LocalPalette.current
        val context = LocalContext.current
        // Rows are rebuilt only when context, profile or location change. Strings come from
        // context.getString because stringResource is composable and cannot be called inside
        // remember's calculation.
        val rows: List<Pair<String, String>> = remember(context, profile, location) {
            // With no profile the card shows a single row pairing the no-profile label with the
            // none value.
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
                    // The M3U list starts with the same three rows as the other kinds: type,
                    // profile name and address.
                    add(context.getString(R.string.detail_type) to context.getString(R.string.playlist_type_m3u_xmltv))
                    add(context.getString(R.string.detail_profile) to profile.name)
                    add(context.getString(R.string.detail_m3u_url) to config.playlistUrl)
                    // The XMLTV row is added only when the URL is not blank, so an M3U source has
                    // three or four rows.
                    if (config.xmltvUrl.isNotBlank()) add(context.getString(R.string.detail_xmltv_url) to config.xmltvUrl)
                }

                is LocalFilePlaylistConfig -> buildList {
                    // The local-file list follows the M3U layout, with file locations in place of
                    // URLs.
                    add(context.getString(R.string.detail_type) to context.getString(R.string.playlist_type_local))
                    add(context.getString(R.string.detail_profile) to profile.name)
                    add(context.getString(R.string.detail_file_location) to config.playlistUri)
                    // As with M3U, the XML file row appears only for a non-blank URI.
                    if (config.xmltvUri.isNotBlank()) add(context.getString(R.string.detail_xml_file) to config.xmltvUri)
                }

                is DemoPlaylistConfig -> listOf(
                    context.getString(R.string.detail_type) to context.getString(R.string.playlist_type_demo),
                    context.getString(R.string.detail_profile) to profile.name,
                    context.getString(R.string.detail_demo_value_label) to context.getString(R.string.detail_demo_value),
                )

                else -> emptyList()

            }
        }
        // Any config class not matched above gives an empty list, so the card shows only its
        // heading.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(palette.surface.copy(alpha = 0.62f), RoundedCornerShape(8.dp))
                .padding(horizontal = 18.dp, vertical = 14.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The heading is always shown, even when there are no rows.
            Text(
                text = stringResource(R.string.backup_details),
                color = palette.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold
            )
            // Each pair is drawn through ShowLabeledValue with the current composer and a changed
            // mask of 0, one row each.
            rows.forEach { (label, value) ->
                ShowLabeledValue(label, value, currentComposer, 0)
            }
        }
    }

    /** The label of an auto-back delay choice; see getPlanLabel. */
    @JvmStatic
    fun getPlanLabel(delay: AutoBackDelay, composer: Composer): String = app.settings.getPlanLabel(delay, composer)

    /** The device manager; see ProviderSheet. */
    @JvmStatic
    @Composable
    fun ProviderSheet(
        state: app.billing.DeviceSeatState,
        onRefresh: () -> Unit,
        onRemove: (String) -> Unit,
        onRegister: () -> Unit,
        onDismiss: () -> Unit,
    ) {
        // Passes the state and all four callbacks through unchanged.
        app.settings.ProviderSheet(state, onRefresh, onRemove, onRegister, onDismiss)
    }

    /** A Drive action of the backup dialog; see the top-level handleDriveBackupAction. */
    @JvmStatic
    fun handleDriveBackupAction(
        backupManager: app.backup.BackupManager,
        errorState: MutableState<Any?>,
        pendingActionState: MutableState<Any?>,
        showSignInState: MutableState<Any?>,
        passwordState: MutableState<Any?>,
        operationState: MutableState<Any?>,
        scope: CoroutineScope,
        statusState: MutableState<Any?>,
        driveFilesState: MutableState<Any?>,
        showFilesState: MutableState<Any?>,
        tokenStore: app.backup.DriveTokenStore,
        driveStatusState: MutableState<Any?>,
        action: ImportResult,
    ) = app.settings.handleDriveBackupAction(
        backupManager, showSignInState, driveStatusState, pendingActionState, passwordState, operationState,
        scope, statusState, errorState, driveFilesState, tokenStore, showFilesState, action,
    )

    /**
     * The Drive backup setup that the automatic backup switch starts when no backup target is set:
     * the same call the Drive chips make through SyncStateLambda, with the same states in order.
     */
    @JvmStatic
    fun beginSetup(
        backupManager: app.backup.BackupManager,
        errorState: MutableState<Any?>,
        pendingActionState: MutableState<Any?>,
        showSignInState: MutableState<Any?>,
        passwordState: MutableState<Any?>,
        operationState: MutableState<Any?>,
        scope: CoroutineScope,
        statusState: MutableState<Any?>,
        driveFilesState: MutableState<Any?>,
        showFilesState: MutableState<Any?>,
        tokenStore: app.backup.DriveTokenStore,
        driveStatusState: MutableState<Any?>,
        action: BackupAction,
    ) = app.settings.handleDriveBackupAction(
        backupManager, showSignInState, driveStatusState, pendingActionState, passwordState, operationState,
        scope, statusState, errorState, driveFilesState, tokenStore, showFilesState, ImportResult.valueOf(action.name),
    )

    /** The player settings panel as the compiled-style restart lambda calls it; see PlayerSettingsPanel. */
    @JvmStatic
    @Composable
    fun PlayerSettingsPanel(
        previewSource: FocusTarget,
        previewAudioEnabled: Boolean,
        homeBackgroundPreviewEnabled: Boolean,
        bufferProfile: SubtitleMode,
        autoBackDelay: AutoBackDelay,
        captionTextSize: CaptionStyle,
        audioEnabled: Boolean,
        vpnDetectionEnabled: Boolean,
        onSelectPreviewSource: (FocusTarget) -> Unit,
        onSetPreviewAudioEnabled: (Boolean) -> Unit,
        onSetHomeBackgroundPreviewEnabled: (Boolean) -> Unit,
        onSelectBufferProfile: (SubtitleMode) -> Unit,
        onSelectAutoBackDelay: (AutoBackDelay) -> Unit,
        onSelectCaptionTextSize: (CaptionStyle) -> Unit,
        onSetAutoVpnDetectionEnabled: (Boolean) -> Unit,
        showAudio: Boolean = true,
        showVpn: Boolean = true,
        onDismiss: () -> Unit,
    ) {
        // Qualified to reach the top-level panel; without it the call would resolve to this member
        // and recurse.
        app.settings.PlayerSettingsPanel(
            previewSource, previewAudioEnabled, homeBackgroundPreviewEnabled, bufferProfile, autoBackDelay,
            captionTextSize, audioEnabled, vpnDetectionEnabled, onSelectPreviewSource, onSetPreviewAudioEnabled,
            onSetHomeBackgroundPreviewEnabled, onSelectBufferProfile, onSelectAutoBackDelay, onSelectCaptionTextSize,
            onSetAutoVpnDetectionEnabled, showAudio, showVpn, onDismiss,
        )
    }

    /** The player settings panel with its caption style held here, as its restart lambda calls it; see ShowSettingsPanel. */
    @JvmStatic
    @Composable
    fun ScreenContent(
        previewSource: FocusTarget,
        previewAudioEnabled: Boolean,
        homeBackgroundPreviewEnabled: Boolean,
        bufferProfile: SubtitleMode,
        autoBackDelay: AutoBackDelay,
        autoBackEnabled: Boolean,
        autoVpnDetectionEnabled: Boolean,
        onSelectPreviewSource: (FocusTarget) -> Unit,
        onSetPreviewAudioEnabled: (Boolean) -> Unit,
        onSetHomeBackgroundPreviewEnabled: (Boolean) -> Unit,
        onSelectBufferProfile: (SubtitleMode) -> Unit,
        onSelectAutoBackDelay: (AutoBackDelay) -> Unit,
        onSetAutoVpnDetectionEnabled: (Boolean) -> Unit,
        showAdvanced: Boolean = true,
        showDebug: Boolean = true,
        onDismiss: () -> Unit,
    ) {
        // Argument names change on the way in: autoBackEnabled becomes audioEnabled,
        // autoVpnDetectionEnabled becomes vpnDetectionEnabled, and showAdvanced and showDebug
        // become showAudio and showVpn.
        ShowSettingsPanel(
            previewSource, previewAudioEnabled, homeBackgroundPreviewEnabled, bufferProfile, autoBackDelay,
            autoBackEnabled, autoVpnDetectionEnabled, onSelectPreviewSource, onSetPreviewAudioEnabled,
            onSetHomeBackgroundPreviewEnabled, onSelectBufferProfile, onSelectAutoBackDelay,
            onSetAutoVpnDetectionEnabled, showAdvanced, showDebug, onDismiss,
        )
    }

    /**
     * Supplies the caption text size the player panel needs from local state instead of from the
     * caller. The style is read from preferences once, and each selection is saved before the
     * state is updated.
     */
    @Composable
    internal fun ShowSettingsPanel(
        previewSource: FocusTarget,
        previewAudioEnabled: Boolean,
        homeBackgroundPreviewEnabled: Boolean,
        bufferProfile: SubtitleMode,
        autoBackDelay: AutoBackDelay,
        autoBackEnabled: Boolean,
        autoVpnDetectionEnabled: Boolean,
        onSelectPreviewSource: (FocusTarget) -> Unit,
        onSetPreviewAudioEnabled: (Boolean) -> Unit,
        onSetHomeBackgroundPreviewEnabled: (Boolean) -> Unit,
        onSelectBufferProfile: (SubtitleMode) -> Unit,
        onSelectAutoBackDelay: (AutoBackDelay) -> Unit,
        onSetAutoVpnDetectionEnabled: (Boolean) -> Unit,
        showAdvanced: Boolean = true,
        showDebug: Boolean = true,
        onDismiss: () -> Unit
    ) {
        // The context is used both for the first read of the stored mode and for saving new
        // choices.
        val context = LocalContext.current
        // remember has no keys, so the preference is read only when the panel first enters
        // composition; a value stored elsewhere afterwards is not seen while the panel stays
        // shown.
        var captionStyle by remember {
            // Restore the stored caption text size mode, falling back to SYSTEM when unset or unknown
            val storedMode = context.applicationContext.applicationContext
                .getSharedPreferences("sluice_prefs", Context.MODE_PRIVATE)
                .getString("caption_text_size_mode", null)
            // The stored string is matched against entry names. A missing key, or a name that no
            // entry has, falls back to SYSTEM.
            mutableStateOf(CaptionStyle.entries.firstOrNull { it.name == storedMode } ?: CaptionStyle.SYSTEM)
        }

        // Inside the object this call reaches the object's PlayerSettingsPanel member, which
        // forwards to the top-level panel.
        PlayerSettingsPanel(
            previewSource = previewSource,
            previewAudioEnabled = previewAudioEnabled,
            homeBackgroundPreviewEnabled = homeBackgroundPreviewEnabled,
            bufferProfile = bufferProfile,
            autoBackDelay = autoBackDelay,
            captionTextSize = captionStyle,
            audioEnabled = autoBackEnabled,
            vpnDetectionEnabled = autoVpnDetectionEnabled,
            onSelectPreviewSource = onSelectPreviewSource,
            onSetPreviewAudioEnabled = onSetPreviewAudioEnabled,
            onSetHomeBackgroundPreviewEnabled = onSetHomeBackgroundPreviewEnabled,
            onSelectBufferProfile = onSelectBufferProfile,
            onSelectAutoBackDelay = onSelectAutoBackDelay,
            onSetAutoVpnDetectionEnabled = onSetAutoVpnDetectionEnabled,
            showAudio = showAdvanced,
            showVpn = showDebug,
            onSelectCaptionTextSize = { selected ->
                saveCaptionSizeMode(context, selected)
                captionStyle = selected
            },
            onDismiss = onDismiss
        )
    }
}

/**
 * Shows a dialog built from stored remote-sync settings, the pairing code and the current theme
 * palette. Close actions go to onDismiss, and changes of the flag go to onChange.
 */
@Composable
fun DismissiblePrompt(showPrompt: Boolean = true, onChange: (Boolean) -> Unit = ActionFunction.CASE_4 as (Boolean) -> Unit, onDismiss: () -> Unit) {
    // The palette comes from the cached theme content and is cast to ThemeDefinition; any other
    // type there makes the cast throw.
    val palette = (ThemeHost.cachedContent.current as ThemeDefinition).palette
    val context = LocalContext.current as Context
    // The preferences object is built from the application context and kept until the context
    // changes, so it does not hold the screen's context.
    val prefs = remember(context) { RemoteSyncPreferences(context.applicationContext) }
    // Re-read the stored flag whenever the prompt is shown again
    val enabled = remember(context, showPrompt) { J.q_2.Q(prefs.preferences.getBoolean("enabled", true)) }
    // The pairing code is read once per context, not on each recomposition.
    val pairingCode = remember(context) { RemoteAuth(context.applicationContext).getPairingCode() }
    val action = remember { CollectionUtils.createAction() } as Z.k_2
    // onDismiss is also the dialog's own dismiss request, so closing from outside and from the
    // content take the same path.
    Dialog(onDismiss, dialog.DialogOptions.create(4, true, true)) {
        // onChange receives the value cast to Boolean, so it must be given a Boolean.
        DialogContent(D4.a_2 { onDismiss() }, D4.c_2 { onChange(it as Boolean) }, enabled, prefs, action, palette, pairingCode).invoke(currentComposer, 0)
    }
}
/**
 * Shows the privacy and update content in a dialog, handing it the focus manager, the palette and
 * onReset.
 */
@Composable
fun ResettableDialog(onReset: () -> Unit, onDismiss: () -> Unit) {
    // Read and cast the same way as in DismissiblePrompt.
    val palette = (ThemeHost.cachedContent.current as ThemeDefinition).palette
    val connection = LocalFocusManager.current
    val action = remember { CollectionUtils.createAction() } as Z.k_2
    Dialog(onDismiss, dialog.DialogOptions.create(4, true, true)) {
        // The content gets onDismiss directly, along with the reset callback.
        PrivacyAndUpdateContent(onDismiss, connection, action, palette, onReset, 1).invoke(currentComposer, 0)
    }
}

/** The current theme's colors, as the device and details cards read them. */
private object LocalPalette {
    /**
     * Marked ReadOnlyComposable because the getter only reads a composition local and emits no UI.
     */
    val current: AppColors
        @Composable
        @ReadOnlyComposable
        get() = LocalAppTheme.current.colors
}

/** Border colour of a focused card. */
private val AppColors.outline: Color
    get() = accent

/** A border in color while the element is focused; none otherwise. */
private fun Modifier.focusOutline(color: Color): Modifier = focusBorder(color, Color.Transparent)

/** Icon of a registered device. */
private val DeviceIcon: ImageVector
    get() = Icons.Filled.Devices

/**
 * Dialog that edits one text value. onValueChange gets every keystroke; onConfirm and onDismiss
 * close it. Text longer than maxLength is cut.
 */
@Composable
fun TextEntryDialog(
    title: String,
    value: String,
    hint: String,
    onValueChange: (String) -> Unit,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier? = null,
    confirmLabel: String? = null,
    maxLength: Int = 512,
    helperText: String? = null,
    requestFocus: Boolean = false,
    multiline: Boolean = false,
    maxLines: Int = 1,
) {
    // Theme colours for the dialog surface and its text.
    val palette = LocalAppTheme.current.colors
    // One requester per dialog instance, attached to the text field so the effect below can focus
    // it.
    val focusRequester = remember { FocusRequester() }
    // The caller's onDismiss is used as the dialog's dismiss request, so back and outside taps
    // take the cancel path.
    Dialog(onDismiss) {
        // A caller modifier, when given, comes before the surface and padding, so sizing from it
        // wraps the whole card.
        Column(
            modifier = (modifier ?: Modifier)
                .background(palette.surface, RoundedCornerShape(12.dp))
                .padding(20.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The title sits above the field, in the same 16sp semibold as the details heading.
            Text(text = title, color = palette.textPrimary, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
            // The dialog holds no text of its own: it shows the caller's value and reports each
            // change cut to maxLength. With maxLength 512, pasting 600 characters passes on the
            // first 512.
            OutlinedTextField(
                value = value,
                onValueChange = { onValueChange(it.take(maxLength)) },
                modifier = Modifier.fillMaxWidth().focusRequester(focusRequester),
                label = { Text(hint) },
                singleLine = !multiline,
                maxLines = if (multiline) maxLines else 1,
            )
            // The helper line is shown only when text is given.
            if (helperText != null) {
                Text(text = helperText, color = palette.textSecondary, fontSize = 12.sp)
            }
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Cancel is drawn unselected and confirm selected, so confirm stands out as the
                // main action.
                SelectableItem(stringResource(android.R.string.cancel), false, onDismiss)
                // Without a confirmLabel the platform's OK string is used.
                SelectableItem(confirmLabel ?: stringResource(android.R.string.ok), true, onConfirm)
            }
        }
    }
    // Keyed on Unit, the effect runs once when the dialog first composes, not on each
    // recomposition. ListItemCard drives this flag with its enabled argument.
    if (requestFocus) {
        androidx.compose.runtime.LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}

/** Scrolls the list to index (when given) and focuses target; see BackupScreens.scrollToPosition. */
fun scrollToPosition(scope: CoroutineScope, listState: LazyListState, target: FocusRequester, index: Int?) =
    BackupScreens.scrollToPosition(scope, listState, target, index)
