@file:JvmName("ChannelGuideKt")
@file:JvmMultifileClass

package app.epg2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

// Small pieces of the guide and its panels, under the names the guide's lambdas call.

/** A group row of the organiser (see DefaultsContent.ListRow). */
@Composable
fun GroupRow(title: String, detail: String?, selected: Boolean, focused: Boolean, favorite: Boolean, number: String, showNumber: Boolean) =
    DefaultsContent.ListRow(title, detail, selected, focused, favorite, number, showNumber)

/** A header row of a panel (see DefaultsContent.ListRow). */
@Composable
fun HeaderContent(title: String, detail: String?, selected: Boolean, focused: Boolean, favorite: Boolean, number: String, showNumber: Boolean) =
    DefaultsContent.ListRow(title, detail, selected, focused, favorite, number, showNumber)

/** A channel row of the side panel (see DefaultsContent.ListRow). */
@Composable
fun ListRow(title: String, detail: String?, selected: Boolean, focused: Boolean, favorite: Boolean, number: String, showNumber: Boolean) =
    DefaultsContent.ListRow(title, detail, selected, focused, favorite, number, showNumber)

/** A block of the grid: cellWidth dp wide, filled with the packed colour. */
@Composable
fun GuideContent(cellWidth: Float, color: Long, modifier: Modifier = Modifier) {
    Box(modifier.width(cellWidth.dp).fillMaxHeight().background(Color(color.toULong())))
}

/** How far a programme has run: the part of the track up to progress (0 to 1) is filled. */
@Suppress("UNUSED_PARAMETER")
@Composable
fun TimeProgressBar(startTime: Long, endTime: Long, progress: Float, modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().height(4.dp).background(Color.White.copy(alpha = 0.2f), RoundedCornerShape(2.dp))) {
        Box(Modifier.fillMaxWidth(progress.coerceIn(0f, 1f)).height(4.dp).background(Color.White, RoundedCornerShape(2.dp)))
    }
}

/** A promo section's title; style 0 is the large heading, any other style a smaller one. */
@Composable
fun PromoSection(title: String, style: Int, modifier: Modifier = Modifier) {
    Text(
        title,
        modifier = modifier,
        color = Color.White,
        fontSize = if (style == 0) 22.sp else 16.sp,
        fontWeight = FontWeight.SemiBold,
    )
}

/** The promo panel's artwork frame; the narrow layout uses a taller frame. */
@Composable
fun PromoArtwork(narrow: Boolean, modifier: Modifier = Modifier) {
    Box(
        modifier.aspectRatio(if (narrow) 0.75f else 16f / 9f)
            .background(Color.White.copy(alpha = 0.08f), RoundedCornerShape(12.dp))
    )
}

/** A button of the dual-mode prompt; the active one is filled. */
@Composable
fun ActionButton(isActive: Boolean, onAction: () -> Unit, modifier: Modifier = Modifier) {
    Box(
        modifier.height(40.dp).width(120.dp)
            .background(if (isActive) Color.White else Color.White.copy(alpha = 0.12f), RoundedCornerShape(20.dp))
            .clickable(onClick = onAction)
    )
}

/** A feature named in a rounded chip. */
@Composable
fun FeatureChip(text: String) {
    Text(
        text,
        modifier = Modifier.border(1.dp, Color.White.copy(alpha = 0.4f), RoundedCornerShape(14.dp))
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = Color.White,
        fontSize = 13.sp,
    )
}

/** A channel's label text. */
@Composable
fun renderChannelLabel(text: String) {
    Text(text, color = Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
}

/** A panel listing items, each shown by its label when labels holds one; flags is the focused index. */
@Composable
fun ItemPanel(items: List<*>, labels: Map<*, *>, flags: Int, modifier: Modifier = Modifier) {
    Column(modifier) {
        items.forEachIndexed { index, item ->
            val label = (labels[item] ?: item)?.toString().orEmpty()
            Text(label, color = if (index == flags) Color.White else Color.LightGray, fontSize = 14.sp, maxLines = 1)
        }
    }
}

/** A panel with a title over its items; flags is the focused index. */
@Composable
fun TitledItemPanel(title: String, items: List<*>, flags: Int, modifier: Modifier = Modifier) {
    Column(modifier) {
        Text(title, color = Color.White, fontSize = 16.sp, fontWeight = FontWeight.SemiBold)
        items.forEachIndexed { index, item ->
            Text(item?.toString().orEmpty(), color = if (index == flags) Color.White else Color.LightGray, fontSize = 14.sp, maxLines = 1)
        }
    }
}
