/*
 * Wraps a Compose MutableLongState and forwards each read and write to it; the k and l of a0_2
 * land in getLongValue and setLongValue here, and so on the wrapped snapshot state.
 */
package J;

import androidx.compose.runtime.MutableLongState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot long state made by mutableLongStateOf, handed on under the project's a0_2.
 */
public final class LongStateRef implements J.MutableLongState {

    private final MutableLongState state;

    public LongStateRef(MutableLongState state) {
        this.state = state;
    }

    @Override
    public long getLongValue() {
        return this.state.getLongValue();
    }

    @Override
    public void setLongValue(long value) {
        this.state.setLongValue(value);
    }

    @Override
    public void setValue(Long value) {
        this.state.setValue(value);
    }

    /**
     * Destructuring gives the current value and, from component2, the wrapped state's setter.
     */
    @Override
    public Long component1() {
        return this.state.component1();
    }

    @Override
    public Function1<Long, Unit> component2() {
        return this.state.component2();
    }
}
