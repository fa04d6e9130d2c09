package v1;

import androidx.media3.common.PlaybackException;

/**
 * A player error as O_2 hands it to the listeners: the same message and error code, with the
 * player's exception as its cause, so a walk of the cause chain sees that exception and its causes.
 */
public final class n_2 extends PlaybackException {
    public n_2(PlaybackException error) {
        super(error.getMessage(), error, error.errorCode);
    }
}
