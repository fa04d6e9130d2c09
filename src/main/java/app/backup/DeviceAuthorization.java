/*
 * Immutable value that carries one device-authorization session from StartDeviceAuthorization to
 * PollDeviceAuthorization, which sends deviceCode back to the token endpoint on each poll.
 * Equality, hashing and text form cover all five fields.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;

/** The code/URL a user enters on another device while authorizing, plus the polling interval. */
public final class DeviceAuthorization {
    public final String deviceCode;
    public final String userCode;
    public final String verificationUrl;
    /**
     * Seconds the session lasts as Google reported it; StartDeviceAuthorization uses 1800 when the
     * reply omits it.
     */
    public final long expiresInSeconds;
    /**
     * When StartDeviceAuthorization builds this, the value is never below 5, because a smaller or
     * missing interval is raised to 5.
     */
    public final long pollIntervalSeconds;

    /**
     * The two numbers come first and the three strings after, unlike the field order, so
     * positional calls must follow this signature.
     */
    public DeviceAuthorization(long expiresInSeconds, long pollIntervalSeconds, String deviceCode, String userCode, String verificationUrl) {
        this.deviceCode = deviceCode;
        this.userCode = userCode;
        this.verificationUrl = verificationUrl;
        this.expiresInSeconds = expiresInSeconds;
        this.pollIntervalSeconds = pollIntervalSeconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DeviceAuthorization)) return false;
        DeviceAuthorization other = (DeviceAuthorization) o;
        if (!Intrinsics.areEqual(this.deviceCode, other.deviceCode)) return false;
        if (!Intrinsics.areEqual(this.userCode, other.userCode)) return false;
        if (!Intrinsics.areEqual(this.verificationUrl, other.verificationUrl)) return false;
        if (this.expiresInSeconds != other.expiresInSeconds) return false;
        if (this.pollIntervalSeconds != other.pollIntervalSeconds) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The three strings are dereferenced directly, so a null string makes hashCode throw
        // NullPointerException, while equals accepts nulls.
        int result = this.deviceCode.hashCode();
        result = (result * 31) + this.userCode.hashCode();
        result = (result * 31) + this.verificationUrl.hashCode();
        result = (result * 31) + Long.hashCode(this.expiresInSeconds);
        return (result * 31) + Long.hashCode(this.pollIntervalSeconds);
    }

    @Override
    public final String toString() {
        // The label differs from the class name, and every field, including the device code, is
        // printed in full.
        StringBuilder sb = new StringBuilder("GoogleDriveDeviceAuthorization(deviceCode=");
        sb.append(this.deviceCode);
        sb.append(", userCode=");
        sb.append(this.userCode);
        sb.append(", verificationUrl=");
        sb.append(this.verificationUrl);
        sb.append(", expiresInSeconds=");
        sb.append(this.expiresInSeconds);
        sb.append(", pollIntervalSeconds=");
        sb.append(this.pollIntervalSeconds);
        sb.append(")");
        return sb.toString();
    }
}
