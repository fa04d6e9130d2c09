package flow;

import kotlinx.coroutines.flow.MutableStateFlow;

/** A MutableStateFlow the project makes; setContentLabel is setValue under the name the files call. */
public interface ActiveJobRef extends MutableStateFlow {
    default void setContentLabel(Object value) {
        setValue(value);
    }
}
