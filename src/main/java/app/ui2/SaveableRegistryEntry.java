package app.ui2;

import androidx.compose.runtime.saveable.SaveableStateRegistry;

/**
 * One key's entry in a g_2 holder: the key (a), whether its state is saved (b) and its registry (c).
 */
public final class SaveableRegistryEntry {
    public final Object a;
    public boolean b = true;
    public final SaveableStateRegistry c;

    public SaveableRegistryEntry(Object a, SaveableStateRegistry c) {
        this.a = a;
        this.c = c;
    }
}
