package semantics;

import kotlin.jvm.functions.Function0;

/** A scroll axis of a node's semantics: its current value and its largest value. */
public final class ScrollAxis {
    public final Function0 value;
    public final Function0 maxValue;

    public ScrollAxis(Function0 value, Function0 maxValue) {
        this.value = value;
        this.maxValue = maxValue;
    }
}
