/*
 * Lifecycle owner that also exposes its BuiltInCatalog registry.
 */
package app.ui3;

import androidx.lifecycle.LifecycleOwner;

public interface RegistryOwner extends LifecycleOwner {
    BuiltInCatalog getRegistry();
}
