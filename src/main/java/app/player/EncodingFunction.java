/*
 * Two shared single-argument functions, chosen by kind. HEX_BYTE turns a number into two lowercase
 * hex digits. QUERY_PAIR URL-encodes the key and value of a string-to-string map entry and passes
 * them, with "=", to N2.p_2.r. Both run inside one try, so any throwable, checked or not, leaves j
 * through rethrow without being wrapped.
 */
package app.player;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

public final class EncodingFunction extends E4.l_2 implements D4.c_2 {
    public static final EncodingFunction HEX_BYTE;
    public static final EncodingFunction QUERY_PAIR;
    public final int kind;

    static {
        EncodingFunction hexByte = new EncodingFunction(1, 0);
        HEX_BYTE = hexByte;
        EncodingFunction queryPair = new EncodingFunction(1, 1);
        QUERY_PAIR = queryPair;
    }

    public EncodingFunction(int arity, int kind) {
        super(arity);
        this.kind = kind;
    }

    @Override
    public final Object j(Object input) {
        try {
            switch (this.kind) {
                case 0:
                    // Only the low eight bits count, and %02x prints a Byte as unsigned: 10 gives
                    // "0a", 255 and -1 both give "ff", and 300 gives "2c".
                    byte byteValue = ((Number) input).byteValue();
                    String name = String.format("%02x", Arrays.copyOf(new Object[]{byteValue}, 1));
                    return name;
                default:
                    Map.Entry entry = (Map.Entry) input;
                    E4.k_2.f("<name for destructuring parameter 0>", entry);
                    String key = (String) entry.getKey();
                    String value = (String) entry.getValue();
                    Set set = DomainCodec.headerKeys;
                    E4.k_2.c(key);
                    Charset charset = StandardCharsets.UTF_8;
                    // UTF-8 form encoding turns a space into "+" and "&" into "%26", so "a b"
                    // becomes "a+b". This overload, which takes a charset name, declares a checked
                    // exception, which rethrow lets pass out of j.
                    String encodedKey = URLEncoder.encode(key, charset.name());
                    E4.k_2.e("encode(...)", encodedKey);
                    E4.k_2.c(value);
                    String encodedValue = URLEncoder.encode(value, charset.name());
                    E4.k_2.e("encode(...)", encodedValue);
                    return N2.p_2.r(encodedKey, "=", encodedValue);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
