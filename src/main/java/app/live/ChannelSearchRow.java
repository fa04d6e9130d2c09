/*
 * Holds one result row of ChannelDao.searchChannels, whose SELECT aliases are these field names.
 * equals, hashCode and toString are value-based over all nine fields.
 */
package app.live;

public final class ChannelSearchRow {
    public final int channelId;
    public final String channelName;
    public final int groupId;
    public final String groupName;
    public final boolean isFavorite;
    public final String tvgId;
    public final String tvgLogo;
    public final String tvgName;
    public final String url;

    /**
     * Parameter order follows the SELECT list of searchChannels rather than the field order above.
     * groupName comes from a LEFT JOIN, so it can be null for a channel without a group.
     */
    public ChannelSearchRow(int i, String str, String str2, String str3, String str4, String str5, int i2, String str6, boolean z) {
        this.channelId = i;
        this.tvgId = str;
        this.tvgName = str2;
        this.channelName = str3;
        this.tvgLogo = str4;
        this.url = str5;
        this.groupId = i2;
        this.groupName = str6;
        this.isFavorite = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ChannelSearchRow)) {
            return false;
        }
        ChannelSearchRow channelSearchRow = (ChannelSearchRow) obj;
        // Fields are compared in constructor order; the String fields, which may be null, go
        // through E4.k_2.a rather than equals.
        return this.channelId == channelSearchRow.channelId && E4.k_2.a(this.tvgId, channelSearchRow.tvgId) && E4.k_2.a(this.tvgName, channelSearchRow.tvgName) && E4.k_2.a(this.channelName, channelSearchRow.channelName) && E4.k_2.a(this.tvgLogo, channelSearchRow.tvgLogo) && E4.k_2.a(this.url, channelSearchRow.url) && this.groupId == channelSearchRow.groupId && E4.k_2.a(this.groupName, channelSearchRow.groupName) && this.isFavorite == channelSearchRow.isFavorite;
    }

    @Override
    public final int hashCode() {
        // A 31-multiplier chain over the fields in constructor order, in which a null String
        // counts as 0 and isFavorite adds 1231 or 1237, as Boolean.hashCode does. A row with every
        // int 0, every String null and isFavorite false hashes to 1237.
        int i = this.channelId * 31;
        String str = this.tvgId;
        int hashCode = (i + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.tvgName;
        int hashCode2 = (hashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.channelName;
        int hashCode3 = (hashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.tvgLogo;
        int hashCode4 = (hashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.url;
        int hashCode5 = (((hashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31) + this.groupId) * 31;
        String str6 = this.groupName;
        return ((hashCode5 + (str6 != null ? str6.hashCode() : 0)) * 31) + (this.isFavorite ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ChannelSearchRow(channelId=");
        sb.append(this.channelId);
        sb.append(", tvgId=");
        sb.append(this.tvgId);
        sb.append(", tvgName=");
        sb.append(this.tvgName);
        sb.append(", channelName=");
        sb.append(this.channelName);
        sb.append(", tvgLogo=");
        sb.append(this.tvgLogo);
        sb.append(", url=");
        sb.append(this.url);
        sb.append(", groupId=");
        sb.append(this.groupId);
        sb.append(", groupName=");
        sb.append(this.groupName);
        sb.append(", isFavorite=");
        sb.append(this.isFavorite);
        sb.append(")");
        return sb.toString();
    }
}
