/*
 * Immutable description of one offered update: version code and name, package, minimum SDK, APK
 * URL, SHA-256 text, size in bytes and notes. equals, hashCode and toString cover all eight
 * fields, so two releases are equal only when every field matches. InstallSessionJob keys its
 * one-attempt rule on versionCode and sizes the install session with sizeBytes.
 */
package app.update;

import Preconditions.Intrinsics;

import compose.ComposeNode;

import app.util.DensityUtils;

public final class UpdateRelease {
    public final String apkUrl;
    public final int minSdk;
    public final String notes;
    public final String packageName;
    public final String sha256;
    public final long sizeBytes;
    public final long versionCode;
    public final String versionName;

    public UpdateRelease(long versionCode, String versionName, String packageName, int minSdk, String apkUrl, String sha256, long sizeBytes, String notes) {
        this.versionCode = versionCode;
        this.versionName = versionName;
        this.packageName = packageName;
        this.minSdk = minSdk;
        this.apkUrl = apkUrl;
        this.sha256 = sha256;
        this.sizeBytes = sizeBytes;
        this.notes = notes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdateRelease)) {
            return false;
        }
        UpdateRelease updateRelease = (UpdateRelease) obj;
        // Numeric fields are compared with != and strings with areEqual, in the same order as the
        // constructor parameters.
        if (this.versionCode != updateRelease.versionCode || !Intrinsics.areEqual(this.versionName, updateRelease.versionName) || !Intrinsics.areEqual(this.packageName, updateRelease.packageName) || this.minSdk != updateRelease.minSdk || !Intrinsics.areEqual(this.apkUrl, updateRelease.apkUrl) || !Intrinsics.areEqual(this.sha256, updateRelease.sha256) || this.sizeBytes != updateRelease.sizeBytes || !Intrinsics.areEqual(this.notes, updateRelease.notes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        long versionCode = this.versionCode;
        // Each long is folded to an int by xoring its high and low halves: versionCode 5 gives 5,
        // which becomes 155 after the first multiply by 31, while 4294967297 folds to 0. minSdk is
        // added directly rather than mixed.
        int hash = ComposeNode.mixHash(ComposeNode.mixHash((ComposeNode.mixHash(ComposeNode.mixHash(((int) (versionCode ^ (versionCode >>> 32))) * 31, 31, this.versionName), 31, this.packageName) + this.minSdk) * 31, 31, this.apkUrl), 31, this.sha256);
        long sizeBytes = this.sizeBytes;
        // sizeBytes is folded the same way, and the hash of notes is added last.
        return this.notes.hashCode() + ((hash + ((int) (sizeBytes ^ (sizeBytes >>> 32)))) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("UpdateRelease(versionCode=");
        sb.append(this.versionCode);
        sb.append(", versionName=");
        sb.append(this.versionName);
        sb.append(", packageName=");
        sb.append(this.packageName);
        sb.append(", minSdk=");
        sb.append(this.minSdk);
        sb.append(", apkUrl=");
        sb.append(this.apkUrl);
        sb.append(", sha256=");
        sb.append(this.sha256);
        sb.append(", sizeBytes=");
        sb.append(this.sizeBytes);
        sb.append(", notes=");
        return DensityUtils.appendAndClose(sb, this.notes, ")");
    }
}
