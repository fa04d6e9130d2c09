/*
 * Forwards Compose UI calls: a Spacer, press-state collection from an interaction source, and lazy
 * vertical and horizontal lists. Spacer passes 0 as its changed flags. The other calls forward the
 * caller's changed and defaults bitmasks unchanged, so callers must supply them in the library's
 * encoding.
 */
package Collections2;

import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/** Compose calls under the names the files use, each handed on to the library. */
public final class MapCapacity {
    private MapCapacity() {
    }

    public static void addSpacer(Composer composer, Modifier modifier) {
        // The composer comes before the modifier here, the reverse of Spacer's parameter order.
        SpacerKt.Spacer(modifier, composer, 0);
    }

    public static State collectIsPressedAsState(InteractionSource interactionSource, Composer composer, int changed) {
        // The returned state reads true while a press from the source is in progress, and readers
        // recompose when it flips.
        return PressInteractionKt.collectIsPressedAsState(interactionSource, composer, changed);
    }

    public static void lazyColumn(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Vertical verticalArrangement, Alignment.Horizontal horizontalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        // content is the LazyListScope builder that declares the items. Where a bit is set in
        // defaults, the library's default replaces the value passed for that parameter.
        LazyDslKt.LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement, horizontalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }

    /**
     * Lays items out horizontally through LazyRow, so it takes a horizontal arrangement and a
     * vertical alignment, mirroring lazyColumn.
     */
    public static void lazyList(Modifier modifier, LazyListState state, PaddingValues contentPadding, boolean reverseLayout, Arrangement.Horizontal horizontalArrangement, Alignment.Vertical verticalAlignment, FlingBehavior flingBehavior, boolean userScrollEnabled, Function1 content, Composer composer, int changed, int defaults) {
        LazyDslKt.LazyRow(modifier, state, contentPadding, reverseLayout, horizontalArrangement, verticalAlignment, flingBehavior, userScrollEnabled, content, composer, changed, defaults);
    }
}
