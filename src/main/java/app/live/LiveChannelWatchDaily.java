/*
 * Holds one row of live_channel_watch_daily: a channel's stable key, the day number, the
 * milliseconds watched that day and the latest watch time. WatchQueryCallable kind 0 builds it by
 * looking up those four columns by name. equals and hashCode compare and mix all four fields.
 */
package app.live;

import E4.k_2;
import app.util.DensityUtils;

public final class LiveChannelWatchDaily {

    public final String stableKey;

    /**
     * This is the day number stored in watch_day_epoch. The pruning and ranking queries compare it
     * with < and >=.
     */
    public final long watchDayEpoch;

    /**
     * This is the sum of every amount query 26 has added for this key and day, starting from the 0
     * that query 25 inserts.
     */
    public final long watchMs;

    /**
     * It only moves forward: query 26 replaces it only with a strictly larger time.
     */
    public final long lastWatchedMs;

    public LiveChannelWatchDaily(String stableKey, long watchDayEpoch, long watchMs, long lastWatchedMs) {
        k_2.f("stableKey", stableKey);
        this.stableKey = stableKey;
        this.watchDayEpoch = watchDayEpoch;
        this.watchMs = watchMs;
        this.lastWatchedMs = lastWatchedMs;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveChannelWatchDaily)) {
            return false;
        }
        LiveChannelWatchDaily liveChannelWatchDaily = (LiveChannelWatchDaily) obj;
        if (!k_2.a(this.stableKey, liveChannelWatchDaily.stableKey)) {
            return false;
        }
        if (this.watchDayEpoch != liveChannelWatchDaily.watchDayEpoch) {
            return false;
        }
        if (this.watchMs != liveChannelWatchDaily.watchMs) {
            return false;
        }
        return this.lastWatchedMs == liveChannelWatchDaily.lastWatchedMs;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.stableKey.hashCode() * 31;
        long j = this.watchDayEpoch;
        int i = (hashCode + ((int) (j ^ (j >>> 32)))) * 31;
        long j2 = this.watchMs;
        int i2 = (i + ((int) (j2 ^ (j2 >>> 32)))) * 31;
        long j3 = this.lastWatchedMs;
        // The key hash comes first, then each long is folded as Long.hashCode does, with a
        // multiply by 31 between fields.
        return i2 + ((int) (j3 ^ (j3 >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveChannelWatchDaily(stableKey=");
        sb.append(this.stableKey);
        sb.append(", watchDayEpoch=");
        sb.append(this.watchDayEpoch);
        sb.append(", watchMs=");
        sb.append(this.watchMs);
        sb.append(", lastWatchedMs=");
        // The builder ends with "lastWatchedMs="; the value and the closing parenthesis go to
        // DensityUtils.appendAndToString.
        return DensityUtils.appendAndToString(this.lastWatchedMs, ")", sb);
    }
}
