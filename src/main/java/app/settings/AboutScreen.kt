/*
 * Two composables lay out parts of a settings screen, and both take their colours from
 * ThemeHost.palette. ItemCard fills the screen with a header bar and a body column that holds a
 * title card and then the caller's content. SelectableTile draws one focusable tile that shows
 * whether it is selected. Each composable keeps its own remembered focus flag, which changes its
 * colours, and each runs its callback on a D-pad centre or Enter key-up as well as on a click.
 */
@file:JvmName("AboutScreenCardsKt")

package app.settings

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.backup.drive.sluiceAnnotated
import app.settings.AboutThemeHost as ThemeHost
import app.theme.focusBorder

// Screen layout: a header bar with the icon, the title, the theme label and an
// action button, then a card with the title and subtitle followed by [content].
@Composable
fun ItemCard(
    title: String,
    subtitle: String,
    onButtonClick: () -> Unit,
    icon: @Composable () -> Unit,
    insetPadding: Boolean = false,
    content: @Composable ColumnScope.() -> Unit,
) {
    // The palette is read on each composition, and every colour below is one of its entries, most
    // of them with a lowered alpha.
    val palette = ThemeHost.palette
    // This label appears in the header after the " / " separator. It is shown as given, with no
    // sluiceAnnotated call.
    val label = ThemeHost.label
    // The flag is remembered across recompositions and starts false, so the button first draws
    // unhighlighted. onFocusChanged updates it, and it picks both the fill and the border of the
    // action button.
    var buttonFocused by remember { mutableStateOf(false) }
    Column(
        modifier = Modifier.fillMaxSize().background(palette.background),
    ) {
        // The header is a fixed 58dp tall. SpaceBetween keeps the icon and title group at the
        // start and the action button at the end.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(58.dp)
                .background(
                    Brush.verticalGradient(
                        listOf(
                            palette.surfaceAlt.copy(alpha = 0.96f),
                            palette.background.copy(alpha = 0.92f),
                        ),
                    ),
                )
                .padding(horizontal = 20.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(10.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The icon slot is a 34dp rounded box tinted with the accent at 72% alpha. The
                // caller's icon is centred in it, and the icon composable must fit itself within
                // that size.
                Box(
                    modifier = Modifier
                        .size(34.dp)
                        .clip(RoundedCornerShape(8.dp))
                        .background(palette.accent.copy(alpha = 0.72f)),
                    contentAlignment = Alignment.Center,
                ) {
                    icon()
                }
                // The title appears twice, here in one ellipsized line and again in the body card,
                // and both go through sluiceAnnotated.
                Text(
                    text = title.sluiceAnnotated(),
                    color = palette.textPrimary,
                    fontSize = 17.sp,
                    fontWeight = FontWeight.Bold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                // The separator is dimmed to 45% of the secondary text colour so that it reads as
                // lighter than the label.
                Text(
                    text = " / ",
                    color = palette.textSecondary.copy(alpha = 0.45f),
                    fontSize = 14.sp,
                )
                Text(
                    text = label,
                    color = palette.textSecondary,
                    fontSize = 15.sp,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // onFocusChanged sits before focusable in the chain so that it sees this element's
            // focus state. When focused, the fill changes from surfaceAlt at 48% to focusIndicator
            // at 24% and a 1dp focusIndicator border appears. When unfocused, the border is 0dp
            // and transparent.
            Box(
                modifier = Modifier
                    .height(38.dp)
                    .background(
                        if (buttonFocused) {
                            palette.focusIndicator.copy(alpha = 0.24f)
                        } else {
                            palette.surfaceAlt.copy(alpha = 0.48f)
                        },
                        RoundedCornerShape(6.dp),
                    )
                    .border(
                        width = if (buttonFocused) 1.dp else 0.dp,
                        color = if (!buttonFocused) Color.Transparent else palette.focusIndicator,
                        shape = RoundedCornerShape(6.dp),
                    )
                    .onFocusChanged { buttonFocused = it.isFocused }
                    .focusable()
                    // Activates on D-pad centre or Enter for remote and keyboard navigation.
                    .onKeyEvent { event ->
                        if (event.type == KeyEventType.KeyUp &&
                            (event.key == Key.DirectionCenter || event.key == Key.Enter)
                        ) {
                            // Only a key-up runs the action, so holding the key down does not fire
                            // it again.
                            onButtonClick()
                            // Returning true consumes the key-up. Every other key and event type
                            // returns false, so D-pad movement still reaches focus navigation.
                            true
                        } else {
                            false
                        }
                    }
                    .clickable { onButtonClick() }
                    .padding(horizontal = 14.dp),
                contentAlignment = Alignment.Center,
            ) {
                // The button's caption comes from a string resource in 12sp semibold.
                Text(
                    text = stringResource(2131689492),
                    color = palette.textPrimary,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
        // The body is a gradient column. When insetPadding is true, system-bar insets are added
        // ahead of the fixed padding. For example, a 24dp top inset plus the 14dp top padding puts
        // the card 38dp below the body's top edge.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(
                    Brush.verticalGradient(
                        listOf(
                            palette.background.copy(alpha = 0.98f),
                            palette.surfaceAlt.copy(alpha = 0.54f),
                        ),
                    ),
                )
                .then(if (insetPadding) Modifier.windowInsetsPadding(WindowInsets.systemBars) else Modifier)
                .padding(start = 18.dp, top = 14.dp, end = 18.dp, bottom = 14.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            // The card lies at 62% surface alpha with 8dp corners. The title is held to one line
            // and the subtitle to two, and both end in an ellipsis.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(palette.surface.copy(alpha = 0.62f), RoundedCornerShape(8.dp))
                    .padding(horizontal = 18.dp, vertical = 12.dp),
                verticalArrangement = Arrangement.spacedBy(4.dp),
            ) {
                Text(
                    text = title.sluiceAnnotated(),
                    color = palette.textPrimary,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.SemiBold,
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = subtitle.sluiceAnnotated(),
                    color = palette.textSecondary,
                    fontSize = 11.sp,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                )
            }
            // The content lambda runs in the body column's ColumnScope, so its children follow the
            // card with the same 10dp spacing.
            content()
        }
    }
}

/**
 * Draws a full-width tile that runs onClick on a click or on a D-pad centre or Enter key-up. Focus
 * raises the background alpha from 75% to 95%, and a selected tile gets an accent border colour
 * and a reformatted title. A non-null focusRequester lets the caller move focus onto this tile.
 */
@Composable
fun SelectableTile(
    title: String,
    subtitle: String,
    selected: Boolean,
    focusRequester: FocusRequester?,
    onClick: () -> Unit,
) {
    val palette = ThemeHost.palette
    var focused by remember { mutableStateOf(false) }
    val background = if (focused) palette.surface.copy(alpha = 0.95f) else palette.surface.copy(alpha = 0.75f)
    // The selection colour goes to focusBorder as its second argument, next to the focus
    // indicator, and is transparent when the tile is not selected.
    val border = if (selected) palette.accent else Color.Transparent
    // The focusRequester is attached only when one is given. It comes before focusable, so a
    // requestFocus call focuses this tile.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(14.dp))
            .background(background)
            .focusBorder(palette.focusIndicator, border)
            .onFocusChanged { focused = it.isFocused }
            .then(if (focusRequester != null) Modifier.focusRequester(focusRequester) else Modifier)
            .focusable()
            // Activates on D-pad centre or Enter for remote and keyboard navigation.
            .onKeyEvent { event ->
                if (event.type == KeyEventType.KeyUp &&
                    (event.key == Key.DirectionCenter || event.key == Key.Enter)
                ) {
                    // The handler fires on key-up only, as in the header button.
                    onClick()
                    true
                } else {
                    // Unhandled keys are passed on so that D-pad navigation can move focus away
                    // from the tile.
                    false
                }
            }
            .clickable { onClick() }
            .padding(16.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            // When selected, the title is passed as a format argument to a string resource.
            // Otherwise it is shown raw. This title has no line limit and no sluiceAnnotated call,
            // so a long title wraps.
            Text(
                text = if (selected) stringResource(2131690044, title) else title,
                color = palette.textPrimary,
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
            )
            // The subtitle is limited to two lines with an ellipsis, which keeps tile heights
            // bounded when it is long.
            Text(
                text = subtitle,
                color = palette.textSecondary,
                fontSize = 12.sp,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}
