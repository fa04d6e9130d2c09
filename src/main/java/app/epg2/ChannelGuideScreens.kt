@file:JvmName("ChannelGuideKt")
@file:JvmMultifileClass

package app.epg2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sync.ChannelViewModel

/** The guide as a theme's EPG screen shows it: the guide of the group. */
@Composable
fun GroupSection(viewModel: ChannelViewModel, groupTitle: String) {
    ChannelGuide(viewModel, groupTitle)
}

/** A row of the channel panel, drawn as the organiser's rows are. */
@Composable
fun ListRow(
    title: String,
    detail: String?,
    selected: Boolean,
    focused: Boolean,
    favorite: Boolean,
    number: String,
    showNumber: Boolean,
) {
    DefaultsContent.ListRow(title, detail, selected, focused, favorite, number, showNumber)
}

/** A channel's name as a one-line label. */
@Composable
fun renderChannelLabel(text: String) {
    Text(text, color = Color.White, fontSize = 16.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** A small rounded label naming a feature. */
@Composable
fun FeatureChip(label: String) {
    Text(
        label,
        color = Color.White,
        fontSize = 12.sp,
        modifier = Modifier
            .background(Color(0x33FFFFFF), RoundedCornerShape(12.dp))
            .padding(horizontal = 10.dp, vertical = 4.dp),
    )
}
