package shared;

import android.view.KeyEvent;
import java.util.Collection;
import kotlin.jvm.internal.Intrinsics;

/**
 * Steps of compiled code the multiview files reach under this name.
 */
public final class SharedHelpers {
    private SharedHelpers() {
    }

    /** Adds the boxed slot id to the collection. */
    public static void addChannelIds(int slotId, Collection slotIds) {
        slotIds.add(Integer.valueOf(slotId));
    }

    /** Checks the lambda parameter is not null, then whether the key event has the given KeyEventType. */
    public static boolean matchesKeyAction(Object parameter, String name, KeyEvent event, int type) {
        Intrinsics.checkNotNullParameter(parameter, name);
        return j0.c_2.F(event) == type;
    }
}
