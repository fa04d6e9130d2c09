package w2;

import androidx.navigation.NamedNavArgument;
import androidx.navigation.NamedNavArgumentKt;
import kotlin.jvm.functions.Function1;

/**
 * Navigation arguments.
 */
public final class f_2 {

    private f_2() {
    }

    /** navArgument(name, builder). */
    public static NamedNavArgument f(String name, Function1 builder) {
        return NamedNavArgumentKt.navArgument(name, builder);
    }
}
