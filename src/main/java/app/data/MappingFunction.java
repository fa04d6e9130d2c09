package app.data;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/** The index of the lazy layout item whose key is the given one, or -1; the provider is read at each call. */
public final class MappingFunction implements Function1 {
    public final Function0 itemProvider;

    public MappingFunction(Function0 itemProvider) {
        this.itemProvider = itemProvider;
    }

    @Override
    public Object invoke(Object key) {
        LazyLayoutItemProvider provider = (LazyLayoutItemProvider) this.itemProvider.invoke();
        int count = provider.getItemCount();
        for (int index = 0; index < count; index++) {
            if (provider.getKey(index).equals(key)) {
                return index;
            }
        }
        return -1;
    }
}
