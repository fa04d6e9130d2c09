package app.flow2;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The state of one press, as a tap detector's press scope keeps it: whether the press was
 * released (opened) or cancelled (closed), and the waiter that a press holds locked until one of
 * them happens.
 */
public final class ChannelState {
    public boolean closed;
    public boolean opened;
    public final Waiter waiter = new Waiter(MutexKt.Mutex(false));

    /** The lock a press holds; resume unlocks it, waking whoever waits for the press to end. */
    public static final class Waiter {
        public final Mutex mutex;

        public Waiter(Mutex mutex) {
            this.mutex = mutex;
        }

        public final void resume(Object owner) {
            this.mutex.unlock(owner);
        }
    }
}
