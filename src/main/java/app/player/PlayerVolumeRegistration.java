/*
 * Holds an audible flag with an O_2 listener as a value object; two registrations are equal only
 * when both the flag and the listener match.
 */
package app.player;

import o1.O_2;
import app.jvm.Intrinsics;

public final class PlayerVolumeRegistration {
    public final boolean audible;
    public final O_2 listener;

    public PlayerVolumeRegistration(boolean audible, O_2 listener) {
        this.audible = audible;
        this.listener = listener;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PlayerVolumeRegistration)) {
            return false;
        }
        PlayerVolumeRegistration playerVolumeRegistration = (PlayerVolumeRegistration) obj;
        if (this.audible != playerVolumeRegistration.audible) {
            return false;
        }
        return Intrinsics.areEqual(this.listener, playerVolumeRegistration.listener);
    }

    public final int hashCode() {
        // Calls hashCode on the listener directly, so this needs a non-null listener even though
        // equals accepts null through areEqual.
        return ((this.audible ? 1231 : 1237) * 31) + this.listener.hashCode();
    }

    public final String toString() {
        return "PlayerVolumeRegistration(audible=" + this.audible + ", listener=" + this.listener + ")";
    }
}
