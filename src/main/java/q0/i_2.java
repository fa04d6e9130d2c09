package q0;

import kotlin.jvm.functions.Function2;

/**
 * Holds one of ComposeUiNode's node setters and hands each call on to it.
 */
public final class i_2 implements Function2 {

    private final Function2 setter;

    public i_2(Function2 setter) {
        this.setter = setter;
    }

    @Override
    public Object invoke(Object node, Object value) {
        return this.setter.invoke(node, value);
    }
}
