/*
 * Immutable record of one playlist channel holding its names, stream URL, tvg id, name and logo,
 * xui id, catchup settings, main and sub group parts and group title. Besides the fifteen
 * constructor values it keeps a lower-cased copy of rawName. equals and hashCode cover those
 * fifteen values and leave out the derived name, which stays consistent because it is computed
 * from rawName alone.
 */
package app.playlist2;

import java.util.Locale;

import o0.D_2;
import app.util.DensityUtils;
import E4.Intrinsics;

public final class PlaylistEntry {
    public final String rawName;
    public final String channelName;
    public final String streamUrl;
    public final String tvgId;
    public final String tvgName;
    public final String tvgLogo;
    public final String xuiId;
    public final boolean catchupEnabled;
    public final int catchupDays;
    public final String catchupSource;
    public final String catchupMode;
    public final int catchupCorrectionSeconds;
    public final String main;
    public final String sub;
    public final String groupTitle;
    /**
     * Derived in the constructor; it is not compared in equals, hashed, or printed by toString.
     */
    public final String normalizedName;

    /**
     * Arguments follow the field order: seven strings, the catchup flag, days, source, mode,
     * correction seconds, then main, sub and group title.
     */
    public PlaylistEntry(String str, String str2, String str3, String str4, String str5, String str6, String str7, boolean z, int i, String str8, String str9, int i2, String str10, String str11, String str12) {
        Intrinsics.f("rawName", str);
        Intrinsics.f("channelName", str2);
        Intrinsics.f("streamUrl", str3);
        Intrinsics.f("main", str10);
        Intrinsics.f("sub", str11);
        this.rawName = str;
        this.channelName = str2;
        this.streamUrl = str3;
        this.tvgId = str4;
        this.tvgName = str5;
        this.tvgLogo = str6;
        this.xuiId = str7;
        // A boolean here, while CatchupDefaults carries the matching setting as a String.
        this.catchupEnabled = z;
        this.catchupDays = i;
        this.catchupSource = str8;
        this.catchupMode = str9;
        this.catchupCorrectionSeconds = i2;
        this.main = str10;
        this.sub = str11;
        this.groupTitle = str12;
        // Locale.ROOT keeps lowering independent of the device locale, so a Turkish default locale
        // cannot turn "I" into a dotless "ı"; rawName must be non-null since this call
        // dereferences it.
        String lowerCase = str.toLowerCase(Locale.ROOT);
        Intrinsics.e("toLowerCase(...)", lowerCase);
        this.normalizedName = lowerCase;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlaylistEntry)) {
            return false;
        }
        PlaylistEntry playlistEntry = (PlaylistEntry) obj;
        // All fifteen constructor values take part; normalizedName need not, since it depends only
        // on rawName.
        return Intrinsics.a(this.rawName, playlistEntry.rawName) && Intrinsics.a(this.channelName, playlistEntry.channelName) && Intrinsics.a(this.streamUrl, playlistEntry.streamUrl) && Intrinsics.a(this.tvgId, playlistEntry.tvgId) && Intrinsics.a(this.tvgName, playlistEntry.tvgName) && Intrinsics.a(this.tvgLogo, playlistEntry.tvgLogo) && Intrinsics.a(this.xuiId, playlistEntry.xuiId) && this.catchupEnabled == playlistEntry.catchupEnabled && this.catchupDays == playlistEntry.catchupDays && Intrinsics.a(this.catchupSource, playlistEntry.catchupSource) && Intrinsics.a(this.catchupMode, playlistEntry.catchupMode) && this.catchupCorrectionSeconds == playlistEntry.catchupCorrectionSeconds && Intrinsics.a(this.main, playlistEntry.main) && Intrinsics.a(this.sub, playlistEntry.sub) && Intrinsics.a(this.groupTitle, playlistEntry.groupTitle);
    }

    /**
     * Builds a 31-based hash over the same fifteen values in declaration order, so equal entries
     * hash alike.
     */
    public final int hashCode() {
        int iS = D_2.s(D_2.s(this.rawName.hashCode() * 31, 31, this.channelName), 31, this.streamUrl);
        String str = this.tvgId;
        // The nullable tvg, xui, catchup string and group title fields add 0 when null instead of
        // throwing.
        int iHashCode = (iS + (str == null ? 0 : str.hashCode())) * 31;
        String str2 = this.tvgName;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.tvgLogo;
        int iHashCode3 = (iHashCode2 + (str3 == null ? 0 : str3.hashCode())) * 31;
        String str4 = this.xuiId;
        // The flag adds 1231 for true and 1237 for false, matching Boolean.hashCode.
        int iHashCode4 = (((((iHashCode3 + (str4 == null ? 0 : str4.hashCode())) * 31) + (this.catchupEnabled ? 1231 : 1237)) * 31) + this.catchupDays) * 31;
        String str5 = this.catchupSource;
        int iHashCode5 = (iHashCode4 + (str5 == null ? 0 : str5.hashCode())) * 31;
        String str6 = this.catchupMode;
        int iS2 = D_2.s(D_2.s((((iHashCode5 + (str6 == null ? 0 : str6.hashCode())) * 31) + this.catchupCorrectionSeconds) * 31, 31, this.main), 31, this.sub);
        String str7 = this.groupTitle;
        // groupTitle is added last, with no further multiply by 31.
        return iS2 + (str7 != null ? str7.hashCode() : 0);
    }

    public final String toString() {
        // Prints the fifteen constructor values in field order; StringBuilder.append prints null
        // fields as "null".
        StringBuilder sbSb = new StringBuilder("PlaylistEntry(rawName=");
        sbSb.append(this.rawName);
        sbSb.append(", channelName=");
        sbSb.append(this.channelName);
        sbSb.append(", streamUrl=");
        sbSb.append(this.streamUrl);
        sbSb.append(", tvgId=");
        sbSb.append(this.tvgId);
        sbSb.append(", tvgName=");
        sbSb.append(this.tvgName);
        sbSb.append(", tvgLogo=");
        sbSb.append(this.tvgLogo);
        sbSb.append(", xuiId=");
        sbSb.append(this.xuiId);
        sbSb.append(", catchupEnabled=");
        sbSb.append(this.catchupEnabled);
        sbSb.append(", catchupDays=");
        sbSb.append(this.catchupDays);
        sbSb.append(", catchupSource=");
        sbSb.append(this.catchupSource);
        sbSb.append(", catchupMode=");
        sbSb.append(this.catchupMode);
        sbSb.append(", catchupCorrectionSeconds=");
        sbSb.append(this.catchupCorrectionSeconds);
        sbSb.append(", main=");
        sbSb.append(this.main);
        sbSb.append(", sub=");
        sbSb.append(this.sub);
        sbSb.append(", groupTitle=");
        return DensityUtils.appendAndBuild(sbSb, this.groupTitle, ")");
    }
}
