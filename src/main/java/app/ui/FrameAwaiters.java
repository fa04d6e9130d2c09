package app.ui;

import java.util.ArrayList;
import java.util.List;

/** A frame clock's awaiters: x the awaiters of the next frame, guarded by the lock v. */
public final class FrameAwaiters {
    public final Object v = new Object();
    public List x = new ArrayList();
}
