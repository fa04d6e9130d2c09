/*
 * Immutable key for the TitleNormalizer cache: the same title may normalize differently per group
 * and skipArticles flag, so all three take part in equality.
 */
package app.playlist2;

import E4.Intrinsics;

public final class IndexKey {
    public final String title;
    public final String group;
    public final boolean skipArticles;

    public IndexKey(String str, String str2, boolean z) {
        Intrinsics.f("title", str);
        this.title = str;
        // group may be null; equals and hashCode accept that, hashing null as 0.
        this.group = str2;
        this.skipArticles = z;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof IndexKey)) {
            return false;
        }
        IndexKey indexKey = (IndexKey) obj;
        return Intrinsics.a(this.title, indexKey.title) && Intrinsics.a(this.group, indexKey.group) && this.skipArticles == indexKey.skipArticles;
    }

    public final int hashCode() {
        int iHashCode = this.title.hashCode() * 31;
        String str = this.group;
        // 1231 and 1237 are the values Boolean.hashCode gives for true and false, so the flag
        // changes the hash.
        return ((iHashCode + (str == null ? 0 : str.hashCode())) * 31) + (this.skipArticles ? 1231 : 1237);
    }

    public final String toString() {
        return "IndexKey(title=" + this.title + ", group=" + this.group + ", skipArticles=" + this.skipArticles + ")";
    }
}
