package jvm;

import kotlin.jvm.internal.FunctionReferenceImpl;

/** Base class of the project's bound function references (arguments in the order the files give them). */
public abstract class FunctionAdapter extends FunctionReferenceImpl {
    public FunctionAdapter(int arity, int flags, Class owner, Object receiver, String name, String signature) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
