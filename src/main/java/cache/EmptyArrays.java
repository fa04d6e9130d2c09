package cache;

import androidx.collection.internal.ContainerHelpersKt;

/** The shared empty arrays that an empty array map starts from. */
public final class EmptyArrays {
    public static final int[] INTS = ContainerHelpersKt.EMPTY_INTS;
    public static final Object[] OBJECTS = ContainerHelpersKt.EMPTY_OBJECTS;

    private EmptyArrays() {
    }
}
