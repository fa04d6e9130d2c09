package qr;

import com.google.zxing.qrcode.encoder.ByteMatrix;

/** A QR code shown on the checkout screens for a payment link. */
public final class QrCode extends QrMatrix {
    public QrCode(ByteMatrix modules) {
        super(modules);
    }
}
