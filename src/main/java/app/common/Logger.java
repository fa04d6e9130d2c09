/*
 * Returns WorkManager's own logger instance; the private constructor leaves only the static
 * accessor.
 */
package app.common;

/** The WorkManager logger. */
public final class Logger {
    private Logger() {
    }

    public static androidx.work.Logger get() {
        return androidx.work.Logger.get();
    }
}
