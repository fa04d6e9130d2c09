/*
 * Serves as a no-argument action whose result depends on `kind`. Kind 0 shows a short "Source
 * loaded and ready." toast using the stored context. Any other kind returns whatever
 * `Collections2.MapCapacity.of` produces for that context.
 */
package app.epg2;

import android.content.Context;
import android.widget.Toast;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Class: ToastAction
// Superclass: Lambda
// Interfaces: Function0
public final class ToastAction extends Lambda implements Function0 {
    public final int kind;
    public final Context context;

    public ToastAction(Context context, int kind) {
        super(0);
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Duration 0 is `Toast.LENGTH_SHORT`. The toast must be shown from a thread with a
                // Looper.
                Toast.makeText(this.context, "Source loaded and ready.", 0).show();
                return Unit.INSTANCE;
            default:
                return Collections2.MapCapacity.of(this.context);
        }
    }
}
