/*
 * A two-argument composable lambda that captures the palette, focus requester, cancel callback and
 * selected text. When invoked, it draws DialogContents.DialogBody with the palette's primary text
 * color, unless the composer lets it skip.
 */
package callbacks;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.focus.FocusRequester;
import app.theme.ThemePalette;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/** The body of the restore dialog: the selected backup and a Cancel row. */
public final class DialogBody extends Lambda implements Function2 {
    public final ThemePalette palette;
    public final FocusRequester action;
    public final Function0 cancel;
    public final String selected;
    public final int kind;

    public DialogBody(ThemePalette palette, FocusRequester action, Function0 cancel, String selected, int kind) {
        super(2);
        this.palette = palette;
        this.action = action;
        this.cancel = cancel;
        this.selected = selected;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer c = (Composer) composer;
        // When changed masked with 0xb equals 2 and the composer reports skipping, the earlier
        // output stays by jumping to the group's end; otherwise the body is drawn again.
        if ((((Number) changed).intValue() & 0xb) == 2 && c.getSkipping()) {
            c.skipToGroupEnd();
        } else {
            DialogContents.DialogBody(palette.textPrimary, action, cancel, selected, c, 0);
        }
        return Unit.INSTANCE;
    }
}
