/*
 * Reads five property keys once from the Compose semantics singleton into static final fields, so
 * Java callers reach them without the INSTANCE getters.
 */
package app.semantics;

import androidx.compose.ui.semantics.CollectionInfo;
import androidx.compose.ui.semantics.ScrollAxisRange;
import androidx.compose.ui.semantics.SemanticsPropertyKey;

import kotlin.jvm.functions.Function1;

/**
 * The semantics property keys that the lazy list semantics set, under the names the files use.
 */
public final class SemanticsProperties {
    /**
     * The library object is named in full because this class shares its simple name,
     * SemanticsProperties.
     */
    public static final SemanticsPropertyKey<Boolean> traversalGroup = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getIsTraversalGroup();
    /**
     * The key's value maps an item key to its index, with the index boxed as Integer.
     */
    public static final SemanticsPropertyKey<Function1<Object, Integer>> indexForKey = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getIndexForKey();
    public static final SemanticsPropertyKey<ScrollAxisRange> verticalScrollRange = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getVerticalScrollAxisRange();
    public static final SemanticsPropertyKey<ScrollAxisRange> horizontalScrollRange = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getHorizontalScrollAxisRange();
    public static final SemanticsPropertyKey<CollectionInfo> collectionInfo = androidx.compose.ui.semantics.SemanticsProperties.INSTANCE.getCollectionInfo();

    private SemanticsProperties() {
    }
}
