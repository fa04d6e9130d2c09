package runtime;

import changes.ChangeListWriter;
import androidx.compose.runtime.collection.IntMap;

/**
 * The composer state that ActionLauncher saves and restores around a nested change list.
 */
public final class ComposerImpl {
    public ChangeListWriter changeListWriter;
    public SlotReader reader;
    public int[] nodeCountOverrides;
    public IntMap providerUpdates;
}
