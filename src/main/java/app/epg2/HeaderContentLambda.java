/*
 * Composable-content callback that takes a Composer and an int and calls
 * ChannelGuideKt.HeaderContent again with the title, subtitle, flags and content description
 * captured when it was built. The int argument is read and discarded. The flags for the call come
 * instead from the stored $$changed value, with its lowest bit set and passed through
 * RecomposeScopeImplKt.updateChangedFlags.
 */
package app.epg2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class HeaderContentLambda extends Lambda implements Function2 {
    public final String $contentDescription;
    public final boolean $isEnabled;
    public final boolean $isFocused;
    public final boolean $isSelected;
    public final boolean $isVisible;
    public final String $subtitle;
    public final String $title;
    /**
     * Changed-flags mask captured at creation; it is reused on every invocation and is never
     * replaced by the incoming int.
     */
    public final int $$changed;

    public HeaderContentLambda(String title, String subtitle, boolean isFocused, boolean isSelected, boolean isEnabled, String contentDescription, boolean isVisible, int changed) {
        super(2);
        this.$title = title;
        this.$subtitle = subtitle;
        this.$isFocused = isFocused;
        this.$isSelected = isSelected;
        this.$isEnabled = isEnabled;
        this.$contentDescription = contentDescription;
        this.$isVisible = isVisible;
        this.$$changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // Lowest bit is OR-ed in before updateChangedFlags adjusts the mask, so the call receives
        // a mask derived from, not identical to, the captured one.
        ChannelGuideKt.HeaderContent(this.$title, this.$subtitle, this.$isFocused, this.$isSelected, this.$isEnabled, this.$contentDescription, this.$isVisible, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
