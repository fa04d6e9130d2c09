package qr;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/** The modules of a QR code: width by height, each dark or light. */
public class QrMatrix {
    public final int width;
    public final int height;
    private final ByteMatrix modules;

    public QrMatrix(ByteMatrix modules) {
        this.modules = modules;
        this.width = modules.getWidth();
        this.height = modules.getHeight();
    }

    public final boolean isDark(int x, int y) {
        return modules.get(x, y) == 1;
    }
}
