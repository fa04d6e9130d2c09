/*
 * Draws one row of a lazy list in one of two modes, picked by which constructor was used. Mode 0
 * draws a settings section row whose selection is held in a MutableIntState, and mode 1 draws a
 * theme option row whose selection is a ThemeId. In both modes the row is taken from items by the
 * lazy index, while list decides which row receives the shared focus requester. invoke receives
 * the item scope, the index, the Composer and the changed mask, and skips the body when Compose
 * reports nothing changed.
 */
package app.settings;

import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import app.theme.ThemeDefinition;
import app.theme.ThemeId;

import Collections2.CollectionUtils;

import Preconditions.Checks;

import kotlin.Unit;

import androidx.compose.foundation.lazy.LazyItemScope;

import selection.SelectIndexAction;

import java.util.List;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableIntState;

public final class ItemListLambda extends LambdaImpl implements Function4 {
    /**
     * 1 for the theme constructor, 0 for the settings-section constructor; any other value would
     * run the theme branch.
     */
    public final int kind;
    /**
     * Indexed directly by the lazy-list index, so it must be at least as long as the list the lazy
     * column was given.
     */
    public final List items;
    /**
     * A MutableIntState holding the selected position in mode 0, or the current ThemeId in mode 1.
     */
    public final Object extra;
    /**
     * Reference list: in mode 0 a row's position in it is compared with the selected index, in
     * mode 1 its first element gets focus.
     */
    public final List list;
    /**
     * Handed to exactly one row so that row can take initial focus.
     */
    public final androidx.compose.ui.focus.FocusRequester scope;
    public final Function1 onClick;

    public ItemListLambda(List list, ThemeId themeId, List list2, androidx.compose.ui.focus.FocusRequester action, Function1 function1) {
        super(4);
        this.kind = 1;
        this.items = list;
        this.extra = themeId;
        this.list = list2;
        this.scope = action;
        this.onClick = function1;
    }

    public ItemListLambda(List list, List list2, androidx.compose.ui.focus.FocusRequester action, MutableIntState mutableIntState, Function1 function1) {
        super(4);
        this.kind = 0;
        this.items = list;
        this.list = list2;
        this.scope = action;
        this.extra = mutableIntState;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        Unit unit = Unit.INSTANCE;
        androidx.compose.ui.focus.FocusRequester action = this.scope;
        List list = this.list;
        Object obj5 = this.extra;
        List list2 = this.items;
        switch (this.kind) {
            case 0:
                androidx.compose.foundation.lazy.LazyItemScope itemScope = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue = ((Number) obj2).intValue();
                Composer composer = (Composer) obj3;
                int intValue2 = ((Number) obj4).intValue();
                // Low bits 4/2 record whether the item scope changed; they are filled in only when
                // the caller left them unknown.
                if ((intValue2 & 14) == 0) {
                    intValue2 |= composer.changed(itemScope) ? 4 : 2;
                }
                int dirty = intValue2;
                // Bits 32/16 do the same for the index argument.
                if ((dirty & 112) == 0) {
                    dirty |= composer.changed(intValue) ? 32 : 16;
                }
                // The masked value equals 146 only when both arguments reported unchanged, and
                // only then may the whole row be skipped.
                if ((dirty & 731) == 146 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SettingsSection item = (SettingsSection) list2.get(intValue);
                    // The row's position comes from list, not from the lazy index, so an item
                    // missing from list gets -1 and is never focused or selected unless the state
                    // itself holds -1.
                    int indexOf = list.indexOf(item);
                    float cardWidth = BackupScreens.CardWidth;
                    MutableIntState mutableIntState = (MutableIntState) obj5;
                    boolean selected = mutableIntState.getIntValue() == indexOf;
                    androidx.compose.ui.focus.FocusRequester action2 = indexOf == 0 ? action : null;
                    composer.startReplaceableGroup(799947338);
                    // The click action captures both the state and the position, so it is rebuilt
                    // whenever either changes and reused otherwise.
                    boolean changed = composer.changed(mutableIntState) | composer.changed(indexOf);
                    Object remembered = composer.rememberedValue();
                    if (changed || remembered == Attributes.ComposerCompanion.Empty) {
                        remembered = new SelectIndexAction(indexOf, mutableIntState);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 function0 = (Function0) remembered;
                    composer.endReplaceGroup();
                    BackupScreens.SettingsSectionRow(item, selected, action2, function0, this.onClick, composer, 8);
                }
                return unit;
            default:
                androidx.compose.foundation.lazy.LazyItemScope itemScope2 = (androidx.compose.foundation.lazy.LazyItemScope) obj;
                int intValue3 = ((Number) obj2).intValue();
                Composer composer2 = (Composer) obj3;
                int intValue4 = ((Number) obj4).intValue();
                if ((intValue4 & 14) == 0) {
                    intValue4 |= composer2.changed(itemScope2) ? 4 : 2;
                }
                int dirty2 = intValue4;
                if ((intValue4 & 112) == 0) {
                    dirty2 |= composer2.changed(intValue3) ? 32 : 16;
                }
                if ((dirty2 & 731) == 146 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                } else {
                    ThemeDefinition definition = (ThemeDefinition) list2.get(intValue3);
                    String str = definition.displayName;
                    // Compared by identity with the ThemeId stored in extra.
                    boolean selected2 = definition.id == ((ThemeId) obj5);
                    // Only the row equal to the first element of list receives the focus
                    // requester; an empty list gives null, so no row gets it.
                    androidx.compose.ui.focus.FocusRequester action3 = Checks.areEqual(definition, CollectionUtils.firstOrNull(list)) ? action : null;
                    DispatchLambda dispatchLambda = new DispatchLambda(this.onClick, 3, definition);
                    BackupScreens.ThemeOptionRow(str, definition.description, selected2, action3, dispatchLambda, composer2, 0);
                }
                return unit;
        }
    }
}
