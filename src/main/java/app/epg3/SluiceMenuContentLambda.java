/*
 * A restart lambda for SluiceMenu.Content: it stores the arguments of one call and, when the
 * composer invokes it, calls Content again with those same arguments. The field names do not match
 * their contents. Factories holds the title, error the items, updateChangedFlags the selected
 * index, message the modifier and throwable the click function; $$changed1 and $$changed hold the
 * first and second change-flag words.
 */
package app.epg3;

import androidx.compose.runtime.Composer;
import Attributes.ComposeUtils;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import java.util.List;

public final class SluiceMenuContentLambda extends Lambda implements Function2 {
    public final String Factories;
    public final List error;
    public final int updateChangedFlags;
    public final Modifier message;
    public final Function1 throwable;
    public final int $$changed1;
    public final int $$changed;

    public SluiceMenuContentLambda(String title, List items, int selectedIndex, Modifier modifier, Function1 onClick, int changed0, int changed1) {
        super(2);
        this.Factories = title;
        this.error = items;
        this.updateChangedFlags = selectedIndex;
        this.message = modifier;
        this.throwable = onClick;
        this.$$changed1 = changed0;
        this.$$changed = changed1;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Number) p2).intValue();
        // Bit 1 is set on the first change word and passed through updateChangedFlags before
        // reuse; the second word is passed on unchanged.
        int updatedChanged0 = ComposeUtils.updateChangedFlags(this.$$changed1 | 1);
        
        // The composer comes from the restart call, while all other arguments are the values
        // captured at construction.
        SluiceMenu.Content(this.Factories, this.error, this.updateChangedFlags, this.message, this.throwable, composer, updatedChanged0, this.$$changed);
        return Unit.INSTANCE;
    }
}
