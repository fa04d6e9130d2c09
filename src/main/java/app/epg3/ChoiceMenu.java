package app.epg3;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** The titled choice menu under the name the update dialog calls it by; hands on to SluiceMenu. */
public final class ChoiceMenu {
    private ChoiceMenu() {
    }

    public static void Content(String headerLabel, List items, int selectedIndex, Modifier modifier, Function1 onItemClick, Composer composer, int changed, int changedDefault) {
        D4.c_2 onClick = onItemClick == null || onItemClick instanceof D4.c_2 ? (D4.c_2) onItemClick : onItemClick::invoke;
        SluiceMenu.Content(headerLabel, items, selectedIndex, modifier, onClick, composer, changed, changedDefault);
    }
}
