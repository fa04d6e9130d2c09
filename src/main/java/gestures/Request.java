package gestures;

import functions.Thunk;
import jobs.ResumableTask;

/**
 * A request to bring an area into view: boundsProvider gives the area's bounds (a Rect, or null
 * once it is gone), continuation is resumed when the area is in view.
 */
public final class Request {
    public final Thunk boundsProvider;
    public final ResumableTask continuation;

    public Request(Thunk boundsProvider, ResumableTask continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }
}
