/*
 * Shared one-argument callback that writes the incoming value into a single MutableState, with
 * caseIndex choosing how that value is read. Focus cases store whether the target is focused, text
 * cases store the new string, one case stores a copy of a Configuration, and the default case
 * stores a position from layout coordinates as a boxed Offset. Every case returns Unit, so callers
 * see the result only through the state.
 */
package app.playback;

import Preconditions.Intrinsics;
import Preconditions.LambdaImpl;

import android.content.res.Configuration;

import kotlin.Unit;

import androidx.compose.ui.focus.FocusState;

import kotlin.jvm.functions.Function1;


import androidx.compose.ui.layout.LayoutCoordinates;

import androidx.compose.runtime.MutableState;

import theme.Dimens;

public final class StateSetterLambda extends LambdaImpl implements Function1 {
    public final int caseIndex;
    public final MutableState state;

    /**
     * The state comes first and the case index second.
     */
    public StateSetterLambda(MutableState mutableState, int i) {
        super(1);
        this.caseIndex = i;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        // Indices 0-3, 5 and 16-19 expect a FocusState; 4 and 6-15 expect a String; 20 expects a
        // Configuration; any other index expects LayoutCoordinates. Passing the wrong type for the
        // index throws ClassCastException at the cast.
        switch (this.caseIndex) {
            case 0: {
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkParameter("it", focusState);
                // Stores a boxed Boolean; for example gaining focus writes true and losing it
                // writes false.
                state.setValue(focusState.isFocused());
                return unit;
            }
            case 1: {
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkParameter("it", focusState);
                state.setValue(focusState.isFocused());
                return unit;
            }
            case 2: {
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkParameter("it", focusState);
                state.setValue(focusState.isFocused());
                return unit;
            }
            case 3: {
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkParameter("it", focusState);
                state.setValue(focusState.isFocused());
                return unit;
            }
            case 4: {
                String text = (String) obj;
                Intrinsics.checkParameter("it", text);
                // The string is stored as given, including an empty one.
                state.setValue(text);
                return unit;
            }
            case 5: {
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkParameter("it", focusState);
                state.setValue(focusState.isFocused());
                return unit;
            }
            case 6: {
                String text = (String) obj;
                Intrinsics.checkParameter("it", text);
                float padding = Dimens.padding;
                state.setValue(text);
                return unit;
            }
            case 7: {
                String text = (String) obj;
                Intrinsics.checkParameter("it", text);
                float padding = Dimens.padding;
                state.setValue(text);
                return unit;
            }
            case 8: {
                String text = (String) obj;
                Intrinsics.checkParameter("it", text);
                float padding = Dimens.padding;
                state.setValue(text);
                return unit;
            }
            case 9: {
                String text = (String) obj;
                Intrinsics.checkParameter("it", text);
                float padding = Dimens.padding;
                state.setValue(text);
                return unit;
            }
            case 10: {
                String text = (String) obj;
                Intrinsics.checkParameter("it", text);
                float padding = Dimens.padding;
                state.setValue(text);
                return unit;
            }
            case 11: {
                String text = (String) obj;
                Intrinsics.checkParameter("it", text);
                float padding = Dimens.padding;
                state.setValue(text);
                return unit;
            }
            case 12: {
                String text = (String) obj;
                Intrinsics.checkParameter("it", text);
                float padding = Dimens.padding;
                state.setValue(text);
                return unit;
            }
            case 13: {
                String text = (String) obj;
                Intrinsics.checkParameter("it", text);
                float padding = Dimens.padding;
                state.setValue(text);
                return unit;
            }
            case 14: {
                String text = (String) obj;
                Intrinsics.checkParameter("it", text);
                float padding = Dimens.padding;
                state.setValue(text);
                return unit;
            }
            case 15: {
                String text = (String) obj;
                Intrinsics.checkParameter("it", text);
                // Stores the text exactly as case 4 does.
                state.setValue(text);
                return unit;
            }
            case 16: {
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkParameter("it", focusState);
                // Another focus case, identical to cases 0-3.
                state.setValue(focusState.isFocused());
                return unit;
            }
            case 17: {
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkParameter("it", focusState);
                state.setValue(focusState.isFocused());
                return unit;
            }
            case 18: {
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkParameter("it", focusState);
                state.setValue(focusState.isFocused());
                return unit;
            }
            case 19: {
                FocusState focusState = (FocusState) obj;
                Intrinsics.checkParameter("it", focusState);
                state.setValue(focusState.isFocused());
                return unit;
            }
            case 20: {
                Configuration configuration = (Configuration) obj;
                Intrinsics.checkParameter("it", configuration);
                // A copy is stored instead of the passed object, so the saved value is a separate
                // Configuration instance from the one handed in.
                state.setValue(new Configuration(configuration));
                return unit;
            }
            default: {
                LayoutCoordinates coordinates = (LayoutCoordinates) obj;
                Intrinsics.checkParameter("it", coordinates);
                // The coordinates are reduced to a packed long, which is boxed as an Offset before
                // it is stored.
                long packed = android.support.v4.media.session.b_2.g0(coordinates);
                state.setValue(geometry.Offset.box(packed));
                return unit;
            }
        }
    }
}
