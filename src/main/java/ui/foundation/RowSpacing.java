package ui.foundation;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.unit.LayoutDirection;

import kotlin.jvm.functions.Function2;

/**
 * The alignment step of a spaced column: places the children's total size at the top of the
 * space the column has.
 */
public final class RowSpacing implements Function2<Integer, LayoutDirection, Integer> {
    @Override
    public Integer invoke(Integer size, LayoutDirection layoutDirection) {
        return Integer.valueOf(Alignment.Companion.getTop().align(0, size.intValue()));
    }
}
