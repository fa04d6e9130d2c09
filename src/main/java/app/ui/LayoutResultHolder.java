package app.ui;

/** Holds a text field's laid-out text. */
public final class LayoutResultHolder {
    public final text.LayoutResult value;

    public LayoutResultHolder(text.LayoutResult value) {
        this.value = value;
    }
}
