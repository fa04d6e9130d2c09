package app.framework;

import androidx.compose.runtime.MutableIntState;

/** Helpers of the compiled data classes and state holders that the on-demand screens call. */
public final class Framework {
    private Framework() {
    }

    /** Adds the hash of value to the running hash and multiplies by the factor for the next field. */
    public static int combineHash(int hash, int factor, Object value) {
        return (value.hashCode() + hash) * factor;
    }

    /** Appends the last field and the closing text of a toString. */
    public static String finishString(StringBuilder builder, Object value, String suffix) {
        builder.append(value);
        builder.append(suffix);
        return builder.toString();
    }

    /** Adds delta to an int state. */
    public static void updateIntState(int delta, MutableIntState state) {
        state.setIntValue(state.getIntValue() + delta);
    }
}
