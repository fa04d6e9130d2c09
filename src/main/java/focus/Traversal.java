package focus;

import kotlin.jvm.functions.Function1;

/** What a focus move does with the target it finds: DEFAULT requests focus for it. */
public final class Traversal implements Function1 {
    public static final Traversal DEFAULT = new Traversal();

    private Traversal() {
    }

    @Override
    public Object invoke(Object target) {
        return ((Target) target).requestFocus();
    }
}
