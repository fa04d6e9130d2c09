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
import app.data.StorageKind
import app.theme.LocalAppTheme

/**
 * Centered title-and-subtitle pair. The subtitle has a fixed line height so wrapped lines stay
 * evenly spaced.
 */
@Composable
fun TitleAndSubtitle(title: String, subtitle: String) {
    val palette = LocalAppTheme.current.colors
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
 * Focusable option tile for remote and keyboard use. The composable callback runs on click or when
 * a confirm key is released.
 */
@Composable
fun SelectableItem(
    label: String,
    selected: Boolean,
    composable: () -> Unit,
    focusRequester: FocusRequester? = null
) {
    val palette = LocalAppTheme.current.colors
    var isFocused by remember { mutableStateOf(false) }
    // Focus wins over selection, so the focused tile still stands out among selected ones.
    val background = when {
        isFocused -> palette.accent.copy(alpha = 0.24f)
        selected -> palette.accent.copy(alpha = 0.16f)
        else -> palette.surface.copy(alpha = 0.48f)
    }
    val border = if (isFocused || selected) palette.accent else Color.f
    // focusRequester and onFocusChanged come before focusable() so they attach to this tile's
    // focus target. Placed after it, requests and isFocused would not track this tile.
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
                    composable()
                    true
                } else {
                    // Returning false lets other keys, such as the D-pad arrows, reach focus
                    // navigation.
                    false
                }
            }
            .clickable { composable() }
            .padding(horizontal = 12.dp),
        contentAlignment = Alignment.Center
    ) {
        Text(
            text = label,
            color = palette.textPrimary,
            fontSize = 12.sp,
            fontWeight = FontWeight.Bold
        )
    }
}

/**
 * Puts the create form back to its defaults: no edit target, XTREAM kind, empty text fields and no
 * error.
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
    onEditKind.value = null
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
    onCreateError.value = null
}

/**
 * Read-only field that is edited in a dialog. onValueChange fires only when the dialog is
 * confirmed, never on each keystroke.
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
    val showDialog = remember { mutableStateOf(false) }
    // Keyed on value, so the draft drops stale text when the value changes from outside.
    val editText = remember(value) { mutableStateOf(value) }
    val openedAt = remember { mutableStateOf(0L) }
    // Input here is ignored and Color(0) makes the cursor fully transparent, so text changes only
    // through the dialog.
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
                    // The draft is reseeded each time the dialog opens, so a cancelled edit does
                    // not come back on the next open.
                    editText.value = value
                    openedAt.value = System.currentTimeMillis()
                    showDialog.value = true
                    true
                } else {
                    false
                }
            }
            .clickable {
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
    if (showDialog.value) {
        b_2.g(
            label,
            editText.value,
            label,
            { editText.value = it },
            {
                // Commit before hiding the dialog. Then move to the next field if onNext is given;
                // otherwise clear focus so the field is not left focused.
                onValueChange(editText.value)
                openedAt.value = 0L
                showDialog.value = false
                if (onNext != null) onNext() else focusManager.clearFocus()
            },
            {
                // Cancel drops the draft and leaves value unchanged.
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
