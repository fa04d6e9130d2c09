/*
 * Pairs a backup salt with the AES key derived from it; BackupCrypto.deriveKey builds one, encrypt
 * accepts it only with a 16-byte salt and 32-byte key, and BackupPrefsStore persists it.
 */
package app.backup;

import java.util.Arrays;

public final class BackupKeyMaterial {
    public final byte[] key;
    public final byte[] salt;

    /**
     * The salt comes first and the key second, the order deriveKey and loadKeyMaterial both pass
     * them in.
     */
    public BackupKeyMaterial(final byte[] salt, final byte[] key) {
        this.salt = salt;
        this.key = key;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof BackupKeyMaterial)) {
            return false;
        }
        final BackupKeyMaterial backupKeyMaterial = (BackupKeyMaterial)o;
        return E4.k_2.a(this.salt, backupKeyMaterial.salt) && E4.k_2.a(this.key, backupKeyMaterial.key);
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode hashes by content, so two holders with equal bytes hash alike even when
        // the arrays are distinct.
        return Arrays.hashCode(this.salt) * 31 + Arrays.hashCode(this.key);
    }

    @Override
    public String toString() {
        return "BackupKeyMaterial(salt=" + Arrays.toString(this.salt) + ", key=" + Arrays.toString(this.key) + ")";
    }
}
