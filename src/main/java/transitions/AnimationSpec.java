package transitions;

import kotlin.jvm.functions.Function2;

/** Makes the animation spec of a transition segment from its start and end values; null means the default spring. */
public final class AnimationSpec {
    public final Function2 factory;

    public AnimationSpec(Function2 factory) {
        this.factory = factory;
    }
}
