package platform;

import androidx.compose.ui.platform.InspectableValueKt;
import androidx.compose.ui.platform.InspectorInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The empty inspector info that composed modifiers pass when they declare none.
 */
public final class Inspectors {
    public static final Function1<InspectorInfo, Unit> NONE = InspectableValueKt.getNoInspectorInfo();

    private Inspectors() {
    }
}
