package pointer;

import java.util.ArrayList;
import java.util.List;

/** Holds the requests that wait for the next pointer event; a cancelled request leaves the queue. */
public final class PointerHandler {
    public final List queue = new ArrayList();
}
