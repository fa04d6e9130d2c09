package app.ui3;

import android.os.Bundle;

/**
 * A provider of saved state, registered with a BuiltInCatalog under a key.
 */
public interface StorageStatus {
    Bundle saveState();
}
