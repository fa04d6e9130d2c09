/*
 * Value object for one on-demand index row: a content id, a title, an optional rating and year,
 * and an adult flag, with equals, hashCode and toString over all five fields.
 */
package app.live;

public final class OnDemandIndexEntry {
    public final int contentId;
    public final boolean isAdult;
    public final String rating;
    public final String title;
    public final String year;

    public OnDemandIndexEntry(int i, String str, String str2, String str3, boolean z) {
        // title is handed with its name to E4.k_2.f before being stored; rating and year get no
        // such call, and hashCode treats them as possibly null.
        E4.k_2.f("title", str);
        this.contentId = i;
        this.title = str;
        this.rating = str2;
        this.year = str3;
        this.isAdult = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof OnDemandIndexEntry)) {
            return false;
        }
        OnDemandIndexEntry onDemandIndexEntry = (OnDemandIndexEntry) obj;
        return this.contentId == onDemandIndexEntry.contentId && E4.k_2.a(this.title, onDemandIndexEntry.title) && E4.k_2.a(this.rating, onDemandIndexEntry.rating) && E4.k_2.a(this.year, onDemandIndexEntry.year) && this.isAdult == onDemandIndexEntry.isAdult;
    }

    @Override
    public final int hashCode() {
        // The chain starts from contentId * 31 and folds in title; rating and year add 0 when
        // null, and isAdult adds 1231 or 1237.
        int m = o0.D_2.s(this.contentId * 31, 31, this.title);
        String str = this.rating;
        int hashCode = (m + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.year;
        return ((hashCode + (str2 != null ? str2.hashCode() : 0)) * 31) + (this.isAdult ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "OnDemandIndexEntry(contentId=" + this.contentId + ", title=" + this.title + ", rating=" + this.rating + ", year=" + this.year + ", isAdult=" + this.isAdult + ")";
    }
}
