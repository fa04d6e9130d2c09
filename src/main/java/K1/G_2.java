package K1;

/**
 * The task that MediaEventRelay.notifyLocked posts on its handler (kind 1). Nothing in the project
 * calls notifyLocked, and v1.f_2 has no members, so running the task does nothing beyond holding its
 * arguments.
 */
public final class G_2 implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public G_2(Object owner, Object argument, int kind) {
        this.a = owner;
        this.b = argument;
        this.c = kind;
    }

    @Override
    public void run() {
    }
}
