package app.catalog;

/**
 * The base of the search screen's featured entries: a live channel or programme, a film or a
 * series to resume.
 */
public abstract class CatalogItem {
    /** Icons.Outlined.Restore, built on first use by the settings icons. */
    public static androidx.compose.ui.graphics.vector.ImageVector restoreIcon;

    public CatalogItem() {
    }

    /** The icon of the remove button, Icons.Outlined.Delete. */
    public static androidx.compose.ui.graphics.vector.ImageVector buttonIcon() {
        return androidx.compose.material.icons.outlined.DeleteKt.getDelete(androidx.compose.material.icons.Icons.Outlined.INSTANCE);
    }

    /**
     * Streams the response body into the file, reporting bytes read, the declared length and the
     * elapsed milliseconds to the listener at most once a second. Both streams are closed; an I/O
     * error is thrown on unchanged.
     */
    public static void copyToFile(okhttp3.ResponseBody body, java.io.File file, app.ui.ScreenContent listener) {
        try (java.io.InputStream input = new app.download.ProgressInputStream(new kotlin.jvm.internal.Ref.LongRef(),
                System.nanoTime(), new kotlin.jvm.internal.Ref.LongRef(), listener, body.contentLength(), body.byteStream());
                java.io.OutputStream output = new java.io.FileOutputStream(file)) {
            kotlin.io.ByteStreamsKt.copyTo(input, output, 8192);
        } catch (java.io.IOException e) {
            throw CatalogItem.<RuntimeException>sneaky(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
