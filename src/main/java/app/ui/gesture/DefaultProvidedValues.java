package app.ui.gesture;

import Attributes.ProvidedValue;
import Attributes.EmptyComposerSlot;

public abstract class DefaultProvidedValues {
    public static final ProvidedValue defaultValues;

    static {
        ContentColor contentColor = ContentColor.INSTANCE;
        androidx.compose.runtime.SnapshotMutationPolicy emptyComposerSlot = EmptyComposerSlot.INSTANCE;
        // Shared provider built once at class load. ProvidedContentFunction supplies its color
        // through it.
        defaultValues = new ProvidedValue(emptyComposerSlot, contentColor);
    }
}
