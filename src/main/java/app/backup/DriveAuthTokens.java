/*
 * Immutable pair of OAuth tokens plus the access token's lifetime, built by
 * PollDeviceAuthorization from a successful token reply. Equality, hashing and text form use all
 * three fields.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;

/**
 * Google Drive OAuth tokens returned once a device authorization has been approved.
 */
public final class DriveAuthTokens {
    public final String accessToken;
    public final String refreshToken;
    /**
     * Lifetime of accessToken in seconds; PollDeviceAuthorization puts 3600 here when the reply
     * omits expires_in.
     */
    public final long expiresInSeconds;

    /**
     * When PollDeviceAuthorization builds this, both strings have passed requireString and so are
     * never blank.
     */
    public DriveAuthTokens(String accessToken, String refreshToken, long expiresInSeconds) {
        this.accessToken = accessToken;
        this.refreshToken = refreshToken;
        this.expiresInSeconds = expiresInSeconds;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof DriveAuthTokens)) return false;
        DriveAuthTokens other = (DriveAuthTokens) o;
        if (!Intrinsics.areEqual(this.accessToken, other.accessToken)) return false;
        if (!Intrinsics.areEqual(this.refreshToken, other.refreshToken)) return false;
        if (this.expiresInSeconds != other.expiresInSeconds) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Both token strings are dereferenced, so a null token makes hashCode throw
        // NullPointerException.
        int result = this.accessToken.hashCode();
        result = (result * 31) + this.refreshToken.hashCode();
        result = (result * 31) + Long.hashCode(this.expiresInSeconds);
        return result;
    }

    @Override
    public final String toString() {
        // The label differs from the class name, and both tokens appear in full.
        StringBuilder sb = new StringBuilder("GoogleDriveAuthorizationTokens(accessToken=");
        sb.append(this.accessToken);
        sb.append(", refreshToken=");
        sb.append(this.refreshToken);
        sb.append(", expiresInSeconds=");
        sb.append(this.expiresInSeconds);
        sb.append(")");
        return sb.toString();
    }
}
