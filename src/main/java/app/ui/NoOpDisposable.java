/*
 * Runnable implementation whose run method returns immediately without doing anything.
 */
package app.ui;

public final class NoOpDisposable implements Attributes.Runnable {
    @Override
    public final void run() {
    }
}
