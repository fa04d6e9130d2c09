package runtime;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the project's function objects, with the arity the Kotlin runtime reports.
 */
public abstract class LambdaImpl extends Lambda {
    public LambdaImpl(int arity) {
        super(arity);
    }
}
