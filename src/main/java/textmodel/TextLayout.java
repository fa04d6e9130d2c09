package textmodel;

import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.text.TextLayoutResult;
import geometry.Offsets;

/** The laid-out text of a field, read through the short names the selection code uses. */
public final class TextLayout {
    public final TextLayoutResult result;

    public TextLayout(TextLayoutResult result) {
        this.result = result;
    }

    /** The box of the character at offset. */
    public Box boundingBoxAt(int offset) {
        return new Box(result.getBoundingBox(offset));
    }

    public int lineOf(int offset) {
        return result.getLineForOffset(offset);
    }

    public int lineStart(int line) {
        return result.getLineStart(line);
    }

    public int lineEnd(int line, boolean visibleEnd) {
        return result.getLineEnd(line, visibleEnd);
    }

    /** The box of one character. */
    public static final class Box {
        public final Rect rect;

        public Box(Rect rect) {
            this.rect = rect;
        }

        /** The packed offset of the box's center. */
        public long center() {
            return Offsets.pack(rect.getLeft() + (rect.getRight() - rect.getLeft()) / 2f,
                    rect.getTop() + (rect.getBottom() - rect.getTop()) / 2f);
        }
    }
}
