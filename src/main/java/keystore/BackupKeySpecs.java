package keystore;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/** The key spec builder for the local backup key, which encrypts and decrypts. */
public final class BackupKeySpecs {
    private BackupKeySpecs() {
    }

    public static KeyGenParameterSpec.Builder newBuilder() {
        return new KeyGenParameterSpec.Builder("sluicebox_backup_local_key_v1",
                KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT);
    }
}
