/*
 * Item-content callback for a lazy list of season entries. For each index it renders a season
 * item, marks it selected when its number equals selectedNumber, and wires up its click and focus
 * behaviour. The click action and the focus-properties lambda are both cached in the composition
 * and rebuilt only when their inputs change. Each item sends right-moves to rightFocus.
 */
package app.playback;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;

import callbacks.SelectAction;

import collections.ListUtils;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusRequester;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

import java.util.List;

import androidx.compose.foundation.lazy.LazyItemScope;

import app.sync.SeasonSummary;

import androidx.compose.ui.Modifier;
import modifiers.ModifierCompanion;

import androidx.compose.runtime.Composer;
import runtime.ComposerCompanion;

import screens.MathUtils;

public final class SeasonItemsContentLambda extends LambdaImpl implements Function4 {
    public final List seasons;
    public final Integer selectedNumber;
    public final Function1 onSelect;
    public final List allSeasons;
    public final FocusRequester firstFocus;
    public final FocusRequester rightFocus;

    public SeasonItemsContentLambda(List list, Integer selectedNumber, Function1 function1, List list2, FocusRequester action, FocusRequester action2) {
        super(4);
        this.seasons = list;
        this.selectedNumber = selectedNumber;
        this.onSelect = function1;
        this.allSeasons = list2;
        this.firstFocus = action;
        this.rightFocus = action2;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        LazyItemScope lazyItemScope = (LazyItemScope) obj;
        int intValue = ((Number) obj2).intValue();
        Composer composer = (Composer) obj3;
        int intValue2 = ((Number) obj4).intValue();
        Intrinsics.checkParameter("$this$items", lazyItemScope);
        // The first slot (mask 14) gets the scope's change state, 4 or 2, when the caller did not
        // supply it, and the mask-112 slot gets the index's, 32 or 16.
        if ((intValue2 & 14) == 0) {
            intValue2 |= composer.changed(lazyItemScope) ? 4 : 2;
        }
        int i = intValue2;
        if ((intValue2 & 112) == 0) {
            intValue2 = i | (composer.changed(intValue) ? 32 : 16);
            i = intValue2;
        }
        // Skipping happens only when no tracked input changed and the composer permits it.
        if ((intValue2 & 731) == 146 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            SeasonSummary seasonSummary = (SeasonSummary) this.seasons.get(intValue);
            int number = seasonSummary.number;
            Integer selected = this.selectedNumber;
            // A null selectedNumber means no season is selected, so every item renders unselected.
            boolean isSelected = selected != null && number == selected.intValue();
            composer.startReplaceableGroup(-1108623085);
            Function1 function1 = this.onSelect;
            boolean changed = composer.changedInstance(function1) | composer.changed(seasonSummary);
            Object remembered = composer.rememberedValue();
            Object empty = ComposerCompanion.EMPTY;
            // The SelectAction is rebuilt if onSelect or the season changed, or if the slot is
            // still EMPTY on the first pass.
            if (changed || remembered == empty) {
                remembered = new SelectAction(function1, 20, seasonSummary);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceGroup();
            // Matching is by number, so any item whose number equals the first season's, not only
            // that exact entry, receives firstFocus.
            int firstNumber = ((SeasonSummary) ListUtils.first(this.allSeasons)).number;
            Modifier modifier = ModifierCompanion.EMPTY;
            // only the first season takes the initial focus
            if (seasonSummary.number == firstNumber) {
                modifier = androidx.compose.ui.focus.a_2.b(modifier, this.firstFocus);
            }
            Intrinsics.checkParameter("other", modifier);
            // A second replaceable group caches the focus-properties lambda, keyed only on
            // rightFocus.
            composer.startReplaceableGroup(-1108622687);
            FocusRequester action = this.rightFocus;
            boolean changed2 = composer.changed(action);
            Object remembered2 = composer.rememberedValue();
            if (changed2 || remembered2 == empty) {
                // Case 1 of FocusPropertiesLambda sets the right neighbour, so moving right from
                // any season goes to rightFocus.
                remembered2 = new FocusPropertiesLambda(action, 1);
                composer.updateRememberedValue(remembered2);
            }
            Function1 focusProperties = (Function1) remembered2;
            composer.endReplaceGroup();
            // The requester modifier comes first and the focus properties are chained after it.
            MathUtils.seasonItem(seasonSummary, isSelected, function0, androidx.compose.ui.focus.a_2.a(modifier, focusProperties), composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
