package support;

import okhttp3.TlsVersion;

/** okhttp calls under the names the files use. */
public final class Helpers {
    private Helpers() {
    }

    /** The TLS version of its Java name, such as "TLSv1.3". */
    public static TlsVersion tlsVersionOf(String javaName) {
        return TlsVersion.forJavaName(javaName);
    }
}
