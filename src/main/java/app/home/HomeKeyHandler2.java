/*
 * Routes D-pad and confirm keys on the home screen by the ordinal of the focused ActionType,
 * moving focus between panes, stepping row indexes inside two lists and firing the matching
 * callbacks. Focus lives in focusedActionOverride, the row in $channels in listState and the row
 * in the channelsState list in selectedChannelIndex, all shared state that other code also reads
 * and writes. Once activeActionOverride is true, or the event is not of key action type 2, every
 * event is reported as not consumed. Matched keys return true, unmatched keys in a pane return
 * false, and an ordinal above 4 throws StartupException.
 */
package app.home;

import android.view.KeyEvent;

import java.util.List;

import app.channels2.CursorUtil;
import app.startup.StartupException;
import app.util.AppUtilsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

public final class HomeKeyHandler2 extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function1 {
    /**
     * When true the handler consumes no key at all; it is set by confirm while ordinal 0 is
     * focused.
     */
    public final MutableState $activeActionOverride$delegate;
    /**
     * List stepped through by listState while ordinal 3 is focused; its last index caps DOWN
     * there.
     */
    public final List $channels;
    /**
     * Holds the list of HomeChannel used while ordinal 4 is focused; it is read on each key, so it
     * reflects the latest value.
     */
    public final MutableState $channelsState;
    /**
     * Currently focused ActionType; its ordinal picks the branch in invoke, and writing it moves
     * focus.
     */
    public final MutableState $focusedActionOverride$delegate;
    /**
     * Row index into $channels for the ordinal-3 pane, kept at 0 or above by UP and capped at the
     * last index by DOWN.
     */
    public final MutableIntState $listState;
    public final kotlin.jvm.functions.Function0 $onBack;
    public final kotlin.jvm.functions.Function0 $onCategory;
    public final kotlin.jvm.functions.Function0 $onChannel;
    public final kotlin.jvm.functions.Function0 $onClose;
    public final kotlin.jvm.functions.Function0 $onPremium;
    public final kotlin.jvm.functions.Function0 $onSettings;
    public final kotlin.jvm.functions.Function1 $onSearchSubmit;
    public final MutableState $selectedCategory$delegate;
    /**
     * Row index into the channelsState list for the ordinal-4 pane, or null after leaving it; null
     * is read as 0.
     */
    public final MutableState $selectedChannelIndex$delegate;
    public final boolean $homeHasError;
    public final boolean $homeLoading;
    public final boolean $isPremium;
    public final boolean $isSearchMode;
    public final boolean $isSearching;
    public final boolean $shouldShowChannels;

    /**
     * The boolean flags and the list are captured as values here, so a new handler is needed to
     * see them change, while the state fields are read live on each key.
     */
    public HomeKeyHandler2(List list, boolean z, boolean z2, boolean z3, kotlin.jvm.functions.Function1 function1, kotlin.jvm.functions.Function0 function0, boolean z4, kotlin.jvm.functions.Function0 function02, kotlin.jvm.functions.Function0 function03, MutableState mutableState, MutableState mutableState2, MutableIntState mutableIntState, MutableState mutableState3, kotlin.jvm.functions.Function0 function04, kotlin.jvm.functions.Function0 function05, kotlin.jvm.functions.Function0 function06, boolean z5, boolean z6, MutableState mutableState4, MutableState mutableState5) {
        super(1);
        this.$channels = list;
        this.$shouldShowChannels = z;
        this.$isSearchMode = z2;
        this.$isSearching = z3;
        this.$onSearchSubmit = function1;
        this.$onBack = function0;
        this.$isPremium = z4;
        this.$onPremium = function02;
        this.$onSettings = function03;
        this.$activeActionOverride$delegate = mutableState;
        this.$focusedActionOverride$delegate = mutableState2;
        this.$listState = mutableIntState;
        this.$selectedChannelIndex$delegate = mutableState3;
        this.$onCategory = function04;
        this.$onChannel = function05;
        this.$onClose = function06;
        this.$homeLoading = z5;
        this.$homeHasError = z6;
        this.$selectedCategory$delegate = mutableState4;
        this.$channelsState = mutableState5;
    }

