/*
 * Immutable summary of one channel group for an organizer view: its required name, whether it is
 * custom, and how many channels it holds, with value equality over all three.
 */
package app.sync;

import app.ui.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;

public final class LiveOrganizerGroup {
    public final String name;
    public final boolean isCustom;
    public final int channelCount;

    /**
     * The count comes first in the argument list although it is the last field, and the name must
     * be non-null or construction throws.
     */
    public LiveOrganizerGroup(int channelCount, String name, boolean isCustom) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.isCustom = isCustom;
        this.channelCount = channelCount;
    }

    public final String getName() {
        return this.name;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LiveOrganizerGroup)) {
            return false;
        }
        LiveOrganizerGroup that = (LiveOrganizerGroup) other;
        if (!Intrinsics.areEqual(this.name, that.name)) {
            return false;
        }
        if (this.isCustom != that.isCustom) {
            return false;
        }
        return this.channelCount == that.channelCount;
    }

    @Override
    public final int hashCode() {
        // Booleans hash as 1231 for true and 1237 for false, matching Boolean.hashCode. A custom
        // and a non-custom group with the same name and count therefore differ by 6 * 31 = 186.
        return (((this.name.hashCode() * 31) + (this.isCustom ? 1231 : 1237)) * 31) + this.channelCount;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveOrganizerGroup(name=");
        sb.append(this.name);
        sb.append(", isCustom=");
        sb.append(this.isCustom);
        sb.append(", channelCount=");
        return CollectionUtils.appendIntAndBuild(sb, this.channelCount, ")");
    }
}
