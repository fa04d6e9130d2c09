package app.ui3;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The saved-state registry a RegistryOwner exposes: providers registered by key.
 */
public final class BuiltInCatalog {
    public final Map<String, StorageStatus> providers = new LinkedHashMap<>();

    /** Registers provider under key; a key may be registered only once. */
    public final void registerProvider(String key, StorageStatus provider) {
        if (this.providers.containsKey(key)) {
            throw new IllegalArgumentException("SavedStateProvider with the given key is already registered");
        }
        this.providers.put(key, provider);
    }
}
