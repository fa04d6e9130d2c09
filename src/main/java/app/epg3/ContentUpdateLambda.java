/*
 * Builds one SluiceMenuContentLambda in the constructor from the menu's arguments, then passes
 * each invocation's composer and changed value to it unchanged and returns its result.
 */
package app.epg3;

import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The restart block of SluiceMenu.Content; hands on to SluiceMenuContentLambda. */
public final class ContentUpdateLambda extends Lambda implements Function2 {
    private final SluiceMenuContentLambda content;

    public ContentUpdateLambda(String headerLabel, List items, int selectedIndex, Modifier modifier, D4.c_2 onItemClick, int changed, int changedDefault) {
        super(2);
        // Built once here, so every restart reuses the same header, items, selection, modifier and
        // click handler.
        this.content = new SluiceMenuContentLambda(headerLabel, items, selectedIndex, modifier, onItemClick, changed, changedDefault);
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        return this.content.invoke(composer, changed);
    }
}
