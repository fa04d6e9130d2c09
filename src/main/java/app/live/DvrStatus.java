package app.live;

import androidx.room.util.StringUtil;

/** Helpers the guide, recording and player screens share. */
public final class DvrStatus {
    private DvrStatus() {
    }

    /** Appends count comma-separated "?" placeholders. */
    public static void appendPlaceholders(StringBuilder builder, int count) {
        StringUtil.appendPlaceholders(builder, count);
    }
}
