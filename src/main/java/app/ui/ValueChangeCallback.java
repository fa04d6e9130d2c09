package app.ui;

import kotlin.jvm.functions.Function1;

/** The function a text field hands each new value to: the caller's onValueChange. */
public final class ValueChangeCallback implements D4.c_2 {
    public final Function1 onValueChange;

    public ValueChangeCallback(Function1 onValueChange) {
        this.onValueChange = onValueChange;
    }

    @Override
    public Object j(Object value) {
        return this.onValueChange.invoke(value);
    }
}
