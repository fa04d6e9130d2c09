package qrencode;

import com.google.zxing.qrcode.decoder.Mode;

/**
 * One step of a minimal QR encoding: characterLength characters from fromPosition in one mode and
 * charset, linked to the step before it.
 */
public final class Edge {
    public final Mode mode;
    public final int fromPosition;
    public final int charsetEncoderIndex;
    public final int characterLength;
    public final Edge previous;

    public Edge(Mode mode, int fromPosition, int charsetEncoderIndex, int characterLength, Edge previous) {
        this.mode = mode;
        this.fromPosition = fromPosition;
        this.charsetEncoderIndex = charsetEncoderIndex;
        this.characterLength = characterLength;
        this.previous = previous;
    }
}
