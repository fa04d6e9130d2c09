/*
 * Exercises BackupCrypto directly. encrypted() derives a key from a password and a fresh 16-byte
 * salt, then encrypts into memory. The tests check the "SLUICEBK" header, a decrypt round trip
 * with the same password, a failure with another password, and the messages for a too-short
 * password and for a file without the header. decrypt receives only the stream and the password,
 * so whatever else it needs comes from the encrypted bytes.
 */
package app.backup;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

import org.junit.Test;

/** The backup file format, through BackupCrypto as the file backup and restore use it. */
public class BackupCryptoTest {

    private static byte[] encrypted(String password, byte[] plain) {
        byte[] salt = new byte[16];
        // Each call draws a new random salt.
        BackupCrypto.RANDOM.nextBytes(salt);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        BackupCrypto.encrypt(plain, out, BackupCrypto.deriveKey(password.toCharArray(), salt));
        return out.toByteArray();
    }

    @Test
    public void roundTripWithThePasswordAndRefusalWithAnother() throws Exception {
        byte[] plain = "{\"schemaVersion\":1,\"backupType\":\"standard\"}".getBytes(StandardCharsets.UTF_8);
        byte[] file = encrypted("correct horse", plain);

        assertEquals("SLUICEBK", new String(Arrays.copyOf(file, 8), StandardCharsets.US_ASCII));
        kotlin.Pair result = BackupCrypto.decrypt(new ByteArrayInputStream(file), "correct horse".toCharArray());
        assertArrayEquals(plain, (byte[]) result.getFirst());

        // Any exception type passes here; only the short-password and foreign-file cases check for
        // IllegalArgumentException and its message.
        assertThrows(Exception.class,
                () -> BackupCrypto.decrypt(new ByteArrayInputStream(file), "wrong horse".toCharArray()));
    }

    @Test
    public void refusesShortPasswordsAndForeignFiles() {
        IllegalArgumentException shortPassword = assertThrows(IllegalArgumentException.class,
                () -> BackupCrypto.deriveKey("12345".toCharArray(), new byte[16]));
        assertEquals("Backup password must be at least 6 characters.", shortPassword.getMessage());

        IllegalArgumentException foreign = assertThrows(IllegalArgumentException.class,
                () -> BackupCrypto.decrypt(new ByteArrayInputStream("NOTABACKUP-0000000000".getBytes(StandardCharsets.US_ASCII)),
                        "correct horse".toCharArray()));
        assertEquals("This is not a SluiceBox backup.", foreign.getMessage());
    }
}
