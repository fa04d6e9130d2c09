/*
 * Supplies a Bundle of saved state in one of two modes fixed by the constructor. In mode 0 it
 * registers itself with the catalog under androidx.savedstate.Restarter and saves its set of class
 * names under classes_to_restore. In mode 1 it wraps an import snapshot and saves each collected
 * value list under that list's own key.
 */
package app.ui3;

import E4.k_2;

import app.snapshot.ImportResult;
import app.snapshot.ImportSnapshot;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public final class ClassListRestorer implements StorageStatus {

    // 0: saves the collected class names, 1: saves the values of the wrapped snapshot
    public final int mode;

    public final Object source;

    public ClassListRestorer(BuiltInCatalog builtInCatalog) {
        this.mode = 0;
        k_2.f("registry", builtInCatalog);
        this.source = new LinkedHashSet();
        // Registration comes last, after the set exists, so a saveState call from the catalog
        // already finds its source.
        builtInCatalog.registerProvider("androidx.savedstate.Restarter", this);
    }

    @Override
    public final Bundle saveState() {
        switch (this.mode) {
            case 0:
                Bundle bundle = new Bundle();
                // Copies the set into an ArrayList, keeping insertion order, because the bundle
                // stores a string ArrayList.
                bundle.putStringArrayList("classes_to_restore", new ArrayList<>((LinkedHashSet) this.source));
                return bundle;
            default:
                // Needs source to be an ImportResult; lists that are already ArrayLists go in as
                // they are and others are copied.
                Map values = ((ImportResult) this.source).collectValues();
                Bundle bundle2 = new Bundle();
                for (Map.Entry entry : (Set<Map.Entry>) values.entrySet()) {
                    String key = (String) entry.getKey();
                    List list = (List) entry.getValue();
                    bundle2.putParcelableArrayList(key, list instanceof ArrayList ? (ArrayList) list : new ArrayList<>(list));
                }
                return bundle2;
        }
    }

    public ClassListRestorer(ImportSnapshot importSnapshot) {
        // This mode registers nothing with a catalog.
        this.mode = 1;
        this.source = importSnapshot;
    }
}
