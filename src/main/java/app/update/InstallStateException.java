/*
 * Unchecked IllegalStateException subtype that carries only a message.
 */
package app.update;

public final class InstallStateException extends IllegalStateException {
    public InstallStateException(String str) {
        super(str);
    }
}
