/*
 * Bundles three unrelated roles in one class. Static helpers turn strings, files, byte arrays and
 * hex text into okio ByteString and Path values, read an update-release JSON object, pick a URI
 * port, create navigation back-stack entries and build the shared ContextSingleton. As a DRM
 * object it opens no sessions: s throws MediaDrmException, and the key, provisioning and crypto
 * calls throw IllegalStateException, while k and u report no DRM session when the format carries
 * no drmInitData. The logging callbacks h and l write ProfileInstaller diagnostics unless variant
 * is 17.
 */
package app.theme2;

import android.content.Context;
import android.media.MediaDrmException;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;

import app.update.UpdateRelease;

import java.io.File;
import java.net.URI;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import okio.ByteString;
import okio.Path;

import org.json.JSONException;
import org.json.JSONObject;


import androidx.navigation.NavViewModelStoreProvider;

import y1.B_2;
import androidx.media3.exoplayer.drm.DrmSessionManager;
import y1.o_2;
import androidx.media3.exoplayer.drm.ExoMediaDrm;
import y1.u_2;

/**
 * Dummy DRM implementation, profile installer diagnostics and shared helpers in one class;
 * {@link #variant} selects which behaviour an instance provides.
 */
public final class DummyMediaDrm implements o_2, u_2, y2.b_2 {
    /**
     * Only the value 17 changes behaviour in this class: it mutes the logging in h and l. The
     * Context constructor sets 13.
     */
    public final int variant;

    public DummyMediaDrm(int variant) {
        this.variant = variant;
    }

    /**
     * Encodes the text as UTF-8 before wrapping it, so a non-ASCII character such as "é" takes two
     * bytes in the result.
     */
    public static okio.ByteString encodeUtf8(String text) {
        E4.k_2.f("<this>", text);
        byte[] bytes = text.getBytes(kotlin.text.Charsets.UTF_8);
        E4.k_2.e("this as java.lang.String).getBytes(charset)", bytes);
        okio.ByteString byteString = new okio.ByteString(bytes);
        // Cache the source string so it is not decoded again.
        byteString.setUtf8$okio(text);
        return byteString;
    }

    /**
     * Writes the path text into a fresh okio Buffer and passes that buffer with the normalize flag
     * to l5.c_2.d, whose return value is the result.
     */
    public static okio.Path toPath(String path, boolean normalize) {
        E4.k_2.f("<this>", path);
        okio.Buffer buffer = new okio.Buffer();
        buffer.writeUtf8(path);
        return l5.c_2.d(buffer, normalize);
    }

    /**
     * Takes the text from File.toString, so the Path keeps the form the File was created with, and
     * normalization is not requested.
     */
    public static okio.Path fileToPath(File file) {
        E4.k_2.f("<this>", file);
        String path = file.toString();
        E4.k_2.e("toString(...)", path);
        return toPath(path, false);
    }

    /**
     * Copies the whole array before wrapping it, so later writes to the caller's array do not
     * change the returned ByteString.
     */
    public static okio.ByteString byteStringOf(byte[] bytes) {
        int length = bytes.length;
        a.a_2.O(bytes.length, 0, length);
        return new okio.ByteString(kotlin.collections.ArraysKt.copyOfRange(bytes, 0, length));
    }

    private final void ignoreDiagnostic() {}

    private final void ignoreResult(int result, Object data) {}

    private final void ignorePrepare() {}

    private final void ignoreRelease() {}

    /**
     * Reads an update manifest into an UpdateRelease. schemaVersion must equal exactly 1; any
     * other value, such as 2, throws IllegalArgumentException before any other key is read. The
     * remaining keys except notes are required, and a missing one makes its JSONObject getter
     * throw JSONException.
     */
    public static final UpdateRelease parseUpdateRelease(JSONObject json) throws JSONException {
        if (json.getInt("schemaVersion") != 1) {
            String message = "Failed requirement.".toString();
            throw new IllegalArgumentException(message);
        }
        long versionCode = json.getLong("versionCode");
        String versionName = json.getString("versionName");
        E4.k_2.e("getString(...)", versionName);
        String packageName = json.getString("packageName");
        E4.k_2.e("getString(...)", packageName);
        int minSdk = json.getInt("minSdk");
        String apkUrl = json.getString("apkUrl");
        E4.k_2.e("getString(...)", apkUrl);
        String sha256 = json.getString("sha256");
        E4.k_2.e("getString(...)", sha256);
        long sizeBytes = json.getLong("sizeBytes");
        // notes is the only optional key, so a manifest without it still parses.
        String notes = json.optString("notes", "");
        E4.k_2.e("optString(...)", notes);
        return new UpdateRelease(versionCode, versionName, packageName, minSdk, apkUrl, sha256, sizeBytes, notes);
    }

