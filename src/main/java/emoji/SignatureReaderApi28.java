/*
 * Reads a package's signing certificates on API 28 and later by asking the package manager for
 * GET_SIGNING_CERTIFICATES and returning the APK content signers.
 */
package emoji;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

import theme.SharedCompanion;

/** From API 28, reads the package's signing certificates through its signing info. */
public final class SignatureReaderApi28 extends SharedCompanion {
    public SignatureReaderApi28(int kind) {
        super(kind);
    }

    @Override
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        // An unknown package name makes getPackageInfo throw NameNotFoundException, which passes
        // to the caller.
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES).signingInfo.getApkContentsSigners();
    }
}
