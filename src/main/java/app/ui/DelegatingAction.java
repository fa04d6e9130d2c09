/*
 * Wraps a stored Function0 and forwards invoke to it, with the index fixed at construction
 * deciding how the result comes back. Indices 0, 1, 3, 4 and 17 return whatever the wrapped action
 * returns. Index 11 expects a List and returns an empty list instead when the call throws
 * SSLPeerUnverifiedException. Index 12 skips the call when no action was given. Every other index
 * runs the action, discards its result and returns Unit.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.collections.EmptyList;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/** Délègue l’appel à l’action fournie. */
public final class DelegatingAction extends Lambda implements Function0 {
    public final int index;
    public final Function0 source;

    /**
     * The wrapped action and the index are stored once and read on each invoke, so the same
     * instance can be invoked repeatedly.
     */
    public DelegatingAction(Function0 function0, int n) {
        super(0);
        this.index = n;
        this.source = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            default: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 26: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 25: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 24: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 23: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 22: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 20: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 18: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 17: {
                // Index 17 is one of the few branches that passes the wrapped result through
                // instead of Unit.
                return this.source.invoke();
            }
            case 16: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 15: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 14: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 13: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 12: {
                Function0 function0 = this.source;
                // Only this branch tolerates a missing action; in every other branch a null source
                // makes invoke throw NullPointerException.
                if (function0 == null) return Unit.INSTANCE;
                function0.invoke();
                return Unit.INSTANCE;
            }
            case 11: {
                try {
                    // invoke() ne déclare pas l'exception vérifiée ; ce throw mort permet de la capturer
                    if (false) {
                        throw (SSLPeerUnverifiedException) null;
                    }
                    // The result is cast without a check, so a non-List return throws
                    // ClassCastException, and the catch below does not handle that.
                    return (List)this.source.invoke();
                }
                catch (SSLPeerUnverifiedException exception) {
                    // Callers using index 11 receive an empty list rather than an exception when
                    // peer verification fails, so they can treat the failure like a result with no
                    // items.
                    return EmptyList.INSTANCE;
                }
            }
            case 10: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 9: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 8: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 7: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 6: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 5: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 4: {
                return this.source.invoke();
            }
            case 3: {
                return this.source.invoke();
            }
            case 2: {
                this.source.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                return this.source.invoke();
            }
            // Index 0 falls through to the return after the switch and gives back the wrapped
            // result directly.
            case 0: 
        }
        return this.source.invoke();
    }
}