    /**
     * URI.getPort gives -1 when no port is written, and that maps to 443; a URI with an explicit
     * port 8080 returns 8080.
     */
    public static final int portOrDefault(URI uri) {
        return uri.getPort() == -1 ? 443 : uri.getPort();
    }

    /**
     * Returns the negation of M4.s_2.Y applied to the last segment's UTF-8 text with ".class" and
     * true. The segment starts after the last occurrence of l5.c_2.a, or of l5.c_2.b when the
     * first is absent.
     */
    public static final boolean isNotClassFile(okio.Path path) {
        okio.ByteString separator = l5.c_2.a;
        okio.ByteString name = path.getBytes$okio();
        int lastSeparator = name.lastIndexOf(separator);
        if (lastSeparator == -1) {
            lastSeparator = name.lastIndexOf(l5.c_2.b);
        }
        // Keep only the last path segment.
        if (lastSeparator != -1) {
            name = name.substring(lastSeparator + 1);
        } else if (path.volumeLetter() != null && name.size() == 2) {
            name = okio.ByteString.EMPTY;
        }
        return !M4.s_2.Y(name.utf8(), ".class", true);
    }

    public static androidx.navigation.NavBackStackEntry createBackStackEntry(Context context, androidx.navigation.NavDestination destination, Bundle arguments,
            androidx.lifecycle.Lifecycle.State hostLifecycleState, NavViewModelStoreProvider viewModelStoreProvider) {
        // Each call makes a fresh random UUID string as the entry id, so entries built for the
        // same destination still get distinct ids.
        String id = UUID.randomUUID().toString();
        E4.k_2.e("randomUUID().toString()", id);
        E4.k_2.f("destination", destination);
        E4.k_2.f("hostLifecycleState", hostLifecycleState);
        return androidx.navigation.NavBackStackEntry.Companion.create(context, destination, arguments, hostLifecycleState, viewModelStoreProvider, id, null);
    }

    /**
     * Builds one byte from each pair of characters: HexDigit.a of the even-index character shifted
     * left by 4, plus HexDigit.a of the next one. An odd length throws IllegalArgumentException
     * before any character is read; an 8-character string yields 4 bytes.
     */
    public static okio.ByteString decodeHex(String hex) {
        if (hex.length() % 2 != 0) {
            String message = "Unexpected hex string: ".concat(hex);
            throw new IllegalArgumentException(message.toString());
        }
        int size = hex.length() / 2;
        byte[] bytes = new byte[size];
        for (int index = 0; index < size; index++) {
            int charIndex = index * 2;
            int high = HexDigit.a(hex.charAt(charIndex)) << 4;
            bytes[index] = (byte) (HexDigit.a(hex.charAt(charIndex + 1)) + high);
        }
        return new okio.ByteString(bytes);
    }

    /** Lazily creates the shared instance with double-checked locking. */
    public ContextSingleton getInstance(Context context) {
        E4.k_2.f("context", context);
        ContextSingleton instance = ContextSingleton.instance;
        if (instance == null) {
            synchronized (this) {
                // The field is read again inside the lock because two threads can both see null
                // outside it; the one that enters first creates the instance, and the second then
                // finds it set and returns that same object.
                instance = ContextSingleton.instance;
                if (instance == null) {
                    instance = new ContextSingleton(context);
                    ContextSingleton.instance = instance;
                }
            }
        }
        return instance;
    }

    @Override
    public void a() {
        int variant = this.variant;
    }

    @Override
    public ExoMediaDrm.ProvisionRequest b() {
        // No session can ever be opened (s throws on every call), so a provisioning request here
        // is treated as an illegal state.
        throw new IllegalStateException();
    }

