package gestures;

import functions.Thunk;

/** A node that can be toggled while enabledCheck answers Boolean.TRUE. */
public final class ToggleNode {
    public final Thunk enabledCheck;

    public ToggleNode(Thunk enabledCheck) {
        this.enabledCheck = enabledCheck;
    }
}
