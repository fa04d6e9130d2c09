/*
 * Holds an immutable snapshot of the app's package identity, version, debug flag, installer and
 * signing certificates, all set once in the constructor.
 */
package integrity;

import java.util.List;

/** What the app knows about its own installation and signing, sent with theme pack requests. */
public final class AppSignatureInfo {
    public final String packageName;
    public final String versionName;
    public final long versionCode;
    public final boolean appDebuggable;
    public final String installerPackageName;
    /**
     * Records the caller's verdict on installerPackageName. This class applies no rule of its own.
     */
    public final boolean installerTrusted;
    /**
     * Holds SHA-256 digests of the signing certificates, one entry per certificate. The list is
     * stored as passed, so a caller that changes it later changes this object.
     */
    public final List<String> signingCertSha256;
    public final String expectedSigningCertSha256;
    /**
     * Stores whatever the caller decided. The constructor never compares signingCertSha256 with
     * expectedSigningCertSha256 itself.
     */
    public final boolean signingCertMatchesExpected;

    public AppSignatureInfo(String packageName, String versionName, long versionCode, boolean appDebuggable,
            String installerPackageName, boolean installerTrusted, List<String> signingCertSha256,
            String expectedSigningCertSha256, boolean signingCertMatchesExpected) {
        this.packageName = packageName;
        this.versionName = versionName;
        this.versionCode = versionCode;
        this.appDebuggable = appDebuggable;
        this.installerPackageName = installerPackageName;
        this.installerTrusted = installerTrusted;
        this.signingCertSha256 = signingCertSha256;
        this.expectedSigningCertSha256 = expectedSigningCertSha256;
        this.signingCertMatchesExpected = signingCertMatchesExpected;
    }
}
