package saveable;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/**
 * A value provider's registration in a saveable state registry, undone by unregister().
 */
public interface RegistryEntry extends SaveableStateRegistry.Entry {
}
