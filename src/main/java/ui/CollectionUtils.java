package ui;

import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * JSON reads under the names the compiled-style files call them by.
 */
public final class CollectionUtils {
    private CollectionUtils() {
    }

    /** optString of the key, checked non-null as compiled Kotlin checks a platform value. */
    public static String optStringValue(JSONObject object, String key, String expression) {
        String value = object.optString(key);
        Intrinsics.checkNotNullExpressionValue(value, expression);
        return value;
    }
}
