/*
 * Passes a log tag to WorkManager's Logger.tagWithPrefix and returns the prefixed form.
 */
package app.common;

import androidx.work.Logger;

/** WorkManager log tags. */
public final class LogTags {
    private LogTags() {
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
