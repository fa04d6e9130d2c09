/*
 * Adds one lazy-list item per theme definition, and each item's content is built by
 * ItemListLambda.
 */
package app.ui;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.focus.FocusRequester;
import app.settings.ItemListLambda;
import app.theme.ThemeId;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The items of the theme list: one row per theme definition, the current theme selected and the
 * first row taking the focus action.
 */
public final class SettingsLambda extends Lambda implements Function1 {
    public final List themes;
    public final ThemeId current;
    public final FocusRequester action;
    public final Function1 onSelect;
    public final int kind;

    public SettingsLambda(List themes, ThemeId current, FocusRequester action, Function1 onSelect, int kind) {
        super(1);
        this.themes = themes;
        this.current = current;
        this.action = action;
        this.onSelect = onSelect;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object scope) {
        ((LazyListScope) scope).items(this.themes.size(), null, null,
                (kotlin.jvm.functions.Function4) ComposableLambdaKt.composableLambdaInstance(-1091073711, true, new ItemListLambda(this.themes, this.current, this.themes, this.action, this.onSelect)));
        return Unit.INSTANCE;
    }
}
