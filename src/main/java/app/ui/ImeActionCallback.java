package app.ui;

import input.ImeActionCode;

/** Runs when the keyboard's action key is pressed, with the action it performs. */
public interface ImeActionCallback {
    void invoke(ImeActionCode action);
}
