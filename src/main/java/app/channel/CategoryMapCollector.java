/*
 * Accumulates category ids and names from a series of string maps, as a two-argument coroutine
 * step run once per map. Each a0 call makes a fresh copy through c, which holds the map, then runs
 * g on that copy. g puts every usable category_id into categoryNames and records a name for it in
 * categoryIds. The caller owns both collections and every copy shares them, so results build up
 * across calls.
 */
package app.channel;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;

import app.common.SluiceUtils;

public final class CategoryMapCollector extends w4.i_2 implements D4.e_2 {
    public final LinkedHashMap categoryIds;
    public final LinkedHashSet categoryNames;
    public Object map;
    public final XtreamClient repository;

    public CategoryMapCollector(XtreamClient xtreamClient, LinkedHashSet linkedHashSet, LinkedHashMap linkedHashMap, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.repository = xtreamClient;
        this.categoryNames = linkedHashSet;
        this.categoryIds = linkedHashMap;
    }

    @Override
    public final Object a0(Object obj, Object obj2) {
        // The cast is needed because c returns a Continuation, and g must run on the copy that
        // holds the map, not on this instance.
        return ((CategoryMapCollector) c((Map) obj, (kotlin.coroutines.Continuation) obj2)).g(q4.m_2.a);
    }

    @Override
    public final kotlin.coroutines.Continuation c(Object obj, kotlin.coroutines.Continuation continuation) {
        LinkedHashSet linkedHashSet = this.categoryNames;
        LinkedHashMap linkedHashMap = this.categoryIds;
        CategoryMapCollector categoryMapCollector = new CategoryMapCollector(this.repository, linkedHashSet, linkedHashMap, continuation);
        // Storing the map on the copy keeps each invocation's input separate while the two shared
        // collections keep growing.
        categoryMapCollector.map = obj;
        return categoryMapCollector;
    }

    @Override
    public final Object g(Object obj) {
        SluiceUtils.throwOnFailure(obj);
        Map map = (Map) this.map;
        String str = (String) map.get("category_id");
        String strNullIfBlank = XtreamClient.nullIfBlank(str);
        // When XtreamClient.nullIfBlank yields null, the map is skipped without touching either
        // collection.
        if (strNullIfBlank == null) {
            return q4.m_2.a;
        }
        // The id is added before the name is checked, so an id with no usable name still lands in
        // the set.
        this.categoryNames.add(strNullIfBlank);
        String str2 = (String) map.get("category_name");
        // The first non-blank name seen for a category wins.
        if (str2 != null && (str2 = M4.k_2.S0(str2).toString()) != null && !M4.s_2.a0(str2) && !this.categoryIds.containsKey(strNullIfBlank)) {
            this.categoryIds.put(strNullIfBlank, str2);
        }
        return q4.m_2.a;
    }
}
