package app.ui;

import androidx.compose.ui.text.input.TextFieldValue;

/**
 * The undo and redo history of a text field: two stacks of values, each entry linking to the one
 * below it. storedCharacters counts the text held on the undo stack; once it passes
 * maxStoredCharacters the oldest entries are dropped.
 */
public final class UndoManager {
    public final int maxStoredCharacters;
    public ChannelGroupStore undoStack;
    public ChannelGroupStore redoStack;
    public int storedCharacters;

    public UndoManager(int maxStoredCharacters) {
        this.maxStoredCharacters = maxStoredCharacters;
    }

    /** Pushes value on the undo stack unless it is already on top; a new snapshot ends any redo. */
    public void makeSnapshot(TextFieldValue value) {
        if (undoStack != null && value.equals(undoStack.value)) {
            return;
        }
        undoStack = new ChannelGroupStore(undoStack, value);
        redoStack = null;
        storedCharacters += value.getText().length();
        // Drop the oldest entries while too much text is held, always keeping the newest one.
        while (storedCharacters > maxStoredCharacters && undoStack.next != null) {
            ChannelGroupStore entry = undoStack;
            while (entry.next.next != null) {
                entry = entry.next;
            }
            storedCharacters -= entry.next.value.getText().length();
            entry.next = null;
        }
    }

    /** An entry of the undo or redo stack: a value and the entry below it. */
    public static final class ChannelGroupStore {
        public ChannelGroupStore next;
        public TextFieldValue value;

        public ChannelGroupStore(ChannelGroupStore next, TextFieldValue value) {
            this.next = next;
            this.value = value;
        }
    }
}
