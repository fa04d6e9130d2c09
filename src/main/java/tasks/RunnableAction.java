package tasks;

import android.app.Activity;
import android.widget.Toast;

/**
 * Work posted to the UI thread, by kind. Kind 14 shows the message as a short toast; it is the
 * only kind the app posts.
 */
public final class RunnableAction implements Runnable {
    public final Activity activity;
    public final int kind;
    public final String message;

    public RunnableAction(Activity activity, int kind, String message) {
        this.activity = activity;
        this.kind = kind;
        this.message = message;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 14:
                // 0 is the short toast duration, as ToastCallback's own toasts use.
                Toast.makeText(this.activity, this.message, 0).show();
                break;
            default:
                throw new IllegalStateException("No action of kind " + this.kind);
        }
    }
}
