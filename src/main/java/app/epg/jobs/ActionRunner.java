/*
 * Turns a one-argument action and its SeriesSearchItem into a no-argument callback: invoke passes
 * the stored item to the action and returns Unit, whatever value kind holds.
 */
package app.epg.jobs;

import app.sync.SeriesSearchItem;

public final class ActionRunner extends Preconditions.LambdaImpl implements kotlin.jvm.functions.Function0 {
    public final int kind;
    public final kotlin.jvm.functions.Function1 action;
    public final SeriesSearchItem argument;

    public ActionRunner(kotlin.jvm.functions.Function1 action, SeriesSearchItem argument, int kind) {
        // Arity 0 matches invoke, which takes no parameters.
        super(0);
        this.kind = kind;
        this.action = action;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                this.action.invoke(this.argument);
                return core.Unit.INSTANCE;
            }
            default: {
                this.action.invoke(this.argument);
                return core.Unit.INSTANCE;
            }
        }
    }
}
