package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

/** A view model factory that the project implements as a(Class) and b(Class, CreationExtras). */
public interface r0_2 extends ViewModelProvider.Factory {
    ViewModel a(Class cls);

    ViewModel b(Class cls, CreationExtras creationExtras);

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) a(modelClass);
    }

    @Override
    @SuppressWarnings("unchecked")
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) b(modelClass, extras);
    }
}
