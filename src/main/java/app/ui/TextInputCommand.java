package app.ui;

/** A command that a text input session sends to its input service. */
public enum TextInputCommand {
    ShowKeyboard
}
