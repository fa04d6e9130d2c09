package app.util;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import integrity.AppSignatureInfo;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.ResultKt;

/** Result and URL helpers of the theme pack manager. */
public final class AppUtils {
    private AppUtils() {
    }

    /** A failed kotlin.Result value carrying the error. */
    public static Object toFailure(Throwable error) {
        return ResultKt.createFailure(error);
    }

    /**
     * Whether both addresses have the same scheme, host and port (the default port of the scheme
     * when none is given). An address that does not parse matches nothing.
     */
    public static boolean isSameOrigin(String first, String second) {
        try {
            java.net.URI a = new java.net.URI(first.trim());
            java.net.URI b = new java.net.URI(second.trim());
            if (a.getScheme() == null || a.getHost() == null || b.getScheme() == null || b.getHost() == null) {
                return false;
            }
            return a.getScheme().equalsIgnoreCase(b.getScheme())
                    && a.getHost().equalsIgnoreCase(b.getHost())
                    && port(a) == port(b);
        } catch (java.net.URISyntaxException e) {
            return false;
        }
    }

    private static int port(java.net.URI uri) {
        if (uri.getPort() != -1) {
            return uri.getPort();
        }
        return "https".equalsIgnoreCase(uri.getScheme()) ? 443 : "http".equalsIgnoreCase(uri.getScheme()) ? 80 : -1;
    }

    /** Whether the address uses https. */
    public static boolean isHttpsUrl(String url) {
        return url.trim().toLowerCase(Locale.ROOT).startsWith("https://");
    }

    /** The installer of the official build's store listing. */
    private static final String TRUSTED_INSTALLER = "com.android.vending";

    /**
     * This installation as the theme pack service checks it: package, version, debuggable flag,
     * installer, the SHA-256 digests of the signing certificates and whether one is the official
     * build's (PlaceholderUtil.isOfficialApp). The official certificate is not part of this code,
     * so the expected digest is empty and no build matches it.
     */
    @SuppressWarnings("deprecation")
    public static AppSignatureInfo getAppSignatureInfo(Context context) {
        PackageManager packageManager = context.getPackageManager();
        String packageName = context.getPackageName();
        String versionName = "";
        long versionCode = 0L;
        List<String> digests = new ArrayList<>();
        try {
            PackageInfo info;
            Signature[] signatures;
            if (Build.VERSION.SDK_INT >= 28) {
                info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
                signatures = info.signingInfo == null ? null : info.signingInfo.getApkContentsSigners();
                versionCode = info.getLongVersionCode();
            } else {
                info = packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
                signatures = info.signatures;
                versionCode = info.versionCode;
            }
            versionName = info.versionName == null ? "" : info.versionName;
            if (signatures != null) {
                MessageDigest sha256 = MessageDigest.getInstance("SHA-256");
                for (Signature signature : signatures) {
                    StringBuilder hex = new StringBuilder();
                    for (byte b : sha256.digest(signature.toByteArray())) {
                        hex.append(String.format(Locale.ROOT, "%02x", b));
                    }
                    digests.add(hex.toString());
                }
            }
        } catch (Exception e) {
            // An unreadable package counts as unsigned.
        }
        boolean debuggable = (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        String installer = null;
        try {
            installer = Build.VERSION.SDK_INT >= 30
                    ? packageManager.getInstallSourceInfo(packageName).getInstallingPackageName()
                    : packageManager.getInstallerPackageName(packageName);
        } catch (Exception e) {
            // No installer is known.
        }
        boolean official = app.live.PlaceholderUtil.isOfficialApp(context);
        return new AppSignatureInfo(packageName, versionName, versionCode, debuggable, installer,
                TRUSTED_INSTALLER.equals(installer), digests, "", official);
    }
}
