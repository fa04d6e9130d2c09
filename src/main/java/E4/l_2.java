package E4;

import kotlin.jvm.internal.Lambda;

/** Base class of the project's lambda classes. */
public abstract class l_2 extends Lambda<Object> {
    public l_2(int arity) {
        super(arity);
    }
}
