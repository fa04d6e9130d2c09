package app.backup;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.zip.GZIPInputStream;
import java.util.zip.GZIPOutputStream;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.SecretKeySpec;

public final class BackupCrypto {
    public static final SecureRandom RANDOM = new SecureRandom();
    public static final byte[] MAGIC = {83, 76, 85, 73, 67, 69, 66, 75};

    public static final BackupKeyMaterial deriveKey(final char[] cArr, final byte[] bArr) {
        try {
            E4.k_2.f("password", cArr);
            E4.k_2.f("salt", bArr);
            if (cArr.length < 6) {
                throw new IllegalArgumentException("Backup password must be at least 6 characters.".toString());
            }
            final PBEKeySpec keySpec = new PBEKeySpec(cArr, bArr, 210000, 256);
            try {
                Object obj;
                try {
                    final SecretKeyFactory instance = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256");
                    obj = instance.generateSecret(keySpec).getEncoded();
                } catch (Throwable th) {
                    obj = j0.c_2.t(th);
                }
                // Falls back to SHA-1 when PBKDF2WithHmacSHA256 is unavailable.
                if (q4.g_2.a(obj) != null) {
                    final SecretKeyFactory instance2 = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1");
                    obj = instance2.generateSecret(keySpec).getEncoded();
                }
                final byte[] copy = Arrays.copyOf(bArr, bArr.length);
                E4.k_2.e("copyOf(...)", copy);
                E4.k_2.c(obj);
                return new BackupKeyMaterial(copy, (byte[]) obj);
            } finally {
                keySpec.clearPassword();
                Arrays.fill(cArr, 0, cArr.length, '\u0000');
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static void encrypt(final byte[] array, final OutputStream outputStream, final BackupKeyMaterial backupKeyMaterial) {
        try {
            E4.k_2.f("material", backupKeyMaterial);
            final byte[] salt = backupKeyMaterial.salt;
            if (salt.length != 16) {
                throw new IllegalArgumentException("Invalid backup salt.".toString());
            }
            final byte[] key = backupKeyMaterial.key;
            if (key.length != 32) {
                throw new IllegalArgumentException("Invalid backup key.".toString());
            }
            final byte[] array2 = new byte[12];
            BackupCrypto.RANDOM.nextBytes(array2);
            final DataOutputStream dataOutputStream = new DataOutputStream(outputStream);
            dataOutputStream.write(BackupCrypto.MAGIC);
            dataOutputStream.writeInt(1);
            dataOutputStream.writeByte(salt.length);
            dataOutputStream.write(salt);
            dataOutputStream.writeByte(12);
            dataOutputStream.write(array2);
            dataOutputStream.flush();
            final Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
            instance.init(1, new SecretKeySpec(key, "AES"), new GCMParameterSpec(128, array2));
            final CipherOutputStream cipherOutputStream = new CipherOutputStream(dataOutputStream, instance);
            Throwable cipherError = null;
            try {
                final GZIPOutputStream gzipOutputStream = new GZIPOutputStream(cipherOutputStream);
                Throwable gzipError = null;
                try {
                    gzipOutputStream.write(array);
                } catch (Throwable t) {
                    gzipError = t;
                    throw t;
                } finally {
                    f5.l_2.g0(gzipOutputStream, gzipError);
                }
            } catch (Throwable t) {
                cipherError = t;
                throw t;
            } finally {
                f5.l_2.g0(cipherOutputStream, cipherError);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    public static final kotlin.Pair<byte[], BackupKeyMaterial> decrypt(final InputStream inputStream, final char[] cArr) throws IOException,
            InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, NoSuchPaddingException {
        E4.k_2.f("password", cArr);
        final DataInputStream dataInputStream = new DataInputStream(inputStream);
        final byte[] array = new byte[8];
        dataInputStream.readFully(array);
        if (!Arrays.equals(array, BackupCrypto.MAGIC)) {
            throw new IllegalArgumentException("This is not a SluiceBox backup.".toString());
        }
        final int int1 = dataInputStream.readInt();
        if (int1 != 1) {
            throw new IllegalArgumentException(("Unsupported backup format version: " + int1).toString());
        }
        final int unsignedByte = dataInputStream.readUnsignedByte();
        if (unsignedByte != 16) {
            throw new IllegalArgumentException("Invalid backup salt.".toString());
        }
        final byte[] array2 = new byte[unsignedByte];
        dataInputStream.readFully(array2);
        final int unsignedByte2 = dataInputStream.readUnsignedByte();
        if (unsignedByte2 != 12) {
            throw new IllegalArgumentException("Invalid backup encryption header.".toString());
        }
        final byte[] array3 = new byte[unsignedByte2];
        dataInputStream.readFully(array3);
        final BackupKeyMaterial deriveKey = deriveKey(cArr, array2);
        final Cipher instance = Cipher.getInstance("AES/GCM/NoPadding");
        instance.init(2, new SecretKeySpec(deriveKey.key, "AES"), new GCMParameterSpec(128, array3));
        final CipherInputStream cipherInputStream = new CipherInputStream(dataInputStream, instance);
        Throwable cipherError = null;
        byte[] byteArray;
        try {
            final GZIPInputStream gzipInputStream = new GZIPInputStream(cipherInputStream);
            Throwable gzipError = null;
            try {
                int max = gzipInputStream.available();
                if (max < 8192) {
                    max = 8192;
                }
                final ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream(max);
                f5.d_2.c0(gzipInputStream, byteArrayOutputStream, 8192);
                byteArray = byteArrayOutputStream.toByteArray();
                E4.k_2.e("toByteArray(...)", byteArray);
            } catch (Throwable t) {
                gzipError = t;
                throw t;
            } finally {
                f5.l_2.g0(gzipInputStream, gzipError);
            }
        } catch (Throwable t) {
            cipherError = t;
            throw t;
        } finally {
            f5.l_2.g0(cipherInputStream, cipherError);
        }
        // Decrypted payload together with the key material derived for it.
        return new kotlin.Pair<>(byteArray, deriveKey);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        throw (T) thrown;
    }
}
