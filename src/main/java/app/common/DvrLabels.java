/*
 * Returns WorkManager's prefixed form of a log tag, through Logger.tagWithPrefix.
 */
package app.common;

import androidx.work.Logger;

/** WorkManager log tags. */
public final class DvrLabels {
    private DvrLabels() {
    }

    public static String tagWithPrefix(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
