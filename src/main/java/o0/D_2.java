package o0;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * Layout and hashing steps the compiled-style files reach under this name.
 */
public final class D_2 {

    private D_2() {
    }

    /** The compound key hash step of a layout node: remember the hash and apply the setter. */
    public static void A(int remembered, Composer composer, int applied, Function2 setter) {
        composer.updateRememberedValue(Integer.valueOf(remembered));
        composer.apply(Integer.valueOf(applied), setter);
    }

    /** Runs the modifier materializer over the node's SkippableUpdater, then opens the content group. */
    public static void B(int changed, Function3 materializer, Object updater, Composer composer, int key) {
        Object skippable = updater instanceof J.v0_2 ? ((J.v0_2) updater).box() : updater;
        materializer.invoke(skippable, composer, Integer.valueOf(changed));
        composer.startReplaceableGroup(key);
    }

    /** Closes four groups of a layout node: true ends the node, false a replaceable group. */
    public static void F(Composer composer, boolean first, boolean second, boolean third, boolean fourth) {
        end(composer, first);
        end(composer, second);
        end(composer, third);
        end(composer, fourth);
    }

    private static void end(Composer composer, boolean isNode) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceableGroup();
        }
    }

    /**
     * Modifier.weight(weight) in a Row or Column: both scopes add the same LayoutWeightElement with
     * fill set.
     */
    public static Modifier I(Modifier modifier, float weight) {
        return RowScopeInstance.INSTANCE.weight(modifier, weight, true);
    }

    /** ColumnScope.weight(1f): the modifier takes the column's remaining space. */
    public static Modifier J(androidx.compose.foundation.layout.ColumnScope scope, Modifier modifier) {
        return scope.weight(modifier, 1.0F, true);
    }

    /** LazyListScope.item(key, contentType, content); bit 1 of mask drops the key, bit 2 the content type. */
    public static void q(LazyListScope scope, Object key, Function3 content, int mask) {
        scope.item((mask & 1) != 0 ? null : key, null, content);
    }

    /** A data class hash step: (hash + text.hashCode()) * factor. */
    public static int s(int hash, int factor, String text) {
        return (hash + text.hashCode()) * factor;
    }

    /** A data class hash step: (Float.hashCode(value) + hash) * factor. */
    public static int r(float value, int hash, int factor) {
        return (Float.hashCode(value) + hash) * factor;
    }

    /** prefix + value + suffix. */
    public static String u(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The library's default maxIntrinsicHeight of a measure policy. */
    public static int e(androidx.compose.ui.layout.MeasurePolicy policy, androidx.compose.ui.layout.IntrinsicMeasureScope scope, java.util.List measurables, int width) {
        return policy.maxIntrinsicHeight(scope, measurables, width);
    }

    /** The library's default maxIntrinsicWidth of a measure policy. */
    public static int i(androidx.compose.ui.layout.MeasurePolicy policy, androidx.compose.ui.layout.IntrinsicMeasureScope scope, java.util.List measurables, int height) {
        return policy.maxIntrinsicWidth(scope, measurables, height);
    }

    /** The library's default minIntrinsicHeight of a measure policy. */
    public static int g(androidx.compose.ui.layout.MeasurePolicy policy, androidx.compose.ui.layout.IntrinsicMeasureScope scope, java.util.List measurables, int width) {
        return policy.minIntrinsicHeight(scope, measurables, width);
    }

    /** The library's default minIntrinsicWidth of a measure policy. */
    public static int c(androidx.compose.ui.layout.MeasurePolicy policy, androidx.compose.ui.layout.IntrinsicMeasureScope scope, java.util.List measurables, int height) {
        return policy.minIntrinsicWidth(scope, measurables, height);
    }
}
