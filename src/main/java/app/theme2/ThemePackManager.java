/*
 * Fetches, verifies and unpacks downloadable theme styles into the app's files directory, and
 * finds the artwork files a theme variant should display. applyVariant hands work to a
 * single-thread executor, which runs installVariant: asset picks the variant's artwork,
 * requestAccess asks the access server for a grant and a download description, isInstalled
 * compares that with the on-disk marker, and installStyle downloads, checks, stages and swaps the
 * style directory in, using sha256Of on the archive. Lookups go the other way: getLoadingFile
 * tries findInstalledStyleFile, which reads the .installed.json marker through readInstalledStyle,
 * and then findBundledFile. styleDir, httpClient and revisionCounter are shared by these paths,
 * and revisionCounter moves only after a successful swap.
 */
package app.theme2;

import app.billing.DirectApiClient;
import app.util.AppUtils;
import device.MathUtils;
import integrity.AppSignatureInfo;
import live.PlaceholderUtil;
import startup.UnmatchedCaseException;
import app.theme.LoadingPresentation;
import app.theme.ThemeVariant;
import app.theme.ThemeVariantArtwork;
import app.util.DensityUtils;
import util.MediaTypes;

import E4.k_2;

import Q4.J_2;
import Q4.O_2;
import Q4.c0_2;

