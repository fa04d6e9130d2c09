package notify;

import android.app.NotificationManager;
import android.content.Context;

/** Holds the system notification manager for the given context. */
public final class NotificationHelper {
    public final Context context;
    public final NotificationManager notificationManager;

    public NotificationHelper(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }
}
