package saving;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

import java.util.Map;

/** The registry of one keyed child of a SaveableHolder, and whether its values are kept when it leaves. */
public final class RegistryHolder {
    public final Object key;
    public final SaveableStateRegistry registry;
    public boolean shouldSave = true;

    public RegistryHolder(Object key, SaveableStateRegistry registry) {
        this.key = key;
        this.registry = registry;
    }

    /** Writes the child's saved values under its key, or drops them when they are not to be kept. */
    public void saveTo(Map savedStates) {
        if (this.shouldSave) {
            Map values = this.registry.performSave();
            if (values.isEmpty()) {
                savedStates.remove(this.key);
            } else {
                savedStates.put(this.key, values);
            }
        } else {
            savedStates.remove(this.key);
        }
    }
}
