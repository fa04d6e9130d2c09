package N2;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasurePolicy;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.List;

/**
 * Steps of compiled code the compiled-style files reach under this name: string building, data
 * class hashing, draw-size fractions and the opening and closing of layout groups.
 */
public final class p_2 {

    private static final MethodHandle GET_SIZE;

    static {
        try {
            GET_SIZE = MethodHandles.publicLookup().findVirtual(DrawScope.class, "getSize-NH-jbRc",
                    MethodType.methodType(long.class));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private p_2() {
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String t(StringBuilder builder, String value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String s(StringBuilder builder, int value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** builder.append(value).append(suffix).toString(). */
    public static String s(StringBuilder builder, String value, char suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** prefix + value. */
    public static String C(String prefix, String value) {
        return prefix + value;
    }

    /** first + second. */
    public static String q(String first, String second) {
        return first + second;
    }

    /** first + second + third. */
    public static String r(String first, String second, String third) {
        return first + second + third;
    }

    /** A data class hash step: (hash + list.hashCode()) * factor. */
    public static int k(int hash, int factor, List list) {
        return (hash + list.hashCode()) * factor;
    }

    /** The draw area's width times fraction. */
    public static float j(DrawScope scope, float fraction) {
        long size;
        try {
            size = (long) GET_SIZE.invokeExact(scope);
        } catch (RuntimeException | Error e) {
            throw e;
        } catch (Throwable e) {
            throw new IllegalStateException(e);
        }
        return a0.f_2.d(size) * fraction;
    }

    /** Opens a Row: spacedBy(space), the row's group, then its measure policy. */
    public static MeasurePolicy x(float space, Composer composer, int key, Alignment.Vertical alignment, Composer policyComposer) {
        Arrangement.HorizontalOrVertical arrangement = v.i_2.g(space);
        composer.startReplaceableGroup(key);
        return v.L_2.a(arrangement, alignment, policyComposer);
    }

    /**
     * Ends the open group (true ends a node), opens the group of a remember call and returns the
     * remembered value.
     */
    public static Object m(Composer composer, boolean isNode, int key) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
        composer.startReplaceableGroup(key);
        return composer.rememberedValue();
    }

    /** Closes a layout node's four groups, then the restart group. */
    public static ScopeUpdateScope l(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        o0.D_2.F(composer, first, second, third, fourth);
        return composer.endRestartGroup();
    }
}
