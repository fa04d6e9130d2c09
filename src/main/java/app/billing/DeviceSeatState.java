/*
 * Immutable snapshot of a device seat screen: whether it is loading, the device list, the active
 * count against the limit, the limit-reached flag, the activity window in days and an optional
 * message. A masked constructor fills in defaults for omitted values, and copy builds a new state
 * that can change only loading and message while carrying every other field over. equals and
 * hashCode cover all seven fields.
 */
package app.billing;

import E4.k_2;

import app.util.DensityUtils;

import java.util.List;

public final class DeviceSeatState {

    public final boolean loading;

    public final List devices;

    public final int activeDeviceCount;

    public final int deviceLimit;

    public final boolean deviceLimitReached;

    public final int activeWindowDays;

    public final String message;

    // bits of defaultsMask select the default value for each omitted argument
    public DeviceSeatState(java.util.List devices, int activeDeviceCount, int deviceLimit, boolean deviceLimitReached, int activeWindowDays, String message, int defaultsMask) {
        // Defaults by bit: 2 gives r4.u_2.u for devices, 4 gives count 0, 8 gives limit 1, 0x10
        // gives false and 0x40 gives a null message. loading is always false here and
        // activeWindowDays is always taken as passed, since no bit covers it. Example: mask 0x48
        // keeps devices, count, flag and window from the arguments but sets limit 1 and message
        // null.
        this(false, (defaultsMask & 2) != 0 ? r4.u_2.u : devices, (defaultsMask & 4) != 0 ? 0 : activeDeviceCount, (defaultsMask & 8) != 0 ? 1 : deviceLimit, (defaultsMask & 0x10) != 0 ? false : deviceLimitReached, activeWindowDays, (defaultsMask & 0x40) != 0 ? null : message);
    }

    public DeviceSeatState(boolean loading, List devices, int activeDeviceCount, int deviceLimit, boolean deviceLimitReached, int activeWindowDays, String message) {
        // devices goes through k_2.f under its name before any field is set; the numbers are
        // stored as given with no range checks.
        k_2.f("devices", devices);
        this.loading = loading;
        this.devices = devices;
        this.activeDeviceCount = activeDeviceCount;
        this.deviceLimit = deviceLimit;
        this.deviceLimitReached = deviceLimitReached;
        this.activeWindowDays = activeWindowDays;
        this.message = message;
    }

    /**
     * Bit 1 keeps the old loading and bit 64 keeps the old message; devices, counts, limit, flag
     * and window always come from the source. Example: copy(s, true, null, 64) gives loading true
     * with the message of s.
     */
    public static DeviceSeatState copy(DeviceSeatState deviceSeatState, boolean loading, String message, int defaultsMask) {
        if ((defaultsMask & 1) != 0) {
            loading = deviceSeatState.loading;
        }
        boolean newLoading = loading;
        List list = deviceSeatState.devices;
        int activeDeviceCount = deviceSeatState.activeDeviceCount;
        int deviceLimit = deviceSeatState.deviceLimit;
        boolean deviceLimitReached = deviceSeatState.deviceLimitReached;
        int activeWindowDays = deviceSeatState.activeWindowDays;
        if ((defaultsMask & 64) != 0) {
            message = deviceSeatState.message;
        }
        deviceSeatState.getClass();
        k_2.f("devices", list);
        return new DeviceSeatState(newLoading, list, activeDeviceCount, deviceLimit, deviceLimitReached, activeWindowDays, message);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceSeatState)) {
            return false;
        }
        DeviceSeatState deviceSeatState = (DeviceSeatState) obj;
        if (this.loading != deviceSeatState.loading || !k_2.a(this.devices, deviceSeatState.devices) || this.activeDeviceCount != deviceSeatState.activeDeviceCount || this.deviceLimit != deviceSeatState.deviceLimit || this.deviceLimitReached != deviceSeatState.deviceLimitReached || this.activeWindowDays != deviceSeatState.activeWindowDays || !k_2.a(this.message, deviceSeatState.message)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Fields are combined in declaration order with multiplier 31; booleans add 1231 or 1237
        // and a null message adds 0.
        int hash = (((DensityUtils.combineHash((this.loading ? 1231 : 1237) * 31, 31, this.devices) + this.activeDeviceCount) * 31) + this.deviceLimit) * 31;
        int limitReachedHash = this.deviceLimitReached ? 1231 : 1237;
        int hash2 = (((hash + limitReachedHash) * 31) + this.activeWindowDays) * 31;
        String message = this.message;
        return hash2 + (message == null ? 0 : message.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeviceSeatState(loading=");
        sb.append(this.loading);
        sb.append(", devices=");
        sb.append(this.devices);
        sb.append(", activeDeviceCount=");
        sb.append(this.activeDeviceCount);
        sb.append(", deviceLimit=");
        sb.append(this.deviceLimit);
        sb.append(", deviceLimitReached=");
        sb.append(this.deviceLimitReached);
        sb.append(", activeWindowDays=");
        sb.append(this.activeWindowDays);
        sb.append(", message=");
        return DensityUtils.appendAndBuild(sb, this.message, ")");
    }
}
