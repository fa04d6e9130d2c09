/*
 * Holds six optional IME action callbacks with value-based equals and hashCode. The constructor
 * can set only onDone, and only when bit 1 of mask is clear; the other five are always null. In
 * practice, only onDone can differ between instances.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import internal.Checks;

public final class KeyboardActions {
    /**
     * Mask 63 has bit 1 set, so onDone is dropped and every callback is null.
     */
    public static final KeyboardActions defaultActions = new KeyboardActions(63, null);
    public final kotlin.jvm.functions.Function1 onDone;
    public final kotlin.jvm.functions.Function1 onGo;
    public final kotlin.jvm.functions.Function1 onNext;
    public final kotlin.jvm.functions.Function1 onPrevious;
    public final kotlin.jvm.functions.Function1 onSearch;
    public final kotlin.jvm.functions.Function1 onSend;

    public KeyboardActions(int mask, kotlin.jvm.functions.Function1 onDone) {
        // Bit 1 of mask discards the given onDone; for example, mask 63 yields null and mask 0
        // keeps it.
        kotlin.jvm.functions.Function1 done = (mask & 1) != 0 ? null : onDone;
        this.onDone = done;
        onGo = null;
        onNext = null;
        onPrevious = null;
        onSearch = null;
        onSend = null;
    }

    @Override
    public final boolean equals(Object other) {
        boolean equal = true;
        if (this == other) {
            return true;
        }
        if (!(other instanceof KeyboardActions)) {
            return false;
        }
        KeyboardActions actions = (KeyboardActions) other;
        kotlin.jvm.functions.Function1 otherDone = actions.onDone;
        // Any pair that fails Checks.same makes the result false; only when all six pairs pass
        // does it return true.
        return !Checks.same(this.onDone, otherDone) || !Checks.same(onGo, actions.onGo) || !Checks.same(onNext, actions.onNext)
                || !Checks.same(onPrevious, actions.onPrevious) || !Checks.same(onSearch, actions.onSearch)
                || !Checks.same(onSend, actions.onSend) ? false : equal;
    }

    @Override
    public final int hashCode() {
        kotlin.jvm.functions.Function1 done = this.onDone;
        // Standard 31-multiplier combination in field order, with null counting as 0. It must stay
        // consistent with equals over the same six fields.
        int hash = (done != null ? done.hashCode() : 0) * 31;
        kotlin.jvm.functions.Function1 go = this.onGo;
        int hash1 = (hash + (go != null ? go.hashCode() : 0)) * 31;
        kotlin.jvm.functions.Function1 next = onNext;
        int hash2 = (hash1 + (next != null ? next.hashCode() : 0)) * 31;
        kotlin.jvm.functions.Function1 previous = this.onPrevious;
        int hash3 = (hash2 + (previous != null ? previous.hashCode() : 0)) * 31;
        kotlin.jvm.functions.Function1 search = this.onSearch;
        int hash4 = (hash3 + (search != null ? search.hashCode() : 0)) * 31;
        kotlin.jvm.functions.Function1 send = this.onSend;
        return hash4 + (send != null ? send.hashCode() : 0);
    }
}
