package app.settings;

/**
 * An about-page link shown as a QR code: the QR image and caption resources of the link. The about
 * screen (AboutScreenKt) lists its links itself, so no link is declared here.
 */
public enum StorageStatus {
    ;

    public final int qrCodeRes;
    public final int captionRes;

    StorageStatus(int qrCodeRes, int captionRes) {
        this.qrCodeRes = qrCodeRes;
        this.captionRes = captionRes;
    }
}
