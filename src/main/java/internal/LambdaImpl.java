package internal;

import kotlin.jvm.internal.Lambda;

/** Base class of the project's lambda classes. */
public abstract class LambdaImpl extends Lambda {
    public LambdaImpl(int arity) {
        super(arity);
    }
}
