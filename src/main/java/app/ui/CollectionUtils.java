/*
 * Small static helpers that callers use instead of repeating the same few steps. Most groups have
 * one working method plus aliases with the same parameters that forward to it or repeat its body,
 * so changing the working method changes every alias. The Compose helpers open or close
 * replaceable groups on the composers they are given, so each call must line up with the caller's
 * own group starts and ends. Other helpers map a platform key action to a type number, bind one
 * long Room argument and make a cancellation signal, read lists and strings, take hash steps, or
 * finish StringBuilder text.
 */
package app.ui;

import android.os.CancellationSignal;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.focus.FocusRequester;
import androidx.compose.ui.input.key.KeyInputModifierKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteProgram;
import app.util.DrawSizes;
import java.util.Locale;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import org.json.JSONObject;

/**
 * Shared helpers: Column measure policies, grouped string reads, key event modifiers and checks,
 * Room argument binding, hash steps and the endings of toString() bodies.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    // ---- Compose columns ----

    /** Opens the Column's group and returns its measure policy for items spaced by spacing dp. */
    public static MeasurePolicy columnMeasurePolicy(float spacing, Composer composer, int groupKey, Alignment.Horizontal horizontalAlignment, Composer composer2) {
        // The group opened here is still open when the method returns; nothing in this method ends
        // it.
        composer.startReplaceableGroup(groupKey);
        // The spacing in dp is turned into an arrangement by DrawSizes.spacedBy, and changed flags
        // of 0 are passed with composer2.
        return ColumnKt.columnMeasurePolicy(DrawSizes.spacedBy(spacing), horizontalAlignment, composer2, 0);
    }

    public static MeasurePolicy columnWithSpacing(float spacing, Composer composer, int groupKey, Alignment.Horizontal horizontalAlignment, Composer composer2) {
        return columnMeasurePolicy(spacing, composer, groupKey, horizontalAlignment, composer2);
    }

    public static MeasurePolicy startColumn(float spacing, Composer composer, int groupKey, Alignment.Horizontal horizontalAlignment, Composer composer2) {
        return columnMeasurePolicy(spacing, composer, groupKey, horizontalAlignment, composer2);
    }

    // ---- Compose groups ----

    /** Reads a string resource inside its own replaceable group. */
    public static String groupedString(Composer composer, int groupKey, int resId, Composer composer2, boolean isNode) {
        // The group is started on composer but ended on composer2, so the resource read sits
        // inside one group only when both arguments are the same composer.
        composer.startReplaceableGroup(groupKey);
        String value = StringResources_androidKt.stringResource(resId, composer2, 0);
        composer2.endReplaceableGroup();
        return value;
    }

    public static String stringResourceKeyed(Composer composer, int groupKey, int resId, Composer composer2, boolean isNode) {
        return groupedString(composer, groupKey, resId, composer2, isNode);
    }

    public static String stringInGroup(Composer composer, int groupKey, int resId, Composer composer2, boolean isNode) {
        return groupedString(composer, groupKey, resId, composer2, isNode);
    }

    /**
     * Closes the group that remembered the key handler, adds the handler to the modifier and opens
     * the next group.
     */
    public static Modifier keyEventModifier(Composer composer, boolean isNode, Modifier modifier, Function1 onKeyEvent, int nextGroupKey) {
        // The order matters: the current group is ended before the handler is attached, and the
        // group for nextGroupKey is started afterwards and stays open on return.
        composer.endReplaceableGroup();
        Modifier result = KeyInputModifierKt.onKeyEvent(modifier, onKeyEvent);
        composer.startReplaceableGroup(nextGroupKey);
        return result;
    }

    public static Modifier withKeyHandler(Composer composer, boolean isNode, Modifier modifier, Function1 onKeyEvent, int nextGroupKey) {
        return keyEventModifier(composer, isNode, modifier, onKeyEvent, nextGroupKey);
    }

    public static Modifier modifierInGroup(Composer composer, boolean isNode, Modifier modifier, Function1 onKeyEvent, int nextGroupKey) {
        return keyEventModifier(composer, isNode, modifier, onKeyEvent, nextGroupKey);
    }

    /** A new FocusRequester. */
    public static FocusRequester createAction() {
        // Each call builds a new requester; nothing here remembers it across recompositions.
        return new FocusRequester();
    }

    // ---- key events ----

    /**
     * Checks the event parameter and compares its KeyEventType (1 up, 2 down, 0 other) with the
     * expected one.
     */
    public static boolean checkKeyEvent(android.view.KeyEvent event, String name, android.view.KeyEvent event2, int expectedType) {
        // Throws when event is null, with name in the message; the action itself is then read from
        // event2, not event.
        Intrinsics.checkNotNullParameter(event, name);
        int action = event2.getAction();
        // For example, ACTION_DOWN gives 2, so checkKeyEvent(e, "e", e, 2) is true for a key
        // press; ACTION_UP gives 1, and any other action, such as ACTION_MULTIPLE, gives 0.
        int type = action == android.view.KeyEvent.ACTION_DOWN ? 2 : action == android.view.KeyEvent.ACTION_UP ? 1 : 0;
        return type == expectedType;
    }

    public static boolean matchesEvent(android.view.KeyEvent event, String name, android.view.KeyEvent event2, int expectedType) {
        return checkKeyEvent(event, name, event2, expectedType);
    }

    public static boolean isKeyEventType(android.view.KeyEvent event, String name, android.view.KeyEvent event2, int expectedType) {
        return checkKeyEvent(event, name, event2, expectedType);
    }

    // ---- Room argument binding ----

    /** Binds the argument and creates the cancellation signal of the query. */
    public static CancellationSignal bindIntWithSignal(SupportSQLiteProgram statement, int index, long value) {
        // SQLite argument indices start at 1, and the value is always bound as a long; a new
        // cancellation signal is made on each call.
        statement.bindLong(index, value);
        return DBUtil.createCancellationSignal();
    }

    public static CancellationSignal bindLongWithSignal(SupportSQLiteProgram statement, int index, long value) {
        statement.bindLong(index, value);
        return DBUtil.createCancellationSignal();
    }

    public static CancellationSignal createSignal(SupportSQLiteProgram statement, int index, long value) {
        statement.bindLong(index, value);
        return DBUtil.createCancellationSignal();
    }

    // ---- lists ----

    public static Object firstOrNull(java.util.List list) {
        // Gives null for an empty list rather than throwing; a null element at index 0 also gives
        // null.
        return list.isEmpty() ? null : list.get(0);
    }

    public static Object lastOrNull(java.util.List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /**
     * Indices outside 0..size-1 give null, so for a list of three, getOrNull(-1, list) and
     * getOrNull(3, list) are both null.
     */
    public static Object getOrNull(int index, java.util.List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    // ---- strings ----

    public static String optString(JSONObject object, String name, String message) {
        // message is only the text used by the null check if optString returned null.
        String value = object.optString(name);
        Intrinsics.checkNotNullExpressionValue(value, message);
        return value;
    }

    public static String toLowerCase(Locale locale, String localeName, String value, Locale locale2, String message) {
        // Only locale is checked for null, under localeName; the lowering itself uses locale2.
        Intrinsics.checkNotNullExpressionValue(locale, localeName);
        String result = value.toLowerCase(locale2);
        Intrinsics.checkNotNullExpressionValue(result, message);
        return result;
    }

    public static String concat(String first, String second, String third) {
        // A null argument is appended as the text "null".
        return first + second + third;
    }

    /** first + a + second + b, for example "rows=12 visibleRows=8". */
    public static String formatCounts(int a, int b, String first, String second) {
        // The arguments for that example are a = 12, b = 8, first = "rows=" and second = "
        // visibleRows=".
        return first + a + second + b;
    }

    // ---- hash step: (hash + value's hash) * multiplier ----

    public static int hashWithLong(int hash, int multiplier, long value) {
        // Long.hashCode folds the high and low 32 bits together, so for value 5, hash 1 and
        // multiplier 31 the result is (5 + 1) * 31 = 186; int overflow wraps without error.
        return (Long.hashCode(value) + hash) * multiplier;
    }

    // ---- toString() endings ----

    public static String appendAndBuild(StringBuilder sb, Object value, String suffix) {
        // sb is changed in place, and the returned string covers everything it held before this
        // call as well as the two new parts.
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendAndToString(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntAndBuild(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendIntSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String appendWithSuffix(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    public static String finishWithInt(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }
}
