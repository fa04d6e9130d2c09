/*
 * Immutable value holding catchup settings: a flag string, a day count, a source, a mode and a
 * correction in seconds, with equality, hashing and text built over all five.
 */
package app.playlist2;

import app.ui.CollectionUtils;
import E4.Intrinsics;

public final class CatchupDefaults {
    /**
     * Kept as a String, not a boolean, and may be null; equals and hashCode treat null as an
     * ordinary value.
     */
    public final String enabledFlag;
    public final int days;
    public final String source;
    public final String mode;
    public final int correctionSeconds;

    /**
     * Arguments run days, correctionSeconds, then the three strings, unlike the field order: new
     * CatchupDefaults(7, 30, "1", s, m) gives days 7 and correctionSeconds 30.
     */
    public CatchupDefaults(int i, int i2, String str, String str2, String str3) {
        this.enabledFlag = str;
        this.days = i;
        this.source = str2;
        this.mode = str3;
        this.correctionSeconds = i2;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CatchupDefaults)) {
            return false;
        }
        CatchupDefaults catchupDefaults = (CatchupDefaults) obj;
        return Intrinsics.a(this.enabledFlag, catchupDefaults.enabledFlag) && this.days == catchupDefaults.days && Intrinsics.a(this.source, catchupDefaults.source) && Intrinsics.a(this.mode, catchupDefaults.mode) && this.correctionSeconds == catchupDefaults.correctionSeconds;
    }

    /**
     * Folds the fields in declaration order with multiplier 31; a null string adds 0, so two
     * instances equal under equals also hash alike.
     */
    public final int hashCode() {
        String str = this.enabledFlag;
        int iHashCode = (((str == null ? 0 : str.hashCode()) * 31) + this.days) * 31;
        String str2 = this.source;
        int iHashCode2 = (iHashCode + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.mode;
        return ((iHashCode2 + (str3 != null ? str3.hashCode() : 0)) * 31) + this.correctionSeconds;
    }

    public final String toString() {
        StringBuilder sbSb = new StringBuilder("CatchupDefaults(enabledFlag=");
        sbSb.append(this.enabledFlag);
        sbSb.append(", days=");
        sbSb.append(this.days);
        sbSb.append(", source=");
        sbSb.append(this.source);
        sbSb.append(", mode=");
        sbSb.append(this.mode);
        sbSb.append(", correctionSeconds=");
        return CollectionUtils.appendAndBuild(sbSb, this.correctionSeconds, ")");
    }
}
