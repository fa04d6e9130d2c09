package theme;

import android.content.pm.PackageManager;
import android.content.pm.Signature;

/**
 * Reads the signing certificates of an installed package, for the emoji font provider lookup.
 * This base reads them the way releases before API 28 do; kind tells the shared helpers apart.
 */
public class SharedCompanion {
    public final int kind;

    public SharedCompanion(int kind) {
        this.kind = kind;
    }

    @SuppressWarnings("deprecation")
    public Signature[] getSignatures(PackageManager packageManager, String packageName) throws PackageManager.NameNotFoundException {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures;
    }
}
