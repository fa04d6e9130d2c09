/*
 * Composes the given content inside a CompositionWrapper's composition and returns Unit.
 */
package platform;

import androidx.compose.runtime.Composer;

import functions.SuspendFunction2;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The content a CompositionWrapper sets: the given composable content, composed as it is. */
public final class WrappedContentLambda extends Lambda implements Function2 {
    public final CompositionWrapper owner;
    public final SuspendFunction2 content;
    public final int kind;

    public WrappedContentLambda(CompositionWrapper owner, SuspendFunction2 content, int kind) {
        super(2);
        this.owner = owner;
        this.content = content;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        int flags = ((Number) changed).intValue();
        // Low bits equal to 2 mean no argument changed; if the composer may also skip, the whole
        // group is skipped.
        if ((flags & 3) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            // Passes 0 as the changed flags, so the content cannot skip on changed flags it never
            // received.
            this.content.invoke(c, Integer.valueOf(0));
        }
        return Unit.INSTANCE;
    }
}
