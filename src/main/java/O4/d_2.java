package O4;

import android.os.Handler;

/** A dispatcher that runs blocks on the handler w. */
public final class d_2 {
    public final Handler w;

    public d_2(Handler handler) {
        this.w = handler;
    }
}
