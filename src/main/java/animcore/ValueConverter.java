package animcore;

import kotlin.jvm.functions.Function1;

/** Turns an animation vector back into the animated value's type. */
public final class ValueConverter {
    public final Function1 convertFromVector;

    public ValueConverter(Function1 convertFromVector) {
        this.convertFromVector = convertFromVector;
    }
}
