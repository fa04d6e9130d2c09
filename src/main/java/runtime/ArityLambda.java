package runtime;

import kotlin.jvm.internal.Lambda;

/**
 * Base of the project's function objects, with the arity the Kotlin runtime reports.
 */
public abstract class ArityLambda extends Lambda {
    public ArityLambda(int arity) {
        super(arity);
    }
}
