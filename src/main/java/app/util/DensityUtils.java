/*
 * Static helpers that stand in for steps repeated across Compose UI code and data classes. The
 * layout helpers write a node's measure policy and composition locals through a compare-then-apply
 * step that skips unchanged values, and they open replaceable groups that must stay balanced. The
 * draw helpers multiply a fraction by the draw width, and the state helpers read and rewrite a
 * MutableIntState. The rest concatenate strings, finish StringBuilder output and fold one field
 * into a running hash. No method keeps state of its own; each works only on its arguments.
 */
package app.util;

import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Small shared helpers: string building for toString() bodies and keys, hash steps of data classes,
 * MutableIntState steps, draw-area scaling and the pieces of Compose layout nodes that every
 * Row/Column/Box call site repeats.
 */
public final class DensityUtils {
    /**
     * The class has no instances, since every member is static.
     */
    private DensityUtils() {
    }

    // ---- Compose layout nodes ----

    /**
     * Sets the measure policy and the composition locals on the node being emitted and returns the
     * setter for the composite key hash, which the caller applies when the key changed.
     */
    @SuppressWarnings("unchecked")
    public static <T> T applyNodeSetters(Composer composer, MeasurePolicy measurePolicy, Composer composer2, CompositionLocalMap locals) {
        set(composer, measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy());
        set(composer2, locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals());
        // The cast is unchecked, so the caller's chosen T must match the setter's real type, or a
        // ClassCastException appears where the result is used.
        return (T) node.UiNodeSetter.SET_COMPOSITE_KEY_HASH;
    }

