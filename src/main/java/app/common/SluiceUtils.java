package app.common;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.charset.StandardCharsets;
import kotlin.ResultKt;

/** Result helpers of the download coroutines and the XMLTV completeness check. */
public final class SluiceUtils {
    private SluiceUtils() {
    }

    /** Rethrows the exception carried by a failed kotlin.Result value. */
    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** A failed kotlin.Result value carrying the exception. */
    public static Object createFailure(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    /**
     * Whether an XMLTV file ends its document: the closing tv tag appears in the last 4 KiB.
     * An unreadable file counts as incomplete.
     */
    public static boolean isCompleteXmltv(File file) {
        try (RandomAccessFile input = new RandomAccessFile(file, "r")) {
            long length = input.length();
            int tailLength = (int) Math.min(4096L, length);
            byte[] tail = new byte[tailLength];
            input.seek(length - tailLength);
            input.readFully(tail);
            return new String(tail, StandardCharsets.UTF_8).contains("</tv>");
        } catch (IOException e) {
            return false;
        }
    }
}
