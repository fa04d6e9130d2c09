package X2;

import androidx.work.impl.utils.futures.SettableFuture;

/** The future of an operation's result: j sets it (with the Success state), k fails it. */
public final class k_2 {
    public final SettableFuture a = SettableFuture.create();

    public boolean j(Object value) {
        return this.a.set(value);
    }

    public boolean k(Throwable throwable) {
        return this.a.setException(throwable);
    }
}
