/*
 * Immutable request carrying one flag that turns EPG fullscreen on or off. equals matches only
 * another instance with the same flag, and hashCode uses 1231 for true and 1237 for false, as
 * Boolean.hashCode does.
 */
package app.remote;

public final class RemoteEpgFullscreenRequest {
    public final boolean enabled;

    public RemoteEpgFullscreenRequest(final boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof RemoteEpgFullscreenRequest)) {
            return false;
        }
        final boolean enabled = this.enabled;
        return enabled == ((RemoteEpgFullscreenRequest)o).enabled;
    }

    @Override
    public int hashCode() {
        return enabled ? 1231 : 1237;
    }

    @Override
    public String toString() {
        // For example, true prints as RemoteEpgFullscreenRequest(enabled=true).
        final StringBuilder sb = new StringBuilder();
        sb.append("RemoteEpgFullscreenRequest(enabled=");
        sb.append(this.enabled);
        sb.append(')');
        return sb.toString();
    }
}
