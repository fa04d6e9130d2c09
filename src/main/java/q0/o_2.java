package q0;

import kotlin.jvm.functions.Function0;

/**
 * Holds ComposeUiNode's node factory and hands each call on to it.
 */
public final class o_2 implements Function0 {

    private final Function0 factory;

    public o_2(Function0 factory) {
        this.factory = factory;
    }

    @Override
    public Object invoke() {
        return this.factory.invoke();
    }
}
