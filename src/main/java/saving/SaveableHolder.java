package saving;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

/**
 * Holds the saved state of each keyed child, with the registry of each child that is present.
 */
public final class SaveableHolder {
    public Map savedStates;
    public Map registries;
    public SaveableStateRegistry registry;
}
