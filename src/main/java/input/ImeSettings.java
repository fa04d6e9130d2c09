package input;

/** The keyboard options of a text field: the IME action that its action key performs. */
public final class ImeSettings {
    public final int imeAction;

    public ImeSettings(int imeAction) {
        this.imeAction = imeAction;
    }
}
