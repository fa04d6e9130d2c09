package app.grid

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * A cell of the grid that ScreenEffectLambda (kind 3) fills: the item at its index, by its text.
 * A click keeps the index as the focused one and hands the item to onClick; the first cell takes
 * the focus requester.
 */
@Suppress("UNUSED_PARAMETER")
class GridItemContent(
    private val items: List<*>,
    private val onClick: D4.c_2,
    private val focusRequester: FocusRequester,
    private val rowItems: List<*>,
    private val scope: CoroutineScope,
    private val focusedIndex: MutableIntState,
    private val gridState: LazyGridState,
) : D4.g_2 {
    override fun S(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? {
        val index = (p2 as Number).toInt()
        val cell: @Composable () -> Unit = { Cell(index) }
        @Suppress("UNCHECKED_CAST")
        (cell as Any as (Composer, Int) -> Any?).invoke(p3 as Composer, 1)
        return Unit
    }

    @Composable
    private fun Cell(index: Int) {
        val item = items[index]
        Text(
            item.toString(),
            Modifier.then(if (index == 0) Modifier.focusRequester(focusRequester) else Modifier)
                .clickable { focusedIndex.intValue = index; onClick.j(item) },
        )
    }
}
