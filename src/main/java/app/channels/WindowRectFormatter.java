/*
 * Stateless function, shared through FORMATTER, that turns one map entry of slot id and
 * WindowRectNormalized into the comma-separated text that WindowRectStore saves.
 */
package app.channels;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class WindowRectFormatter extends Lambda implements Function1 {
    public static final WindowRectFormatter FORMATTER = new WindowRectFormatter(1);

    public WindowRectFormatter(int i) {
        super(i);
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        E4.k_2.f("<name for destructuring parameter 0>", entry);
        int slotId = ((Number) entry.getKey()).intValue();
        WindowRectNormalized windowRectNormalized = (WindowRectNormalized) entry.getValue();
        // The key must be a Number. Example: key 2 with rect (0.5, 0.0, 0.5, 1.0) yields
        // "2,0.5,0.0,0.5,1.0".
        return slotId + "," + windowRectNormalized.x + "," + windowRectNormalized.y + "," + windowRectNormalized.width + "," + windowRectNormalized.height;
    }
}
