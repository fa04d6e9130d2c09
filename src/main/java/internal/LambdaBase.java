package internal;

import kotlin.jvm.internal.Lambda;

/** Base class of the project's lambda classes. */
public abstract class LambdaBase extends Lambda {
    public LambdaBase(int arity) {
        super(arity);
    }
}
