package transfer;

/**
 * A download that records whether its stream failed with an I/O error.
 */
public final class DownloadTask {
    public boolean ioFailed;
}
