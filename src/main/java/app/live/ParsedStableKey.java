/*
 * Pairs a RecentLiveChannels.StableKeyType with its string value as a value object, so two keys
 * are equal only when both the type and the value match.
 */
package app.live;

import app.util.DensityUtils;
import app.live.RecentLiveChannels.StableKeyType;

public final class ParsedStableKey {
    public final StableKeyType type;
    public final String value;

    public ParsedStableKey(StableKeyType stableKeyType, String str) {
        E4.k_2.f("value", str);
        this.type = stableKeyType;
        this.value = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ParsedStableKey)) {
            return false;
        }
        ParsedStableKey parsedStableKey = (ParsedStableKey) obj;
        // type is compared with ==, that is by reference, and value through E4.k_2.a.
        return this.type == parsedStableKey.type && E4.k_2.a(this.value, parsedStableKey.value);
    }

    @Override
    public final int hashCode() {
        // Has no null guard, so a null type makes hashCode throw NullPointerException; otherwise
        // the result is value.hashCode() + 31 * type.hashCode().
        return this.value.hashCode() + (this.type.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ParsedStableKey(type=");
        sb.append(this.type);
        sb.append(", value=");
        return DensityUtils.appendAndFinish(sb, this.value, ")");
    }
}
