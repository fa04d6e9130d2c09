/*
 * Captures every argument of a CursorUtil.renderContent call so it can run later as a two-argument
 * composable body. invoke casts the first argument to the Composer, derives change flags from the
 * stored flags and forwards everything, in the same order, to renderContent.
 */
package app.epg.jobs;

import app.channels2.CursorUtil;
import androidx.compose.runtime.Composer;

public final class ContentLambda extends Preconditions.LambdaImpl implements functions.SuspendFunction2 {
    public final ActionType owner;
    public final long timestamp;
    public final String key;
    public final kotlin.jvm.functions.Function1 onEnter;
    public final kotlin.jvm.functions.Function1 onExit;
    public final functions.SuspendFunction2 onChange;
    public final functions.SuspendFunction2 onUpdate;
    public final kotlin.jvm.functions.Function1 content;
    public final int flags;

    public ContentLambda(ActionType owner, long timestamp, String key, kotlin.jvm.functions.Function1 onEnter, kotlin.jvm.functions.Function1 onExit, functions.SuspendFunction2 onChange, functions.SuspendFunction2 onUpdate, kotlin.jvm.functions.Function1 content, int flags) {
        // Arity 2 matches invoke(composer, changed).
        super(2);
        this.owner = owner;
        this.timestamp = timestamp;
        this.key = key;
        this.onEnter = onEnter;
        this.onExit = onExit;
        this.onChange = onChange;
        this.onUpdate = onUpdate;
        this.content = content;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        ((Number) changed).intValue();
        // The low bit is forced on before ComposeUtils.updateChangedFlags runs, so stored flags 6
        // reach that call as 7 and flags 7 stay 7.
        int f = runtime.ComposeUtils.updateChangedFlags(flags | 1);
        CursorUtil.renderContent(owner, timestamp, key, onEnter, onExit, onChange, onUpdate, content, c, f);
        return core.Unit.INSTANCE;
    }
}
