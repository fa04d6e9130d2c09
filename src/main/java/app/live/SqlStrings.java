package app.live;

import androidx.room.util.StringUtil;

/** SQL text helpers of the DAOs. */
public final class SqlStrings {
    private SqlStrings() {
    }

    /** Appends count comma-separated "?" placeholders. */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
