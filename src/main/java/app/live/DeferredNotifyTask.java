package app.live;

/**
 * The task that MediaEventRelay.notifyLocked posts on its handler (kind 1). Nothing in the project
 * calls notifyLocked, and v1.f_2 has no members, so running the task does nothing beyond holding its
 * arguments.
 */
public final class DeferredNotifyTask implements Runnable {
    public final Object a;
    public final Object b;
    public final int c;

    public DeferredNotifyTask(Object owner, Object argument, int kind) {
        this.a = owner;
        this.b = argument;
        this.c = kind;
    }

    @Override
    public void run() {
    }
}
