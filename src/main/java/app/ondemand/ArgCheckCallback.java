/*
 * Provides three shared two-argument callbacks that take a String and an OnDemandCard, check them
 * for null and return Unit without doing anything else. The kind field, fixed at construction,
 * decides which null checks invoke runs.
 */
package app.ondemand;

import app.sync.OnDemandCard;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ArgCheckCallback extends Lambda implements Function2 {
    public static final ArgCheckCallback completeCallback;
    public static final ArgCheckCallback errorCallback;
    public static final ArgCheckCallback ignoreCallback;
    public final int kind;

    static {
        // The three singletons differ only in kind: ignoreCallback is 0, errorCallback 1 and
        // completeCallback 2. The arity given to Lambda is always 2.
        ArgCheckCallback argCheckCallback = new ArgCheckCallback(2, 0);
        ignoreCallback = argCheckCallback;
        ArgCheckCallback argCheckCallback2 = new ArgCheckCallback(2, 1);
        errorCallback = argCheckCallback2;
        ArgCheckCallback argCheckCallback3 = new ArgCheckCallback(2, 2);
        completeCallback = argCheckCallback3;
    }

    public ArgCheckCallback(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int kind = this.kind;
        // Both casts run before any check, so arguments of other types throw ClassCastException
        // whatever the kind.
        String err = (String) obj;
        OnDemandCard item = (OnDemandCard) obj2;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(err, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(item, "<anonymous parameter 1>");
                return Unit.INSTANCE;
            case 1:
                Intrinsics.checkNotNullParameter(err, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(item, "<anonymous parameter 1>");
                return Unit.INSTANCE;
            // Kind 2, and any kind other than 0 or 1, accepts a null String and requires only the
            // card to be non-null.
            default:
                Intrinsics.checkNotNullParameter(item, "<anonymous parameter 1>");
                return Unit.INSTANCE;
        }
    }
}
