package app.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.ui.gesture.TextKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/**
 * A lazy-list item that shows the text a state holds, and nothing while it holds null. The kind
 * names the list that adds it (5: the local-file source settings).
 */
public final class StateContentLambda extends Lambda implements Function3 {
    public final int kind;
    public final MutableState state;

    public StateContentLambda(int kind, MutableState state) {
        super(3);
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Object value = this.state.getValue();
        if (value != null) {
            // Every parameter but the text keeps its default (bits 1 to 16).
            TextKt.text(value.toString(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }
}