    @Override
    public void c(byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public int d(androidx.media3.common.Format format) {
        // Returns 1 only when format.drmInitData is non-null.
        return format.drmInitData != null ? 1 : 0;
    }

    @Override
    public void e(Looper looper, androidx.media3.exoplayer.analytics.PlayerId playerId) {}

    @Override
    public androidx.media3.exoplayer.drm.ExoMediaDrm.KeyRequest f(byte[] scope, List schemeData, int keyType, HashMap optionalParameters) {
        // Key requests need an open session, which this class never provides, so this throws like
        // the other per-session calls.
        throw new IllegalStateException();
    }

    @Override
    public void g(byte[] sessionId, byte[] keySetId) {
        throw new IllegalStateException();
    }

    @Override
    public void h() {
        // Variant 17 stays silent; any other variant logs the compressed-profile diagnostic at
        // debug level.
        switch (variant) {
            case 17:
                break;
            default:
                {
                    Log.d("ProfileInstaller", "DIAGNOSTIC_PROFILE_IS_COMPRESSED");
                    break;
                }
        }
    }

    @Override
    public Map i(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public int j() {
        return 1;
    }

    @Override
    public DrmSessionManager.DrmSessionReference k(androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher eventDispatcher, androidx.media3.common.Format format) {
        // Nothing is acquired, so the shared EMPTY reference is returned for every format.
        return DrmSessionManager.DrmSessionReference.EMPTY;
    }

    @Override
    public void l(int result, Object data) {
        switch (variant) {
            case 17:
                break;
            default:
                {
                    String message;
                    // Maps the installer result code to its name. Codes outside the listed ones,
                    // including 9, get an empty message; result 4, for example, logs
                    // "RESULT_NOT_WRITABLE" at debug level.
                    switch (result) {
                        case 1:
                            message = "RESULT_INSTALL_SUCCESS";
                            break;
                        case 2:
                            message = "RESULT_ALREADY_INSTALLED";
                            break;
                        case 3:
                            message = "RESULT_UNSUPPORTED_ART_VERSION";
                            break;
                        case 4:
                            message = "RESULT_NOT_WRITABLE";
                            break;
                        case 5:
                            message = "RESULT_DESIRED_FORMAT_UNSUPPORTED";
                            break;
                        case 6:
                            message = "RESULT_BASELINE_PROFILE_NOT_FOUND";
                            break;
                        case 7:
                            message = "RESULT_IO_EXCEPTION";
                            break;
                        case 8:
                            message = "RESULT_PARSE_EXCEPTION";
                            break;
                        case 10:
                            message = "RESULT_INSTALL_SKIP_FILE_SUCCESS";
                            break;
                        case 11:
                            message = "RESULT_DELETE_SKIP_FILE_SUCCESS";
                            break;
                        default:
                            message = "";
                            break;
                    }
                    // Codes 6, 7 and 8 log at error level with data cast to Throwable, so for
                    // those codes data must be a Throwable or null, or the cast throws
                    // ClassCastException. Every other code logs at debug level, and data is
                    // ignored.
                    if (result != 6 && result != 7 && result != 8) {
                        Log.d("ProfileInstaller", message);
                        break;
                    }
                    Log.e("ProfileInstaller", message, (Throwable) data);
                    break;
                }
        }
    }

    @Override
    public void m(byte[] sessionId) {}

    @Override
    public void n(byte[] sessionId, androidx.media3.exoplayer.analytics.PlayerId playerId) {}

    @Override
    public void o(androidx.media3.exoplayer.drm.ExoMediaDrm.OnEventListener listener) {}

    @Override
    public androidx.media3.decoder.CryptoConfig p(byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public void q() {}

    @Override
    public boolean r(String mimeType, byte[] sessionId) {
        throw new IllegalStateException();
    }

    @Override
    public byte[] s() throws MediaDrmException {
        // Opening a session fails on every call, which is why the per-session methods treat any
        // call as an illegal state.
        throw new MediaDrmException("Attempting to open a session using a dummy ExoMediaDrm.");
    }

    @Override
    public byte[] t(byte[] scope, byte[] response) {
        throw new IllegalStateException();
    }

    @Override
    public y1.i_2 u(androidx.media3.exoplayer.drm.DrmSessionEventListener.EventDispatcher eventDispatcher, androidx.media3.common.Format format) {
        // No error when format.drmInitData is null. Otherwise it returns a fixed ErrorStateDrmSession built with code 6001
        // instead of acquiring a session.
        if (format.drmInitData == null) {
            return null;
        }
        return new ErrorStateDrmSession(new androidx.media3.exoplayer.drm.DrmSession.DrmSessionException(new B_2(), 6001));
    }

    public DummyMediaDrm(Context context) {
        // 13 is not 17, so instances built this way log the installer diagnostics.
        variant = 13;
        context.getApplicationContext();
    }
}
