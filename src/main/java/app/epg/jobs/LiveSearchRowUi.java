/*
 * Immutable value holder for one live search row: a non-null key, an optional channel and a
 * non-null list of slots, with field-by-field equality, hashing and a readable text form.
 */
package app.epg.jobs;

import app.sync.LiveSearchItem;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class LiveSearchRowUi {
    public final String key;
    public final LiveSearchItem channel;
    public final List slots;

    /**
     * key and slots are null-checked on entry and throw when missing; channel may be null.
     */
    public LiveSearchRowUi(String str, LiveSearchItem liveSearchItem, List list) {
        Intrinsics.checkNotNullParameter(str, "key");
        Intrinsics.checkNotNullParameter(list, "slots");
        this.key = str;
        this.channel = liveSearchItem;
        this.slots = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveSearchRowUi)) {
            return false;
        }
        LiveSearchRowUi liveSearchRowUi = (LiveSearchRowUi) obj;
        if (!Intrinsics.areEqual(this.key, liveSearchRowUi.key) || !Intrinsics.areEqual(this.channel, liveSearchRowUi.channel) || !Intrinsics.areEqual(this.slots, liveSearchRowUi.slots)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines hashes as (key*31 + channel)*31 + slots, with a null channel counting as 0. For
        // key hash 1, no channel and slots hash 5, that gives (31 + 0)*31 + 5 = 966.
        return this.slots.hashCode() + (((this.channel == null ? 0 : this.channel.hashCode()) + (this.key.hashCode() * 31)) * 31);
    }

    public final String toString() {
        return "LiveSearchRowUi(key=" + this.key + ", channel=" + this.channel + ", slots=" + this.slots + ")";
    }
}
