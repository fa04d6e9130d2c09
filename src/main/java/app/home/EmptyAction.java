/*
 * No-op zero-argument callback that returns Unit; the shared INSTANCE can be passed wherever an
 * action is required but nothing should happen.
 */
package app.home;

public final class EmptyAction extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction(0);

    @Override
    public final Object invoke() {
        return core.Unit.INSTANCE;
    }

    public EmptyAction(int i) {
        super(i);
    }
}
