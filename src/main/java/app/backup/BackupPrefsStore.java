/*
 * Keeps backup settings and state in the private "app_backup_sync" SharedPreferences: destination
 * URI, name and type, the automatic flag, last success time, last error and the backup key
 * material. getStatus assembles a BackupStatus from those entries, while setDestination and the
 * record methods write them. Key material is stored as a Base64 salt plus the key wrapped with
 * AES/GCM under a key held in AndroidKeyStore, which getOrCreateKey looks up or generates.
 * loadKeyMaterial reverses saveKeyMaterial using the stored IV, and the methods at the end only
 * forward to these under other names.
 */
package app.backup;

import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.util.Base64;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.Key;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

import keystore.BackupKeySpecs;

public final class BackupPrefsStore {
    public final Context context;
    public final SharedPreferences prefs;
    /** The same preferences, under the name the Drive backup code reads them by. */
    public final SharedPreferences preferences;

    public BackupPrefsStore(Context context) {
        E4.k_2.f("context", context);
        // The application context is kept so the store does not hold on to a shorter-lived context
        // the caller passed; it also serves the content-resolver query in setDestination.
        this.context = context.getApplicationContext();
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = this.context.getSharedPreferences("app_backup_sync", 0);
        this.preferences = this.prefs;
    }

    public final BackupStatus getStatus() {
        SharedPreferences prefs = this.prefs;
        String string = prefs.getString("destination_uri", null);
        Uri parse = string != null ? Uri.parse(string) : null;
        String string2 = prefs.getString("destination_name", null);
        Object obj;
        try {
            final String string3 = this.prefs.getString("destination_type", null);
            String s = string3;
            // With no stored type, the type follows the URI: a stored URI gives LOCAL and none
            // gives NONE, so a destination saved without a type still reads as local.
            if (string3 == null) {
                s = (parse != null) ? "LOCAL" : "NONE";
            }
            // A stored name that is no BackupDestinationType constant makes valueOf throw; the
            // value from the catch, when it is a Result.Failure, is replaced by NONE, so reading
            // status does not fail on it.
            obj = BackupDestinationType.valueOf(s);
        }
        catch (Throwable t) {
            obj = j0.c_2.t(t);
        }
        if (obj instanceof kotlin.Result.Failure) {
            obj = BackupDestinationType.NONE;
        }
        // Missing entries read as automatic off, last success 0 and no error.
        return new BackupStatus(parse, string2, (BackupDestinationType)obj, prefs.getBoolean("automatic_enabled", false), prefs.getLong("last_success_ms", 0L), prefs.getString("last_error", null));
    }

    public final void setDestination(final Uri uri) {
        E4.k_2.f("uri", uri);
        // URI, name and type go into one editor and a single apply, so they are written together.
        final android.content.SharedPreferences.Editor edit = this.prefs.edit();
        final SharedPreferences.Editor putString = edit.putString("destination_uri", uri.toString());
        Object withCursor;
        try {
            // Only the _display_name column is asked for; a null cursor, an empty cursor or a
            // query that throws all end with no name.
            final Cursor query = this.context.getContentResolver().query(uri, new String[] { "_display_name" }, (String)null, (String[])null, (String)null);
            if (query == null) {
                withCursor = null;
            }
            else {
                final Cursor cursor = query;
                String s;
                Throwable cursorError = null;
                try {
                    s = (cursor.moveToFirst() ? cursor.getString(0) : null);
                }
                catch (Throwable t) {
                    cursorError = t;
                    throw t;
                }
                finally {
                    f5.l_2.g0(query, cursorError);
                }
                withCursor = s;
            }
        }
        catch (Throwable t2) {
            withCursor = j0.c_2.t(t2);
        }
        // A failed lookup becomes null and then the empty string, so the check below always
        // receives a string.
        if (withCursor instanceof kotlin.Result.Failure) {
            withCursor = null;
        }
        String s2 = (String)withCursor;
        if (s2 == null) {
            s2 = "";
        }
        String s3 = s2;
        // When the M4.s_2.a0 check holds for the name, the fixed label "SluiceBox backup" is
        // stored in its place.
        if (M4.s_2.a0(s2)) {
            s3 = "SluiceBox backup";
        }
        // Setting a destination always marks it LOCAL, replacing any earlier type.
        putString.putString("destination_name", s3).putString("destination_type", "LOCAL").apply();
    }

    public final void recordSuccess() {
        // Removing last_error in the same edit clears an old error as soon as a backup succeeds;
        // the time is wall-clock milliseconds.
        this.prefs.edit().putLong("last_success_ms", System.currentTimeMillis()).remove("last_error").apply();
    }

    public final void recordError(final String s) {
        // The message passes through M4.k_2.R0 with 240 before it is stored; a later recordSuccess
        // removes it.
        this.prefs.edit().putString("last_error", M4.k_2.R0(240, s)).apply();
    }

