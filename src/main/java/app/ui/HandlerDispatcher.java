package app.ui;

import android.os.Handler;

/** A dispatcher that runs blocks on the handler w. */
public final class HandlerDispatcher {
    public final Handler w;

    public HandlerDispatcher(Handler handler) {
        this.w = handler;
    }
}
