package androidx.lifecycle;

import android.app.Application;

/** Base class of the project's view models that hold the application. */
public abstract class a_2 extends AndroidViewModel {
    public a_2(Application application) {
        super(application);
    }
}
