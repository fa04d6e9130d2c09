/*
 * Holds a background job's conditions as plain fields and turns them into WorkManager Constraints
 * through toConstraints. The network field is an ordinal into NetworkType, and the charging,
 * battery and storage flags go to the builder as they are. Device idle is set only on API 23 and
 * above.
 */
package app.common;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import java.util.Set;

/**
 * The conditions a background job waits for: the network it needs (a NetworkType ordinal), power
 * and storage states, and content-change delays (-1 for none).
 */
public final class NetworkConstraints {
    /**
     * Index into NetworkType.values(), so 1 gives CONNECTED; a value outside the enum's range
     * makes toConstraints throw ArrayIndexOutOfBoundsException.
     */
    public final int requiredNetworkType;
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;

    public NetworkConstraints(int requiredNetworkType, boolean requiresCharging, boolean requiresDeviceIdle, boolean requiresBatteryNotLow, boolean requiresStorageNotLow, long contentTriggerUpdateDelayMillis, long contentTriggerMaxDelayMillis, Set contentUriTriggers) {
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    /** These conditions as WorkManager constraints. */
    public final Constraints toConstraints() {
        // A new builder is made on each call, so repeated calls give independent Constraints
        // objects.
        Constraints.Builder builder = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.values()[this.requiredNetworkType])
                .setRequiresCharging(this.requiresCharging)
                .setRequiresBatteryNotLow(this.requiresBatteryNotLow)
                .setRequiresStorageNotLow(this.requiresStorageNotLow);
        // The idle requirement is applied only from API 23; on older devices requiresDeviceIdle
        // has no effect on the built constraints.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            builder.setRequiresDeviceIdle(this.requiresDeviceIdle);
        }
        return builder.build();
    }
}
