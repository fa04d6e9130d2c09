package actions;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import options.ActionOptions;

/** Keeps the registered actions by handle; a later registration under a handle replaces the earlier one. */
public final class ActionRegistry {
    public final Map<ActionHandle, Function0> actions = new LinkedHashMap<>();
    public final Map<ActionHandle, ActionOptions> options = new LinkedHashMap<>();

    public final void register(Function0 action, ActionHandle handle, ActionOptions actionOptions) {
        actions.put(handle, action);
        options.put(handle, actionOptions);
    }
}
