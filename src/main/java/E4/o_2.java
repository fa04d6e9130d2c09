package E4;

import kotlin.jvm.internal.PropertyReference1Impl;

/** Base class of the project's property references. */
public abstract class o_2 extends PropertyReference1Impl {
    public o_2(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
