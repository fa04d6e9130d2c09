/*
 * Immutable result row for a program title search, holding program times and text beside the
 * channel and group values. Its field names match the column aliases of the searchPrograms query
 * in DatabaseAccess. Only programTitle is required to be non-null, and equals and hashCode compare
 * all thirteen fields.
 */
package app.live;

import app.checks.Checks;

public final class ProgramSearchRow {
    /**
     * channelId and groupId are plain ints, so unlike the String fields they cannot hold a missing
     * value.
     */
    public final int channelId;
    public final String channelName;
    public final long endMs;
    public final int groupId;
    /**
     * groupName can be null; the search query's LEFT JOIN yields NULL for it when a channel has no
     * matching group.
     */
    public final String groupName;
    public final boolean isFavorite;
    public final String programDescription;
    public final String programTitle;
    public final long startMs;
    public final String tvgId;
    public final String tvgLogo;
    public final String tvgName;
    public final String url;

    @Override
    public String toString() {
        return "ProgramSearchRow(programTitle=" + this.programTitle + ", programDescription=" + this.programDescription + ", startMs=" + this.startMs + ", endMs=" + this.endMs + ", channelId=" + this.channelId + ", tvgId=" + this.tvgId + ", channelName=" + this.channelName + ", tvgName=" + this.tvgName + ", tvgLogo=" + this.tvgLogo + ", url=" + this.url + ", groupId=" + this.groupId + ", groupName=" + this.groupName + ", isFavorite=" + this.isFavorite + ")";
    }

    @Override
    public int hashCode() {
        // programTitle is hashed directly because the constructor requires it; every other
        // reference field is null-checked and contributes 0 when null.
        int result = ((this.programTitle.hashCode() * 31) + (this.programDescription == null ? 0 : this.programDescription.hashCode())) * 31;
        long j = this.startMs;
        // Longs fold as x ^ (x >>> 32): startMs = 1000 gives 1000, since its high half is zero.
        int result2 = (result + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.endMs;
        int result3 = (((result2 + ((int) (j2 ^ (j2 >>> 32)))) * 31) + this.channelId) * 31;
        String str = this.tvgId;
        int result4 = (result3 + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.channelName;
        int result5 = (result4 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.tvgName;
        int result6 = (result5 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.tvgLogo;
        int result7 = (result6 + (str4 == null ? 0 : str4.hashCode())) * 31;
        String str5 = this.url;
        int result8 = (((result7 + (str5 == null ? 0 : str5.hashCode())) * 31) + this.groupId) * 31;
        String str6 = this.groupName;
        // isFavorite closes the hash with 1231 for true and 1237 for false, the same values
        // Boolean.hashCode uses.
        return ((result8 + (str6 != null ? str6.hashCode() : 0)) * 31) + (this.isFavorite ? 1231 : 1237);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProgramSearchRow)) {
            return false;
        }
        ProgramSearchRow other = (ProgramSearchRow) obj;
        // Fields are compared in constructor order, returning false at the first difference; the
        // nullable strings go through Checks.areEqual.
        if (!Checks.areEqual(this.programTitle, other.programTitle)) {
            return false;
        }
        if (!Checks.areEqual(this.programDescription, other.programDescription)) {
            return false;
        }
        if (this.startMs != other.startMs) {
            return false;
        }
        if (this.endMs != other.endMs) {
            return false;
        }
        if (this.channelId != other.channelId) {
            return false;
        }
        if (!Checks.areEqual(this.tvgId, other.tvgId)) {
            return false;
        }
        if (!Checks.areEqual(this.channelName, other.channelName)) {
            return false;
        }
        if (!Checks.areEqual(this.tvgName, other.tvgName)) {
            return false;
        }
        if (!Checks.areEqual(this.tvgLogo, other.tvgLogo)) {
            return false;
        }
        if (!Checks.areEqual(this.url, other.url)) {
            return false;
        }
        if (this.groupId != other.groupId) {
            return false;
        }
        if (!Checks.areEqual(this.groupName, other.groupName)) {
            return false;
        }
        if (this.isFavorite != other.isFavorite) {
            return false;
        }
        return true;
    }

    public ProgramSearchRow(String programTitle2, String programDescription2, long startMs2, long endMs2, int channelId2, String tvgId2, String channelName2, String tvgName2, String tvgLogo2, String url2, int groupId2, String groupName2, boolean isFavorite2) {
        // Only programTitle is checked; every other reference argument may be null and is stored
        // as given.
        Checks.requireNotNull("programTitle", programTitle2);
        this.programTitle = programTitle2;
        this.programDescription = programDescription2;
        this.startMs = startMs2;
        this.endMs = endMs2;
        this.channelId = channelId2;
        this.tvgId = tvgId2;
        this.channelName = channelName2;
        this.tvgName = tvgName2;
        this.tvgLogo = tvgLogo2;
        this.url = url2;
        this.groupId = groupId2;
        this.groupName = groupName2;
        this.isFavorite = isFavorite2;
    }
}
