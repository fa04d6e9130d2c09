package app.ui;

import android.graphics.Typeface;
import androidx.compose.ui.text.input.DeleteSurroundingTextCommand;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import selection.CommandContext;

/** Shared layout pieces. */
public final class ChannelInfo {
    /** A placement block that places nothing. */
    public static final Function1 NO_OP_PLACEMENT = scope -> Unit.INSTANCE;

    /** The typeface of the app's default text style. */
    public static final Typeface DefaultFamily = Typeface.DEFAULT;

    /**
     * The edits of the delete keys when nothing is selected, each given the key command's
     * context: the text between the cursor and the previous or next character, word, line start
     * or line end, or null when there is nothing there to delete.
     */
    public static final Function1 DELETE_PREV_CHAR = context -> deleteBefore((CommandContext) context, ((CommandContext) context).precedingCharacterIndex());
    public static final Function1 DELETE_NEXT_CHAR = context -> deleteAfter((CommandContext) context, ((CommandContext) context).nextCharacterIndex());
    public static final Function1 DELETE_PREV_WORD = context -> deleteBefore((CommandContext) context, ((CommandContext) context).previousWordOffset());
    public static final Function1 DELETE_NEXT_WORD = context -> deleteAfter((CommandContext) context, ((CommandContext) context).nextWordOffset());
    public static final Function1 DELETE_FROM_LINE_START = context -> deleteBefore((CommandContext) context, ((CommandContext) context).lineStartOffset());
    public static final Function1 DELETE_TO_LINE_END = context -> deleteAfter((CommandContext) context, ((CommandContext) context).lineEndOffset());

    private static DeleteSurroundingTextCommand deleteBefore(CommandContext context, Integer offset) {
        int cursor = (int) (context.selection & 0xFFFFFFFFL);
        return offset == null || offset == -1 ? null : new DeleteSurroundingTextCommand(cursor - offset, 0);
    }

    private static DeleteSurroundingTextCommand deleteAfter(CommandContext context, Integer offset) {
        int cursor = (int) (context.selection & 0xFFFFFFFFL);
        return offset == null || offset == -1 ? null : new DeleteSurroundingTextCommand(0, offset - cursor);
    }

    private ChannelInfo() {
    }
}
