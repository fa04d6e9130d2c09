package E0;

/** A command that a text input session sends to its input service. */
public enum z_2 {
    ShowKeyboard
}
