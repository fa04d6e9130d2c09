package app.m3u;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

/** Gets the activity's view models, made by the given factory or the owner's default one. */
public final class CategoryPicker extends ViewModelProvider {
    public CategoryPicker(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public CategoryPicker(ViewModelStoreOwner owner) {
        super(owner);
    }
}
