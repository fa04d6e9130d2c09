package E0;

/**
 * The edit buffer that MediaEventRelay.applyEditCommands applies commands to: z holds the text (an
 * app.ui.EditBufferText), v and w the selection start and end, f() the composition range (null when none).
 */
public final class h_2 {
    public Object z;
    public int v;
    public int w;
    public Object composition;

    public h_2(String text, int selectionStart, int selectionEnd) {
        this.z = new app.ui.EditBufferText(text);
        this.v = selectionStart;
        this.w = selectionEnd;
    }

    public Object f() {
        return this.composition;
    }
}
