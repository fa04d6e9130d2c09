package app.theme2;

import android.content.Context;

/** The shared instance that DummyMediaDrm.getInstance builds once from the first context given. */
public final class ContextSingleton {
    public static volatile ContextSingleton instance;

    public final Context context;

    public ContextSingleton(Context context) {
        this.context = context;
    }
}
