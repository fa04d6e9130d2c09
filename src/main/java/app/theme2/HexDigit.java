package app.theme2;

/** Decoding of one hexadecimal digit, as okio's ByteString.decodeHex does it. */
public final class HexDigit {
    private HexDigit() {
    }

    public static int a(char c) {
        if ('0' <= c && c < ':') {
            return c - '0';
        }
        if ('a' <= c && c < 'g') {
            return c - 'W';
        }
        if ('A' <= c && c < 'G') {
            return c - '7';
        }
        throw new IllegalArgumentException("Unexpected hex digit: " + c);
    }
}
