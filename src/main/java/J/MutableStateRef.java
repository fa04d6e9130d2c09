/*
 * Wraps a Compose MutableState and forwards getValue, setValue and destructuring to it, so reads
 * and writes through the wrapper act on the same snapshot state.
 */
package J;

import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A snapshot state made by mutableStateOf, handed on under the project's c0_2.
 */
public final class MutableStateRef<T> implements J.MutableState<T> {

    private final MutableState<T> state;

    /**
     * The wrapper keeps the reference it is given, so writes through either the wrapper or the
     * original state are seen by both.
     */
    public MutableStateRef(MutableState<T> state) {
        this.state = state;
    }

    @Override
    public T getValue() {
        return this.state.getValue();
    }

    @Override
    public void setValue(T value) {
        this.state.setValue(value);
    }

    @Override
    public T component1() {
        return this.state.component1();
    }

    @Override
    public Function1<T, Unit> component2() {
        return this.state.component2();
    }
}
