package E4;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Lambda;

/**
 * Base class of the project's function references. Equality, hash and text are those of the
 * library's FunctionReferenceImpl for the same owner, name and signature.
 */
public abstract class i_2 extends Lambda<Object> {
    private final FunctionReferenceImpl reference;

    public i_2(int arity, Class owner, String name, String signature, int flags) {
        super(arity);
        this.reference = new FunctionReferenceImpl(arity, owner, name, signature, flags);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof i_2 && reference.equals(((i_2) other).reference);
    }

    @Override
    public int hashCode() {
        return reference.hashCode();
    }

    @Override
    public String toString() {
        return reference.toString();
    }
}
