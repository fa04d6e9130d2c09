/*
 * Composed modifier that draws a 2-wide rectangle border whose color switches between the two
 * stored colors according to a remembered boolean state. The state starts false and survives
 * recomposition. A callback built from that state is handed, with the incoming modifier, to a_2.c
 * before the border is added.
 */
package app.theme;

import androidx.compose.runtime.Composer;
import Attributes.ComposerCompanion;
import Attributes.ComposeUtils;
import Attributes.EmptyComposerSlot;
import androidx.compose.runtime.MutableState;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

import app.playback.StateSetterLambda;

import graphics.ShapeDefaults;

import foundation.EnumEntriesFactory;
import foundation.GroupHelpers;

public final class FocusHighlightModifier extends LambdaImpl implements Function3 {

    public final long focusedColor;

    public final long unfocusedColor;

    public FocusHighlightModifier(long j, long j2) {
        super(3);
        this.focusedColor = j;
        this.unfocusedColor = j2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        Modifier modifier = (Modifier) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter("$this$composed", modifier);
        // Opens the groups for this call and returns the slot's remembered value. On the first
        // composition that value is the empty marker, so a fresh false state is created and
        // stored.
        Object remembered = GroupHelpers.startGroups(composer, -9863661, -492369756);
        Object empty = ComposerCompanion.empty;
        if (remembered == empty) {
            remembered = ComposeUtils.createMutableState(Boolean.FALSE, EmptyComposerSlot.instance);
            composer.updateRememberedValue(remembered);
        }
        composer.endReplaceGroup();
        MutableState mutableState = (MutableState) remembered;
        composer.startReplaceableGroup(-552384764);
        // The callback is rebuilt whenever the state object changes or nothing is remembered yet,
        // so it never holds a stale state.
        boolean stateChanged = composer.changed(mutableState);
        Object focusCallback = composer.rememberedValue();
        if (stateChanged || focusCallback == empty) {
            focusCallback = new StateSetterLambda(mutableState, 19);
            composer.updateRememberedValue(focusCallback);
        }
        Function1 function1 = (Function1) focusCallback;
        composer.endReplaceGroup();
        // The border color follows the remembered focus state.
        Modifier result = EnumEntriesFactory.border(androidx.compose.ui.focus.a_2.c(modifier, function1), 2, ((Boolean) mutableState.getValue()).booleanValue() ? this.focusedColor : this.unfocusedColor, ShapeDefaults.rectangle);
        // Closes the last group still open from startGroups. Start and end calls must stay
        // balanced or the composer's group structure breaks.
        composer.endReplaceGroup();
        return result;
    }
}
