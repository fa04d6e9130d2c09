@file:JvmName("ChannelGuideKt")
@file:JvmMultifileClass

package app.epg2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

// The guide's layout pieces on their own, without data: each draws the shape its part of the grid
// takes (header bar, rows, cells, now line, grid lines, side bar), sized by the guide's defaults.

private val skeletonTint = Color.White.copy(alpha = 0.06f)

/** The time header above the rows. */
@Composable
fun GuideHeader(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().height(Defaults.headerHeight.dp).background(skeletonTint))
}

/** One channel row of the grid. */
@Composable
fun GuideRow(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().height((Defaults.baseDp * 7).dp))
}

/** The footer under the grid. */
@Composable
fun GuideFooter(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().height(Defaults.headerHeight.dp).background(skeletonTint))
}

/** The timeline strip, starting where the channel column ends. */
@Composable
fun GuideTimeline(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxWidth().height(Defaults.headerHeight.dp).background(skeletonTint))
}

/** A programme cell of a row. */
@Composable
fun GuideProgramCell(modifier: Modifier = Modifier) {
    Box(modifier.fillMaxSize().background(skeletonTint, RoundedCornerShape(Defaults.baseDp.dp)))
}

/** The channel cell at the start of a row, as wide as the channel column. */
@Composable
fun GuideChannelCell(modifier: Modifier = Modifier) {
    Box(modifier.width(Defaults.timelineStart.dp).fillMaxHeight().background(skeletonTint))
}

/** The line that marks the current time. */
@Composable
fun GuideNowLine(modifier: Modifier = Modifier) {
    Box(modifier.width(2.dp).fillMaxHeight().background(Color(0xFFC9442F)))
}

/** Vertical lines every half hour across the timeline. */
@Composable
fun GuideGridLines(modifier: Modifier = Modifier) {
    Box(
        modifier.fillMaxSize().drawBehind {
            val step = (30 * Defaults.timelineScale).dp.toPx()
            var x = Defaults.timelineStart.dp.toPx()
            while (x < size.width) {
                drawLine(skeletonTint, Offset(x, 0f), Offset(x, size.height), 1f)
                x += step
            }
        }
    )
}

/** The side bar beside the guide. */
@Composable
fun GuideSideBar(modifier: Modifier = Modifier) {
    Box(modifier.width((Defaults.baseDp * 9).dp).fillMaxHeight().background(skeletonTint))
}
