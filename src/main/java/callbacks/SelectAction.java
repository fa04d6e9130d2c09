package callbacks;

import kotlin.jvm.functions.Function1;

/** A season of the series player's season list chosen (see app.settings.OptionSelectLambda). */
public final class SelectAction extends app.settings.OptionSelectLambda {
    public SelectAction(Function1 callback, int kind, Object value) {
        super(callback, kind, value);
    }
}
