/*
 * Wraps a Compose MutableIntState and forwards every read and write to it, so the project's Z_2
 * calls k and l reach the same snapshot state the wrapper was built from.
 */
package J;

import androidx.compose.runtime.MutableIntState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot int state made by mutableIntStateOf, handed on under the project's Z_2.
 */
public final class IntStateRef implements J.MutableIntState {

    private final MutableIntState state;

    public IntStateRef(MutableIntState state) {
        this.state = state;
    }

    @Override
    public int getIntValue() {
        return this.state.getIntValue();
    }

    @Override
    public void setIntValue(int value) {
        this.state.setIntValue(value);
    }

    @Override
    public void setValue(Integer value) {
        this.state.setValue(value);
    }

    @Override
    public Integer component1() {
        return this.state.component1();
    }

    @Override
    public Function1<Integer, Unit> component2() {
        // Returns the wrapped state's setter, so calling it writes the same state as setIntValue.
        return this.state.component2();
    }
}
