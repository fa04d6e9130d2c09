/*
 * A DriveAuthState carrying an error message and a terminal flag; equals compares both, and
 * hashCode mixes the message hash with 1231 for true or 1237 for false, as Boolean.hashCode does.
 */
package app.backup;

public final class Failed implements DriveAuthState {
    public final String message;
    public final boolean terminal;

    public Failed(final String message, final boolean terminal) {
        E4.k_2.f("message", message);
        this.message = message;
        this.terminal = terminal;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Failed)) {
            return false;
        }
        final Failed failed = (Failed)o;
        return E4.k_2.a(this.message, failed.message) && this.terminal == failed.terminal;
    }

    @Override
    public int hashCode() {
        return this.message.hashCode() * 31 + (this.terminal ? 1231 : 1237);
    }

    @Override
    public String toString() {
        return "Failed(message=" + this.message + ", terminal=" + this.terminal + ")";
    }
}
