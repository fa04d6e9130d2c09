/*
 * Holds one composition local, made with compositionLocalOf from the EmptyComposerSlot policy and
 * ContentColor.INSTANCE as the default factory. ProvidedContentFunction supplies a color for it.
 */
package app.ui.gesture;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidableCompositionLocal;
import Attributes.EmptyComposerSlot;

public abstract class DefaultProvidedValues {
    public static final ProvidableCompositionLocal defaultValues;

    static {
        ContentColor contentColor = ContentColor.INSTANCE;
        androidx.compose.runtime.SnapshotMutationPolicy emptyComposerSlot = EmptyComposerSlot.INSTANCE;
        defaultValues = CompositionLocalKt.compositionLocalOf(emptyComposerSlot, contentColor);
    }
}
