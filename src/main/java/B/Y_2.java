package B;

import kotlin.jvm.functions.Function1;

/** The Function1 of app.ui.SwitchLambda under this name: (argument, kind, owner), handed on whole. */
public final class Y_2 implements Function1 {
    private final app.ui.SwitchLambda lambda;

    public Y_2(Object argument, int kind, Object owner) {
        this.lambda = new app.ui.SwitchLambda(argument, kind, owner);
    }

    @Override
    public Object invoke(Object value) {
        return this.lambda.invoke(value);
    }
}
