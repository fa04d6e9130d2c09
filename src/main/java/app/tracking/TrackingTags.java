/*
 * Holds one log tag, built once in the static initializer by passing a fixed name to
 * LogTags.tagWithPrefix.
 */
package app.tracking;

import app.common.LogTags;
import kotlin.jvm.internal.Intrinsics;

public abstract class TrackingTags {
    public static final String TAG;

    static {
        String tagWithPrefix = LogTags.tagWithPrefix("ConstraintTrkngWrkr");
        // If the helper returns null, this check throws during class initialization, so TAG is
        // never left null.
        Intrinsics.checkNotNullExpressionValue(tagWithPrefix, "tagWithPrefix(\"ConstraintTrkngWrkr\")");
        TAG = tagWithPrefix;
    }
}