import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient.Builder;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import app.channels2.l_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ThemePackManager {
    /**
     * Content type of the JSON body that requestAccess posts.
     */
    public static final okhttp3.MediaType JSON_MEDIA_TYPE =
            MediaTypes.parse("application/json; charset=utf-8");
    /**
     * The pattern string admits exactly 64 lowercase hex characters; requestAccess lowercases the
     * server's hash before testing it, so an uppercase hash from the server is still accepted.
     */
    public static final M4.h_2 SHA256_PATTERN = new M4.h_2("^[a-f0-9]{64}$");
    /**
     * Style ids allowed by this pattern hold 3 to 100 lowercase letters, digits or underscores,
     * with no slash or dot, so an accepted id names one directory directly under styleDir.
     */
    public static final M4.h_2 STYLE_ID_PATTERN = new M4.h_2("^[a-z0-9_]{3,100}$");
    /**
     * File names allowed by this pattern hold 3 to 160 letters, digits, underscores, dots or
     * hyphens and contain no slash.
     */
    public static final M4.h_2 FILE_NAME_PATTERN = new M4.h_2("^[a-zA-Z0-9_.-]{3,160}$");
    /**
     * The theme-pack access endpoint; the system property points a run or test at another server.
     */
    public static final String ACCESS_URL =
            System.getProperty("sluicebox.themes.accessUrl", "https://themes.example/direct/api/v1/theme-packs/access");
    /** Installs run one at a time, off the caller's thread. */
    private static final java.util.concurrent.ExecutorService INSTALLS =
            java.util.concurrent.Executors.newSingleThreadExecutor();
    public static volatile ThemePackManager instance;
    public static final ThemePackManagerCompanion Companion = new ThemePackManagerCompanion(0);

    /**
     * The application context is kept rather than the one passed in, so the manager holds no
     * reference to the caller's context.
     */
    public final Context context;
    /**
     * Each installed style lives in a subdirectory named by its style id, holding its two artwork
     * files and a .installed.json marker; temporary archives, staging directories and .previous
     * backups are dot-prefixed siblings.
     */
    public final File styleDir;
    /**
     * Bundled packs are looked up here as packId/fileName.
     */
    public final File packDir;
    public final kotlinx.coroutines.sync.Mutex scheduler;
    public final okhttp3.OkHttpClient httpClient;
    /**
     * Starts at 0 and is raised by one after each successful style swap in installStyle;
     * revisionState is built from it right after.
     */
    public final c0_2 revisionCounter;
    public final J_2 revisionState;
    public final LinkedHashMap cache;

    public ThemePackManager(Context context2) {
        this.context = context2.getApplicationContext();
        this.styleDir = new File(this.context.getFilesDir(), "theme-styles");
        this.packDir = new File(this.context.getFilesDir(), "theme-packs");
        this.scheduler = kotlinx.coroutines.sync.MutexKt.Mutex(false);
        okhttp3.OkHttpClient.Builder builder = new okhttp3.OkHttpClient.Builder();
        // With redirects turned off, a 3xx answer is returned as is and fails isSuccessful, so
        // both requestAccess and installStyle stop instead of following it elsewhere.
        builder.followRedirects(false);
        builder.followSslRedirects(false);
        TimeUnit timeUnit = TimeUnit.SECONDS;
        builder.connectTimeout(10L, timeUnit);
        // The long read timeout leaves room for style downloads of up to 16 MiB, while connecting
        // still fails after 10 seconds.
        builder.readTimeout(90L, timeUnit);
        this.httpClient = new okhttp3.OkHttpClient(builder);
        this.revisionCounter = O_2.b(0L);
        this.revisionState = new J_2(revisionCounter);
        this.cache = new LinkedHashMap();
    }

    public static ThemePackManager instance(Context context) {
        return Companion.getInstance(context);
    }

    /**
     * Downloads and installs the style of a theme variant in the background (installVariant). The
     * future gives true once the style is in place, false when there is nothing to install or
     * the server grants no access.
     */
    public final java.util.concurrent.Future<Boolean> applyVariant(ThemeVariant themeVariant) {
        // An exception thrown by installVariant is not raised here; it reaches the caller through
        // Future.get, wrapped in an ExecutionException.
        return INSTALLS.submit(() -> installVariant(themeVariant));
    }

    /**
     * Asks for a download grant for the variant's style (requestAccess: the device token and the
     * app's integrity report), then installs the granted style unless it is installed already.
     */
    public final boolean installVariant(ThemeVariant themeVariant) throws Exception {
        // Null when the variant has neither remote artwork nor a catalog entry for its background
        // style.
        ThemeVariantArtwork artwork = asset(themeVariant);
        if (artwork == null) {
            return false;
        }
        // force is false, so a device without a stored token gets null here and nothing is
        // installed.
        AccessResponse access = requestAccess(this, artwork.styleId, false);
        if (access == null) {
            Log.w("ThemePackManager", "Theme style access refused for " + artwork.styleId);
            return false;
        }
        // Skips the download when the marker and both files already match the granted style; the
        // future still gives true.
        if (!isInstalled(this, access.style)) {
            installStyle(this, access.style, access.accessToken);
        }
        return true;
    }

    /**
     * Remote artwork on the variant wins; otherwise artwork is built from the catalog entry for
     * backgroundStyle, with the variant id as the first argument and the EMBLEM presentation.
     */
    public static ThemeVariantArtwork asset(ThemeVariant themeVariant) {
        ThemeVariantArtwork themeVariantArtwork = themeVariant.remoteArtwork;
        if (themeVariantArtwork == null) {
            ThemePackArtworkSpec artworkFor = ThemePackCatalog.INSTANCE.artworkFor(themeVariant.backgroundStyle);
            themeVariantArtwork = artworkFor == null ? null : new ThemeVariantArtwork(
                    themeVariant.id,
                    artworkFor.backgroundFileName,
                    artworkFor.loadingFileName,
                    LoadingPresentation.EMBLEM
            );
        }
        return themeVariantArtwork;
    }

    /**
     * File names come from the installed marker, not from the asset, so the file returned is the
     * one that was actually installed for the style id.
     */
    public final File findInstalledStyleFile(ThemeVariant themeVariant, StorageStatus storageStatus) {
        File file;
        ThemeVariantArtwork asset = asset(themeVariant);
        if (asset == null) return null;
        String styleId = asset.styleId;
        InstalledMarker installedStyle = readInstalledStyle(styleId);
        if (installedStyle == null) return null;
        // Ordinal 0 selects the background file and ordinal 1 the loading file; any other ordinal
        // throws UnmatchedCaseException.
        int ordinal = storageStatus.ordinal();
        String fileName;
        if (ordinal == 0) {
            fileName = installedStyle.backgroundFileName;
        } else {
            if (ordinal != 1) {
                throw new UnmatchedCaseException(0, 0);
            }
            fileName = installedStyle.loadingFileName;
        }
        file = new File(styleDir, DensityUtils.joinPath(styleId, "/", fileName));
        // A marker can outlive its files, so existence is checked and null lets the caller fall
        // back.
        if (!file.isFile()) {
            return null;
        }
        return file;
    }

    /**
     * Uses only the catalog entry for backgroundStyle and ignores remote artwork, resolving
     * packDir/packId/fileName.
     */
    public final File findBundledFile(ThemeVariant themeVariant, StorageStatus storageStatus) {
        String fileName;
        File file;
        ThemePackArtworkSpec artworkFor = ThemePackCatalog.INSTANCE.artworkFor(themeVariant.backgroundStyle);
        if (artworkFor == null) return null;
        int ordinal = storageStatus.ordinal();
        if (ordinal == 0) {
            fileName = artworkFor.backgroundFileName;
        } else {
            if (ordinal != 1) {
                throw new UnmatchedCaseException(0, 0);
            }
            fileName = artworkFor.loadingFileName;
        }
        file = new File(packDir, artworkFor.packId + "/" + fileName);
        if (!file.isFile()) {
            return null;
        }
        return file;
    }

    /**
     * An installed style is preferred over a bundled pack; a null variant gives null without
     * touching either.
     */
    public final File getLoadingFile(ThemeVariant themeVariant) {
        File file;
        if (themeVariant == null) {
            file = null;
        } else {
            StorageStatus storageStatus = StorageStatus.LOADING;
            file = findInstalledStyleFile(themeVariant, storageStatus);
            if (file == null) {
                file = findBundledFile(themeVariant, storageStatus);
            }
        }
        return file;
    }

    /**
     * Remote artwork's presentation wins; otherwise the marker is read under the variant id
     * itself, not through asset, and null is returned when there is no marker.
     */
    public final LoadingPresentation getPresentation(ThemeVariant themeVariant) {
        LoadingPresentation loadingPresentation;
        if (themeVariant == null) {
            loadingPresentation = null;
        } else {
            ThemeVariantArtwork remoteArtwork = themeVariant.remoteArtwork;
            if (remoteArtwork == null) {
                InstalledMarker installedStyle = readInstalledStyle(themeVariant.id);
                loadingPresentation = installedStyle == null ? null : installedStyle.loadingPresentation;
            } else {
                loadingPresentation = remoteArtwork.loadingPresentation;
            }
        }
        return loadingPresentation;
    }

    /**
     * Any failure, such as a missing marker file, malformed JSON or a missing key, yields null;
     * for example a marker without loadingFileName makes getString throw and the method return
     * null.
     */
    public final InstalledMarker readInstalledStyle(String styleId) {
        Object result;
        try {
            // The marker is written by installStyle into the staging directory before the swap, so
            // it only ever appears alongside both unpacked files.
            JSONObject jSONObject = new JSONObject(kotlin.io.FilesKt.readText(new File(styleDir, styleId + "/.installed.json"), kotlin.text.Charsets.UTF_8));
            int version = jSONObject.getInt("version");
            String sha256 = jSONObject.getString("sha256");
            String backgroundFileName = jSONObject.getString("backgroundFileName");
            String loadingFileName = jSONObject.getString("loadingFileName");
            Object presentation;
            try {
                String presentationName = jSONObject.getString("loadingPresentation");
                presentation = LoadingPresentation.valueOf(presentationName);
            } catch (Throwable e) {
                presentation = AppUtils.toFailure(e);
            }
            // Unknown presentations fall back to the emblem
            LoadingPresentation loadingPresentation =
                    (LoadingPresentation) (presentation instanceof kotlin.Result.Failure ? LoadingPresentation.EMBLEM : presentation);
            result = new InstalledMarker(version, sha256, backgroundFileName, loadingFileName, loadingPresentation);
        } catch (Throwable e) {
            result = AppUtils.toFailure(e);
        }
        return (InstalledMarker) (result instanceof kotlin.Result.Failure ? null : result);
    }

    /**
     * True only when the marker's version, hash and both file names agree with the remote
     * description and both files exist; for example installed version 3 against remote version 4
     * gives false and forces a reinstall.
     */
    public static final boolean isInstalled(ThemePackManager themePackManager, RemoteStyle remoteStyle) {
        String styleId = remoteStyle.id;
        InstalledMarker installedStyle = themePackManager.readInstalledStyle(styleId);
        boolean installed = false;
        if (installedStyle == null) {
            return false;
        }
        if (installedStyle.version == remoteStyle.version && k_2.a(installedStyle.sha256, remoteStyle.sha256) && k_2.a(installedStyle.backgroundFileName, remoteStyle.backgroundFileName) && k_2.a(installedStyle.loadingFileName, remoteStyle.loadingFileName)) {
            File file = new File(themePackManager.styleDir, styleId + "/" + remoteStyle.backgroundFileName);
            if (file.isFile()) {
                if (new File(themePackManager.styleDir, DensityUtils.joinPath(styleId, "/", remoteStyle.loadingFileName)).isFile()) {
                    installed = true;
                }
            }
        }
        return installed;
    }

    public static final void installStyle(ThemePackManager themePackManager, RemoteStyle remoteStyle, String accessToken)
            throws IOException, NoSuchAlgorithmException, JSONException {
        // Requires a positive version and an announced size from 1 byte up to 16777216 bytes (16
        // MiB); a size of 0, which requestAccess uses when bytes is missing, fails here.
        if (remoteStyle.version <= 0) throw new IllegalArgumentException("Failed requirement.".toString());
        long expectedBytes = remoteStyle.bytes;
        if (expectedBytes < 1 || expectedBytes >= 16777217) throw new IllegalArgumentException("Failed requirement.".toString());
        File styleDir = themePackManager.styleDir;
        styleDir.mkdirs();
        String styleId = remoteStyle.id;
        // nanoTime keeps temporary names apart between runs, and the leading dot keeps them apart
        // from active style directories, whose ids as accepted by requestAccess cannot start with
        // a dot.
        File archiveFile = new File(styleDir, "." + styleId + "-" + System.nanoTime() + ".zip");
        File stagingDir = new File(styleDir, "." + styleId + "-" + System.nanoTime() + ".staging");
        try {
            okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
            requestBuilder.url(remoteStyle.downloadUrl);
            // The bearer here is the grant's accessToken from requestAccess, not the device token.
            requestBuilder.header("Authorization", "Bearer " + accessToken);
            okhttp3.Response response = themePackManager.httpClient.newCall(requestBuilder.build()).execute();
            try {
                if (!response.isSuccessful()) {
                    // Any non-2xx answer, including an unfollowed redirect, aborts before a file
                    // is written.
                    throw new IllegalStateException(("HTTP " + response.code()).toString());
                }
                okhttp3.ResponseBody responseBody = response.body();
                if (responseBody == null) {
                    throw new IllegalStateException(("Empty theme style response").toString());
                }
                FileOutputStream fileOutputStream = new FileOutputStream(archiveFile);
                try {
                    InputStream inputStream = responseBody.source().inputStream();
                    try {
                        byte[] buffer = new byte[8192];
                        long downloaded = 0;
                        while (true) {
                            int read = inputStream.read(buffer);
                            if (read < 0) break;
                            downloaded += read;
                            // At most the announced size and never above 16 MiB
                            if (downloaded > expectedBytes || downloaded > 16777216) {
                                throw new IllegalStateException(("Theme download exceeds size limit").toString());
                            }
                            fileOutputStream.write(buffer, 0, read);
                        }
                    } catch (Throwable e) {
                        l_2.g0(inputStream, e);
                        throw e;
                    }
                    l_2.g0(inputStream, null);
                } catch (Throwable e) {
                    l_2.g0(fileOutputStream, e);
                    throw e;
                }
                l_2.g0(fileOutputStream, null);
            } catch (Throwable e) {
                l_2.g0(response, e);
                throw e;
            }
            l_2.g0(response, null);
            // The loop only caps the size, so a short body is caught here: 900 bytes received
            // against 1000 announced throws.
            if (archiveFile.length() != expectedBytes) {
                throw new IllegalStateException(("Theme style size mismatch").toString());
            }
            // The archive's SHA-256 must pass the check against the hash the grant announced
            // before anything is unpacked.
            if (!k_2.a(sha256Of(archiveFile), remoteStyle.sha256)) {
                throw new IllegalStateException(("Theme style checksum mismatch").toString());
            }
            Set expectedNames = r4.B_2.p(new String[]{remoteStyle.backgroundFileName, remoteStyle.loadingFileName});
            LinkedHashSet unpackedNames = new LinkedHashSet();
            stagingDir.mkdirs();
            FileInputStream fileInputStream = new FileInputStream(archiveFile);
            ZipInputStream zipInputStream = new ZipInputStream(new BufferedInputStream(fileInputStream, 8192));
            try {
                byte[] buffer = new byte[8192];
                long unpacked = 0;
                while (true) {
                    ZipEntry nextEntry = zipInputStream.getNextEntry();
                    if (nextEntry == null) {
                        break;
                    }
                    // Directory entries are skipped; only file entries are checked and extracted.
                    if (!nextEntry.isDirectory()) {
                        String name = nextEntry.getName();
                        // Only the two expected plain file names, no paths
                        if (!k_2.a(name, new File(name).getName()) || !expectedNames.contains(name)) {
                            throw new IllegalStateException(("Unexpected theme style entry").toString());
                        }
                        // A name seen twice is rejected rather than letting a later entry
                        // overwrite an earlier one.
                        if (!unpackedNames.add(name)) {
                            throw new IllegalStateException(("Duplicate theme style entry").toString());
                        }
                        File entryFile = new File(stagingDir, name);
                        FileOutputStream entryOutputStream = new FileOutputStream(entryFile);
                        BufferedOutputStream bufferedOutputStream = new BufferedOutputStream(entryOutputStream, 8192);
                        try {
                            while (true) {
                                int read = zipInputStream.read(buffer);
                                if (read <= 0) break;
                                unpacked += read;
                                // Unpacked total is capped at 24 MiB
                                if (unpacked > 25165824) {
                                    throw new IllegalStateException(("Theme style expands beyond limit").toString());
                                }
                                bufferedOutputStream.write(buffer, 0, read);
                            }
                        } catch (Throwable e) {
                            l_2.g0(bufferedOutputStream, e);
                            throw e;
                        }
                        l_2.g0(bufferedOutputStream, null);
                        zipInputStream.closeEntry();
                    }
                }
            } catch (Throwable e) {
                l_2.g0(zipInputStream, e);
                throw e;
            }
            l_2.g0(zipInputStream, null);
            // Both expected names must have been extracted; an archive holding only the background
            // file ends here as incomplete.
            if (!k_2.a(unpackedNames, expectedNames)) {
                throw new IllegalStateException(("Theme style files are incomplete").toString());
            }
            // The marker is written last, into staging, so a style directory never carries a
            // marker without its files.
            kotlin.io.FilesKt.writeText(new File(stagingDir, ".installed.json"), new JSONObject().put("version", remoteStyle.version).put("sha256", remoteStyle.sha256).put("backgroundFileName", remoteStyle.backgroundFileName).put("loadingFileName", remoteStyle.loadingFileName).put("loadingPresentation", remoteStyle.loadingPresentation.name()).toString(), kotlin.text.Charsets.UTF_8);
            // Swap the staged directory in; the previous one is restored if that fails
            File activeDir = new File(themePackManager.styleDir, styleId);
            File previousDir = new File(themePackManager.styleDir, "." + styleId + ".previous");
            // Clears any backup left by an earlier interrupted swap so the rename below has a free
            // target.
            kotlin.io.FilesKt.deleteRecursively(previousDir);
            boolean activeExists = activeDir.exists();
            c0_2 revisionCounter = themePackManager.revisionCounter;
            // The current style is moved aside first, so it can be restored if activation fails.
            if (activeExists && !activeDir.renameTo(previousDir)) {
                throw new IllegalStateException(("Unable to stage previous theme style").toString());
            }
            if (!stagingDir.renameTo(activeDir)) {
                // On a failed activation the previous directory is moved back before throwing; the
                // result of that rename is not checked.
                previousDir.renameTo(activeDir);
                throw new IllegalStateException(("Unable to activate theme style").toString());
            }
            kotlin.io.FilesKt.deleteRecursively(previousDir);
            // Passes the current revision plus one to revisionCounter, only after the new
            // directory is active and the backup removed.
            revisionCounter.l(((Number) revisionCounter.getValue()).longValue() + 1L);
        } finally {
            // Runs on success and failure alike; after a successful swap stagingDir has been
            // renamed away, so deleting it finds nothing.
            archiveFile.delete();
            kotlin.io.FilesKt.deleteRecursively(stagingDir);
        }
    }

    /**
     * Returns null instead of throwing in these cases: ACCESS_URL is not HTTPS, PlaceholderUtil
     * reports no support, there is no token and force is false, a non-2xx answer, an empty body,
     * no authorization, no access token, no style object, a download URL that cannot be resolved
     * or is on another origin, a different style id, or a field failing its pattern. Network and
     * JSON errors propagate to the caller.
     */
    public static final AccessResponse requestAccess(ThemePackManager themePackManager, String styleId, boolean force)
            throws PackageManager.NameNotFoundException, NoSuchAlgorithmException, JSONException, java.io.IOException {
        Object url;
        Object presentation;
        Throwable failure = null;
        boolean isHttps = AppUtils.isHttpsUrl(ACCESS_URL);
        if (!isHttps) {
            return null;
        }
        Context context = themePackManager.context;
        if (!PlaceholderUtil.isSupported(context)) {
            return null;
        }
        String token = new DirectApiClient(context).deviceStore.getToken();
        // With force true the request is still sent when there is no token, just without an
        // Authorization header.
        if (!force && (token == null || M4.s_2.a0(token))) {
            return null;
        }
        // The body carries a fixed package name, the requested style id, the device info and an
        // appIntegrity object built from the signature info.
        JSONObject requestJson = new JSONObject().put("packageName", "dev.example.app.direct").put("styleId", styleId);
        JSONObject requestJsonWithDevice = requestJson.put("device", MathUtils.getDeviceInfo(context).toJson());
        AppSignatureInfo appSignatureInfo = AppUtils.getAppSignatureInfo(context);
        // debugBuild is always sent as false; the other integrity fields come from
        // AppUtils.getAppSignatureInfo.
        JSONObject integrityJson = new JSONObject().put("packageName", appSignatureInfo.packageName).put("versionName", appSignatureInfo.versionName).put("versionCode", appSignatureInfo.versionCode).put("debugBuild", false).put("appDebuggable", appSignatureInfo.appDebuggable).put("installerPackageName", appSignatureInfo.installerPackageName).put("installerTrusted", appSignatureInfo.installerTrusted).put("signingCertSha256", new JSONArray(appSignatureInfo.signingCertSha256)).put("expectedSigningCertSha256", appSignatureInfo.expectedSigningCertSha256).put("signingCertMatchesExpected", appSignatureInfo.signingCertMatchesExpected);
        String requestText = requestJsonWithDevice.put("appIntegrity", integrityJson).toString();
        okhttp3.RequestBody requestBody = okhttp3.RequestBody.Companion.create(requestText, JSON_MEDIA_TYPE);
        okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
        requestBuilder.url(ACCESS_URL);
        requestBuilder.method("POST", requestBody);
        requestBuilder.header("Accept", "application/json");
        if (token != null && !M4.s_2.a0(token)) {
            requestBuilder.header("Authorization", "Bearer ".concat(token));
        }
        okhttp3.Response response = themePackManager.httpClient.newCall(requestBuilder.build()).execute();
        try {
            if (!response.isSuccessful()) {
                Log.w("ThemePackManager", "Theme style access rejected: HTTP " + response.code());
                return null;
            }
            okhttp3.ResponseBody responseBody = response.body();
            if (responseBody == null) {
                return null;
            }
            // The whole body is read into memory before it is parsed.
            String responseText = responseBody.string();
            if (M4.s_2.a0(responseText)) {
                responseText = null;
            }
            if (responseText == null) {
                return null;
            }
            JSONObject jSONObject = new JSONObject(responseText);
            if (!jSONObject.optBoolean("authorized", false)) {
                return null;
            }
            String accessToken = jSONObject.optString("accessToken");
            if (M4.s_2.a0(accessToken)) {
                accessToken = null;
            }
            if (accessToken == null) {
                return null;
            }
            JSONObject styleJson = jSONObject.optJSONObject("style");
            if (styleJson == null) {
                return null;
            }
            String responseStyleId = styleJson.optString("id");
            String sha256 = styleJson.optString("sha256");
            // The lowercased hash is both matched against SHA256_PATTERN and stored, so
            // installStyle and isInstalled compare the lowercase form.
            String lowerCase = sha256.toLowerCase(Locale.ROOT);
            String downloadUrl = styleJson.optString("downloadUrl");
            try {
                // A relative downloadUrl such as /files/x.zip is resolved against ACCESS_URL and
                // keeps its scheme and host; an absolute URL replaces them and is then caught by
                // the origin check below.
                url = new URL(new URL(ACCESS_URL), downloadUrl).toString();
            } catch (Throwable e) {
                url = AppUtils.toFailure(e);
            }
            if (url instanceof kotlin.Result.Failure) {
                url = null;
            }
            String resolvedUrl = (String) url;
            // The resolved download URL must pass AppUtils.isSameOrigin against ACCESS_URL, so the
            // access token is only sent to that origin.
            if (resolvedUrl == null ||
                    !AppUtils.isSameOrigin(ACCESS_URL, resolvedUrl)) {
                return null;
            }
            String backgroundFileName = styleJson.optString("backgroundFileName");
            String loadingFileName = styleJson.optString("loadingFileName");
            // The granted style id must pass the check against the requested id, so a grant for
            // another style is refused.
            if (!k_2.a(responseStyleId, styleId)) return null;
            M4.h_2 regex = STYLE_ID_PATTERN;
            if (!regex.b(responseStyleId) || !SHA256_PATTERN.b(lowerCase)) return null;
            if (M4.s_2.a0(downloadUrl)) return null;
            M4.h_2 regex2 = FILE_NAME_PATTERN;
            if (!regex2.b(backgroundFileName)) return null;
            if (!regex2.b(loadingFileName)) return null;
            try {
                String presentationName = styleJson.optString("loadingPresentation");
                presentation = LoadingPresentation.valueOf(presentationName);
            } catch (Throwable e) {
                presentation = AppUtils.toFailure(e);
            }
            // Missing version and bytes default to 0, which installStyle then rejects; an unknown
            // or missing presentation falls back to EMBLEM, as in readInstalledStyle.
            return new AccessResponse(accessToken, new RemoteStyle(responseStyleId, styleJson.optInt("version", 0), styleJson.optLong("bytes", 0L), lowerCase, resolvedUrl, backgroundFileName, loadingFileName, (LoadingPresentation) (presentation instanceof kotlin.Result.Failure ? LoadingPresentation.EMBLEM : presentation)));
        } catch (Throwable e) {
            failure = e;
            throw e;
        } finally {
            l_2.g0(response, failure);
        }
    }

    /**
     * Streams the file through SHA-256 in 8 KiB chunks and joins the digest bytes with
     * HexByteFormatter and no separator; installStyle checks this string against the hash from the
     * grant.
     */
    public static String sha256Of(File file) throws IOException, NoSuchAlgorithmException {
        MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
        FileInputStream fileInputStream = new FileInputStream(file);
        InputStream bufferedInputStream = new BufferedInputStream(fileInputStream, 8192);
        try {
            byte[] buffer = new byte[8192];
            while (true) {
                int read = bufferedInputStream.read(buffer);
                if (read <= 0) break;
                messageDigest.update(buffer, 0, read);
            }
        } catch (Throwable e) {
            l_2.g0(bufferedInputStream, e);
            throw e;
        }
        l_2.g0(bufferedInputStream, null);
        byte[] digest = messageDigest.digest();
        return kotlin.collections.ArraysKt.joinToString(digest, "", "", "", -1, "...", (kotlin.jvm.functions.Function1) HexByteFormatter.INSTANCE);
    }
}
