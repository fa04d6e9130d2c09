package sorting;

import androidx.compose.runtime.Composer;
import app.ondemand.SortOption;
import app.theme.ThemePalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import widgets.DialogParts;

/**
 * The body of the sort dialog: one row per sort option in menu order; the current option takes
 * focus, and a click hands the option to onSelect.
 */
public final class SortOptionList implements Function2<Composer, Integer, Unit> {
    private final ThemePalette palette;
    private final SortOption selected;
    private final Function1 onSelect;

    public SortOptionList(ThemePalette palette, SortOption selected, Function1 onSelect) {
        this.palette = palette;
        this.selected = selected;
        this.onSelect = onSelect;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed.intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (SortOption option : SortOption.values()) {
            DialogParts.optionRow(option.label, option == this.selected, () -> {
                this.onSelect.invoke(option);
                return Unit.INSTANCE;
            }, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
