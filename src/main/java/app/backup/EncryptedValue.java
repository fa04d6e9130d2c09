/*
 * Immutable bundle of ciphertext, its IV and the algorithm name, with a text form that prints both
 * byte arrays in full.
 */
package app.backup;

import kotlin.jvm.internal.Intrinsics;

import java.util.Arrays;

/** Encrypted bytes together with the IV and the algorithm used to produce them. */
public final class EncryptedValue {
    public final byte[] data;
    /**
     * May be null: hashCode adds 0 for a null iv, and Arrays.toString prints it as "null".
     */
    public final byte[] iv;
    public final String algorithm;

    public EncryptedValue(byte[] data, byte[] iv, String algorithm) {
        this.data = data;
        this.iv = iv;
        this.algorithm = algorithm;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof EncryptedValue)) return false;
        EncryptedValue other = (EncryptedValue) o;
        if (!Intrinsics.areEqual(this.data, other.data)) return false;
        if (!Intrinsics.areEqual(this.iv, other.iv)) return false;
        if (!Intrinsics.areEqual(this.algorithm, other.algorithm)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode hashes the array contents. algorithm is dereferenced, so it must not be
        // null, and its hash is added last, after the running result is multiplied by 31.
        int result = Arrays.hashCode(this.data);
        byte[] bArr = this.iv;
        result = (result * 31) + (bArr == null ? 0 : Arrays.hashCode(bArr));
        return this.algorithm.hashCode() + (result * 31);
    }

    @Override
    public final String toString() {
        // Arrays.toString lists every byte, so the text grows with the size of the ciphertext.
        StringBuilder sb = new StringBuilder("EncryptedValue(data=");
        sb.append(Arrays.toString(this.data));
        sb.append(", iv=");
        sb.append(Arrays.toString(this.iv));
        sb.append(", algorithm=");
        sb.append(this.algorithm);
        sb.append(")");
        return sb.toString();
    }
}
