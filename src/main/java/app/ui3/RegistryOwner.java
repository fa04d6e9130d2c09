package app.ui3;

import androidx.lifecycle.B_2;

/**
 * Exposes a BuiltInCatalog; ViewLookup.OWNER_LOOKUP finds one stored in a view's tag.
 */
public interface RegistryOwner extends B_2 {
    BuiltInCatalog getRegistry();
}
