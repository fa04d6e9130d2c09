package app.live;

/**
 * The task that MediaEventRelay.postDeferred posts on its handler: kind 3 hands the misfire on to the
 * relay's o1.g0_2 receiver. Nothing in the project calls postDeferred, and o1.g0_2 has no members, so
 * running the task does nothing beyond holding its arguments.
 */
public final class DeferredMisfireTask implements Runnable {
    public final Object a;
    public final int b;
    public final Object c;

    public DeferredMisfireTask(Object owner, int kind, Object argument) {
        this.a = owner;
        this.b = kind;
        this.c = argument;
    }

    @Override
    public void run() {
    }
}