    public final void saveKeyMaterial(final BackupKeyMaterial backupKeyMaterial) {
        try {
            E4.k_2.f("material", backupKeyMaterial);
            // AndroidKeyStore AES keys need API 23, so saving refuses older versions with
            // IllegalStateException, while loadKeyMaterial just returns null there.
            if (Build.VERSION.SDK_INT < 23) {
                throw new IllegalStateException("Automatic encrypted backup requires Android 6.0 or newer.".toString());
            }
            final Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 1 is ENCRYPT_MODE and no IV is supplied, so the cipher picks its own; it is
            // read back with getIV below and must be stored, because unwrapping needs the same IV.
            instance.init(1, (java.security.Key)getOrCreateKey());
            // Only the key is wrapped; the salt is stored as plain Base64.
            final byte[] wrapped = instance.doFinal(backupKeyMaterial.key);
            final android.content.SharedPreferences.Editor edit = this.prefs.edit();
            // Flag 2 is Base64.NO_WRAP, giving single-line strings; loadKeyMaterial decodes with
            // the same flag.
            final String encodeToString = Base64.encodeToString(backupKeyMaterial.salt, 2);
            E4.k_2.e("encodeToString(...)", encodeToString);
            final android.content.SharedPreferences.Editor putString = edit.putString("key_salt", encodeToString);
            E4.k_2.c(wrapped);
            final String encodeToString2 = Base64.encodeToString(wrapped, 2);
            E4.k_2.e("encodeToString(...)", encodeToString2);
            final android.content.SharedPreferences.Editor putString2 = putString.putString("wrapped_key", encodeToString2);
            final byte[] iv = instance.getIV();
            E4.k_2.e("getIV(...)", iv);
            final String encodeToString3 = Base64.encodeToString(iv, 2);
            E4.k_2.e("encodeToString(...)", encodeToString3);
            // Salt, wrapped key and IV go out in one apply, so the three entries are written
            // together.
            putString2.putString("wrapped_key_iv", encodeToString3).apply();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Returns null on API below 23, when key_salt, wrapped_key or wrapped_key_iv is missing, or
     * when unwrapping throws, as it does when the keystore key differs from the one that wrapped
     * the stored key.
     */
    public final BackupKeyMaterial loadKeyMaterial() {
        if (Build.VERSION.SDK_INT < 23) {
            return null;
        }
        final SharedPreferences prefs = this.prefs;
        final String string = prefs.getString("key_salt", null);
        if (string == null) {
            return null;
        }
        final byte[] decode = Base64.decode(string, 2);
        E4.k_2.e("decode(...)", decode);
        final String string2 = prefs.getString("wrapped_key", null);
        if (string2 == null) {
            return null;
        }
        final byte[] decode2 = Base64.decode(string2, 2);
        E4.k_2.e("decode(...)", decode2);
        final String string3 = prefs.getString("wrapped_key_iv", null);
        if (string3 == null) {
            return null;
        }
        final byte[] decode3 = Base64.decode(string3, 2);
        E4.k_2.e("decode(...)", decode3);
        Object obj;
        try {
            final Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            // Mode 2 is DECRYPT_MODE, with a 128-bit tag and the IV saved by saveKeyMaterial.
            instance.init(2, getOrCreateKey(), new GCMParameterSpec(128, decode3));
            final byte[] doFinal = instance.doFinal(decode2);
            E4.k_2.e("doFinal(...)", doFinal);
            // The decoded salt and the unwrapped key are paired in the constructor's salt-then-key
            // order.
            obj = new BackupKeyMaterial(decode, doFinal);
        }
        catch (Throwable t) {
            obj = j0.c_2.t(t);
        }
        if (obj instanceof kotlin.Result.Failure) {
            obj = null;
        }
        return (BackupKeyMaterial)obj;
    }

    public static javax.crypto.SecretKey getOrCreateKey() throws IOException, InvalidAlgorithmParameterException,
            KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, UnrecoverableKeyException,
            CertificateException {
        final KeyStore instance = KeyStore.getInstance("AndroidKeyStore");
        // AndroidKeyStore is opened by loading it with null parameters.
        instance.load((KeyStore.LoadStoreParameter)null);
        // A missing entry, or one that is not a SecretKey, falls through to generating a new key.
        final Key key = instance.getKey("sluicebox_backup_local_key_v1", null);
        Key key2;
        if (key instanceof javax.crypto.SecretKey) {
            key2 = key;
        }
        else {
            key2 = null;
        }
        if (key2 != null) {
            return (javax.crypto.SecretKey)key2;
        }
        // The new key is created inside AndroidKeyStore and limited to GCM without padding,
        // matching the cipher used for wrapping and unwrapping; key material wrapped under an
        // earlier key no longer unwraps with it.
        final KeyGenerator instance2 = KeyGenerator.getInstance("AES", "AndroidKeyStore");
        instance2.init(BackupKeySpecs.newBuilder().setBlockModes(new String[] { "GCM" }).setEncryptionPaddings(new String[] { "NoPadding" }).build());
        final SecretKey generateKey = instance2.generateKey();
        E4.k_2.e("generateKey(...)", generateKey);
        return generateKey;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The members above under the names other callers use.

    public final BackupStatus loadStatus() {
        return getStatus();
    }

    public final BackupStatus load() {
        return getStatus();
    }

    public final BackupStatus readStatus() {
        return getStatus();
    }

    /**
     * globalConfig saves key material and adds nothing to saveKeyMaterial.
     */
    public final void globalConfig(final BackupKeyMaterial backupKeyMaterial) {
        saveKeyMaterial(backupKeyMaterial);
    }

    public final BackupKeyMaterial loadKey() {
        return loadKeyMaterial();
    }

    /** The stored key material an automatic backup encrypts with, or null before the first backup. */
    public final BackupKeyMaterial getBackupLocation() {
        return loadKeyMaterial();
    }

    public final void saveBackupUri(final Uri uri) {
        setDestination(uri);
    }

    /** A restore counts as the last successful backup of the restored file. */
    public final void markRestored() {
        recordSuccess();
    }
}