    /** Updater.set: applies the value to the node when inserting or when it changed. */
    private static <V> void set(Composer composer, V value, kotlin.jvm.functions.Function2 block) {
        // While inserting, the slot has no previous value to compare, so the value is always
        // applied; on recomposition an equal remembered value skips the apply.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), value)) {
            // Storing the value here is what the next recomposition compares against, so an
            // unchanged value is not re-applied.
            composer.updateRememberedValue(value);
            // The block is run against the current node with the value, which changes the real
            // layout node rather than only the slot table.
            composer.apply(value, block);
        }
    }

    /** Opens the Row's group and returns its measure policy for items spaced by spacing dp. */
    public static MeasurePolicy rowMeasurePolicy(float spacing, Composer composer, int groupKey, Alignment.Vertical verticalAlignment, Composer composer2) {
        // The group is left open on return; the caller must end it after emitting the Row's
        // content, or the composer's group stack stays unbalanced.
        composer.startReplaceableGroup(groupKey);
        // The spacing is turned into an arrangement before the policy is built, so a spacing of 8
        // lays out children 8 dp apart.
        return RowKt.rowMeasurePolicy(DrawSizes.spacedBy(spacing), verticalAlignment, composer2, 0);
    }

    public static MeasurePolicy rowPolicyWithSpacing(float spacing, Composer composer, int groupKey, Alignment.Vertical verticalAlignment, Composer composer2) {
        // Same result as rowMeasurePolicy, including the group it leaves open.
        return rowMeasurePolicy(spacing, composer, groupKey, verticalAlignment, composer2);
    }

    public static MeasurePolicy spacedRowPolicy(float spacing, Composer composer, int groupKey, Alignment.Vertical verticalAlignment, Composer composer2) {
        // Same as rowMeasurePolicy, so the caller also ends the group.
        return rowMeasurePolicy(spacing, composer, groupKey, verticalAlignment, composer2);
    }

    public static MeasurePolicy spacedRow(float spacing, Composer composer, int groupKey, Alignment.Vertical verticalAlignment, Composer composer2) {
        // Same as rowMeasurePolicy, so the caller also ends the group.
        return rowMeasurePolicy(spacing, composer, groupKey, verticalAlignment, composer2);
    }

    /** Reads a string resource inside a group of its own, as a branch of a when does. */
    public static String groupedString(Composer composer, int groupKey, int resId, Composer composer2) {
        // The group gives this read its own slot positions, so branches that read different
        // strings do not share slots.
        composer.startReplaceableGroup(groupKey);
        String value = StringResources_androidKt.stringResource(resId, composer2, 0);
        // Ending here keeps the group balanced with the start above, unlike the row helpers.
        composer.endReplaceableGroup();
        return value;
    }

    /** The modifier local followed by the given modifier. */
    public static Modifier withLocal(Modifier local, Modifier modifier) {
        // Elements of local come first in the chain, so they wrap the ones from modifier.
        return local.then(modifier);
    }

    // ---- draw scaling ----

    /** The given fraction of the draw area's width. */
    public static float scaled(DrawScope drawScope, float fraction) {
        // For a draw width of 800 and a fraction of 0.25 the result is 200.
        return DrawSizes.drawWidth(drawScope) * fraction;
    }

    public static float scaledX(DrawScope drawScope, float fraction) {
        // Same arithmetic as scaled.
        return DrawSizes.drawWidth(drawScope) * fraction;
    }

    public static float scaledWidth(DrawScope drawScope, float fraction) {
        // Same arithmetic as scaled.
        return DrawSizes.drawWidth(drawScope) * fraction;
    }

    // ---- MutableIntState steps ----

    public static void incrementBy(int delta, MutableIntState state) {
        // A read followed by a write, not one atomic step; a negative delta counts down, and
        // overflow wraps, so Integer.MAX_VALUE plus 1 gives Integer.MIN_VALUE.
        state.setIntValue(state.getIntValue() + delta);
    }

    public static void addToState(int delta, MutableIntState state) {
        // Same as incrementBy: 5 with a delta of 3 becomes 8.
        state.setIntValue(state.getIntValue() + delta);
    }

    public static void addInt(int delta, MutableIntState state) {
        // Same read-add-write as incrementBy.
        state.setIntValue(state.getIntValue() + delta);
    }

    public static void updateIntState(int delta, MutableIntState state) {
        // Same read-add-write as incrementBy.
        state.setIntValue(state.getIntValue() + delta);
    }

    public static void incrementState(int delta, MutableIntState state) {
        // Same read-add-write as incrementBy.
        state.setIntValue(state.getIntValue() + delta);
    }

    /** Bumps a counter that readers key on, so they run again. */
    public static void invalidateCounter(int delta, MutableIntState state) {
        // Readers see only the new number, so any nonzero delta changes it.
        state.setIntValue(state.getIntValue() + delta);
    }

    public static void setIntValue(int value, MutableIntState state) {
        // Replaces the value outright, with no reading of the old one.
        state.setIntValue(value);
    }

    public static void setIndexValue(int value, MutableIntState state) {
        // Same as setIntValue.
        state.setIntValue(value);
    }

    // ---- data class hash steps: (hash + value.hashCode()) * multiplier ----

    public static int combineHash(int hash, int multiplier, Object value) {
        // A null value throws a NullPointerException, and the int arithmetic wraps on overflow;
        // for a hash of 7, a multiplier of 31 and a hashCode of 3 the result is (3 + 7) * 31 =
        // 310.
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hashWithList(int hash, int multiplier, Object value) {
        // Same step as combineHash.
        return (value.hashCode() + hash) * multiplier;
    }

    public static int hashCombineList(int hash, int multiplier, Object value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int combineHashList(int hash, int multiplier, Object value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int combine(int hash, int multiplier, Object value) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static int k(int hash, int multiplier, Object value) {
        // Same step as combineHash.
        return (value.hashCode() + hash) * multiplier;
    }

    // ---- string joins ----

    public static String concat(String first, String second) {
        // A null argument becomes the text "null" in the result.
        return first + second;
    }

    /** The prefix followed by the number. */
    public static String concat(int value, String prefix) {
        // The int is written in decimal after the prefix, so "page" and 3 give "page3".
        return prefix + value;
    }

    public static String concat(String first, String second, String third) {
        // Joins in argument order.
        return first + second + third;
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static String concatKey(String prefix, String key) {
        // Null parts show up as "null".
        return prefix + key;
    }

    public static String prefixed(String prefix, String value) {
        return prefix + value;
    }

    public static String buildRoute(String route, String argument) {
        // No separator is added, so any separator must already end the route or start the
        // argument.
        return route + argument;
    }

    public static String join(String first, String second) {
        return first + second;
    }

    public static String join(String first, String second, String third) {
        return first + second + third;
    }

    public static String joinKeys(String first, String separator, String second) {
        // "a", "/" and "b" give "a/b".
        return first + separator + second;
    }

    public static String joinPath(String first, String separator, String second) {
        // Same as joinKeys.
        return first + separator + second;
    }

    /** The value with the prefix in front of it. */
    public static String withPrefix(Object value, String prefix) {
        // The value's toString() is used, and a null value gives the prefix followed by "null".
        return prefix + value;
    }

    // ---- toString() endings: append the last value and the closing text ----

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        // The caller's builder is changed in place, so reusing it afterwards keeps this text; a
        // null value is appended as "null".
        sb.append(value);
        sb.append(suffix);
        // A builder holding "Range(start=" with the value 4 and suffix ")" returns
        // "Range(start=4)".
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndClose(StringBuilder sb, Object value, char suffix) {
        sb.append(value);
        // The char overload adds one character, such as ')', rather than a string.
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndFinish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendNullable(StringBuilder sb, Object value, String suffix) {
        // Nulls need no check here, since the builder writes "null".
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringField(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendStringSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendValue(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String buildWith(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String closeWithValue(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finish(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishToString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishWithString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String t(StringBuilder sb, Object value, String suffix) {
        // Same as appendAndBuild.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndToString(long value, String suffix, StringBuilder sb) {
        // The long is written in decimal, so -12 appears as "-12".
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongField(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendLongSuffix(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String buildWithNumber(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String closeWithLong(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishWithLong(long value, String suffix, StringBuilder sb) {
        sb.append(value);
        sb.append(suffix);
        // Same as appendAndToString, with the builder passed last.
        return sb.toString();
    }
}