    // Moves focus between the home panes with the D-pad; returns whether the key was consumed.
    @Override
    public final Object invoke(Object obj) {
        KeyEvent keyEvent = ((androidx.compose.ui.input.key.KeyEvent) obj).getNativeKeyEvent();
        Preconditions.Intrinsics.checkParam("event", keyEvent);
        MutableState mutableState = this.$activeActionOverride$delegate;
        // Events after the override is set, or of any other action type, skip every branch and
        // return FALSE, leaving them unconsumed.
        if (!((Boolean) mutableState.getValue()).booleanValue() && CursorUtil.isKeyType(input.InputUtils.getKeyActionType(keyEvent), 2)) {
            MutableState mutableState2 = this.$focusedActionOverride$delegate;
            int i = ((ActionType) mutableState2.getValue()).ordinal();
            // Stays false, so a key that matches nothing in its pane breaks out of the switch and
            // is reported as not consumed.
            boolean z = false;
            MutableState mutableState3 = this.$selectedChannelIndex$delegate;
            switch (i) {
                // Ordinal 0: DOWN and RIGHT move focus, confirm sets the override flag instead of
                // calling a callback, and UP or LEFT are not handled.
                case 0:
                    long keyCodeValue = input.InputUtils.getKeyCodeValue(keyEvent);
                    if (input.KeyCode.matches(keyCodeValue, input.KeyCode.DOWN)) {
                        mutableState2.setValue(ActionType.SETTINGS);
                        return Boolean.TRUE;
                    }
                    if (input.KeyCode.matches(keyCodeValue, input.KeyCode.RIGHT)) {
                        mutableState2.setValue(ActionType.CATEGORIES);
                        return Boolean.TRUE;
                    }
                    // CONFIRM, ENTER and SELECT are treated alike here and in every other pane.
                    if (input.KeyCode.matches(keyCodeValue, input.KeyCode.CONFIRM) || input.KeyCode.matches(keyCodeValue, input.KeyCode.ENTER) || input.KeyCode.matches(keyCodeValue, input.KeyCode.SELECT)) {
                        // While this flag stays true, the outer check returns FALSE for every
                        // later key, including further D-pad moves.
                        mutableState.setValue(Boolean.TRUE);
                        return Boolean.TRUE;
                    }
                    break;
                // Ordinal 1: UP and RIGHT move focus, DOWN may move to PREMIUM, confirm calls
                // onPremium, and LEFT is not handled.
                case 1:
                    long keyCodeValue2 = input.InputUtils.getKeyCodeValue(keyEvent);
                    if (input.KeyCode.matches(keyCodeValue2, input.KeyCode.UP)) {
                        mutableState2.setValue(ActionType.SEARCH);
                        return Boolean.TRUE;
                    }
                    if (input.KeyCode.matches(keyCodeValue2, input.KeyCode.DOWN)) {
                        // For a premium user DOWN is still consumed but focus stays put, so this
                        // key never focuses PREMIUM for them.
                        if (!this.$isPremium) {
                            mutableState2.setValue(ActionType.PREMIUM);
                        }
                        return Boolean.TRUE;
                    }
                    if (input.KeyCode.matches(keyCodeValue2, input.KeyCode.RIGHT)) {
                        mutableState2.setValue(ActionType.CATEGORIES);
                        return Boolean.TRUE;
                    }
                    if (input.KeyCode.matches(keyCodeValue2, input.KeyCode.CONFIRM) || input.KeyCode.matches(keyCodeValue2, input.KeyCode.ENTER) || input.KeyCode.matches(keyCodeValue2, input.KeyCode.SELECT)) {
                        this.$onPremium.invoke();
                        return Boolean.TRUE;
                    }
                    break;
                // Ordinal 2: UP and RIGHT move focus, confirm calls onSettings, and DOWN or LEFT
                // return false.
                case 2:
                    long keyCodeValue3 = input.InputUtils.getKeyCodeValue(keyEvent);
                    if (input.KeyCode.matches(keyCodeValue3, input.KeyCode.UP)) {
                        mutableState2.setValue(ActionType.SETTINGS);
                        return Boolean.TRUE;
                    }
                    if (input.KeyCode.matches(keyCodeValue3, input.KeyCode.RIGHT)) {
                        mutableState2.setValue(ActionType.CATEGORIES);
                        return Boolean.TRUE;
                    }
                    if (input.KeyCode.matches(keyCodeValue3, input.KeyCode.CONFIRM) || input.KeyCode.matches(keyCodeValue3, input.KeyCode.ENTER) || input.KeyCode.matches(keyCodeValue3, input.KeyCode.SELECT)) {
                        this.$onSettings.invoke();
                        return Boolean.TRUE;
                    }
                    break;
                // Ordinal 3 steps through $channels by listState; every handled key here returns
                // true even when nothing changes.
                case 3:
                    long keyCodeValue4 = input.InputUtils.getKeyCodeValue(keyEvent);
                    MutableIntState mutableIntState = this.$listState;
                    if (input.KeyCode.matches(keyCodeValue4, input.KeyCode.UP)) {
                        // UP floors at 0: from row 0 the candidate 0 - 1 = -1 becomes 0, so the
                        // key is consumed without moving.
                        int intValue = mutableIntState.getIntValue() - 1;
                        if (intValue < 0) {
                            intValue = 0;
                        }
                        mutableIntState.setIntValue(intValue);
                        return Boolean.TRUE;
                    }
                    if (input.KeyCode.matches(keyCodeValue4, input.KeyCode.DOWN)) {
                        int intValue2 = mutableIntState.getIntValue() + 1;
                        // DOWN caps at the last index: with 5 entries the last index is 4, so from
                        // row 4 the candidate 5 is replaced by 4.
                        int i2 = collections.Collections2.lastIndex(this.$channels);
                        mutableIntState.setIntValue(intValue2 > i2 ? i2 : intValue2);
                        return Boolean.TRUE;
                    }
                    if (input.KeyCode.matches(keyCodeValue4, input.KeyCode.LEFT)) {
                        mutableState2.setValue(ActionType.SEARCH);
                        return Boolean.TRUE;
                    }
                    if (input.KeyCode.matches(keyCodeValue4, input.KeyCode.RIGHT)) {
                        // RIGHT enters the ordinal-4 pane only from row 0 and only when
                        // shouldShowChannels is set, starting that pane at row 0; otherwise the
                        // key is swallowed with no change.
                        if (mutableIntState.getIntValue() == 0 && this.$shouldShowChannels) {
                            mutableState2.setValue(ActionType.CHANNELS);
                            mutableState3.setValue(Integer.valueOf(0));
                        }
                        return Boolean.TRUE;
                    }
                    if (input.KeyCode.matches(keyCodeValue4, input.KeyCode.CONFIRM) || input.KeyCode.matches(keyCodeValue4, input.KeyCode.ENTER) || input.KeyCode.matches(keyCodeValue4, input.KeyCode.SELECT)) {
                        // Confirm hands the current row, with the captured callbacks, flags and
                        // selected-category state, to AppUtilsKt.selectCategoryAt, which acts on
                        // that row.
                        int index = mutableIntState.getIntValue();
                        AppUtilsKt.selectCategoryAt(this.$channels, this.$onBack, this.$onCategory, this.$onChannel, this.$onClose, this.$isSearchMode, this.$isSearching, this.$homeLoading, this.$homeHasError, this.$selectedCategory$delegate, index);
                        return Boolean.TRUE;
                    }
                    break;
                // Ordinal 4 steps through the channelsState list by selectedChannelIndex, reading
                // a null index as 0.
                case 4:
                    long keyCodeValue5 = input.InputUtils.getKeyCodeValue(keyEvent);
                    if (input.KeyCode.matches(keyCodeValue5, input.KeyCode.UP)) {
                        Integer num = (Integer) mutableState3.getValue();
                        // From null or 0 the candidate is -1, which is floored to 0.
                        int intValue3 = (num != null ? num.intValue() : 0) - 1;
                        if (intValue3 < 0) {
                            intValue3 = 0;
                        }
                        mutableState3.setValue(Integer.valueOf(intValue3));
                        return Boolean.TRUE;
                    }
                    if (input.KeyCode.matches(keyCodeValue5, input.KeyCode.DOWN)) {
                        Integer num2 = (Integer) mutableState3.getValue();
                        int intValue4 = (num2 != null ? num2.intValue() : 0) + 1;
                        // The bound is floored at 0, so if lastIndex reports a negative value for
                        // an empty list, DOWN stores 0 rather than a negative index.
                        int i3 = collections.Collections2.lastIndex((List) this.$channelsState.getValue());
                        if (i3 < 0) {
                            i3 = 0;
                        }
                        mutableState3.setValue(Integer.valueOf(intValue4 > i3 ? i3 : intValue4));
                        return Boolean.TRUE;
                    }
                    if (input.KeyCode.matches(keyCodeValue5, input.KeyCode.LEFT)) {
                        mutableState2.setValue(ActionType.CATEGORIES);
                        // Leaving the pane clears the row to null; entering again from ordinal 3
                        // sets it back to 0.
                        mutableState3.setValue(null);
                        return Boolean.TRUE;
                    }
                    if (input.KeyCode.matches(keyCodeValue5, input.KeyCode.CONFIRM) || input.KeyCode.matches(keyCodeValue5, input.KeyCode.ENTER) || input.KeyCode.matches(keyCodeValue5, input.KeyCode.SELECT)) {
                        List list = (List) this.$channelsState.getValue();
                        Integer num3 = (Integer) mutableState3.getValue();
                        // The lookup may give null, and the branch below handles that case.
                        HomeChannel homeChannel = (HomeChannel) collections.Lists.getOrNull(num3 != null ? num3.intValue() : 0, list);
                        // Confirm acts only in search mode with no search running: a found channel
                        // submits its id, and no channel falls back to onBack; in any other state
                        // it is consumed and does nothing.
                        if (this.$isSearchMode && !this.$isSearching && homeChannel != null) {
                            this.$onSearchSubmit.invoke(Integer.valueOf(homeChannel.id));
                        } else if (this.$isSearchMode && !this.$isSearching) {
                            this.$onBack.invoke();
                        }
                        return Boolean.TRUE;
                    }
                    break;
                default:
                    // Reached only for an ordinal outside 0 to 4.
                    throw new StartupException(0, 0);
            }
            // Reached only through break, when no key in the focused pane matched.
            return Boolean.valueOf(z);
        }
        return Boolean.FALSE;
    }
}
