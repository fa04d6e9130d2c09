package app.util;

import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.MutableState;
import app.channels2.MatchComposables;
import app.theme.ThemeDefinition;
import java.util.List;
import java.util.Map;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

/** The series episodes screen's back steps under the names its back action calls (see MatchComposables). */
public final class GuideActions {
    private GuideActions() {
    }

    /** Back on an open theme pack menu (see MatchComposables.throttleThemeUpdate). */
    public static void commitPending(MutableLongState lastBack, MutableState menuState, ThemeDefinition theme) {
        MatchComposables.throttleThemeUpdate(lastBack, menuState, theme);
    }

    /** Back on the series episodes screen (see MatchComposables.handleBack). */
    public static void handleSelection(List groups, Function0 onBack, MutableState panelMode, MutableState activeJob, MutableIntState selectedGroupId, MutableIntState groupIndex, MutableState groupsExpanded, List items, MutableIntState cursor, CoroutineScope scope, LazyGridState gridState, Map focusRequesters) {
        MatchComposables.handleBack(groups, onBack, panelMode, activeJob, selectedGroupId, groupIndex, groupsExpanded, items, cursor, scope, gridState, focusRequesters);
    }
}
