package app.ondemand;

/** Which row of the letter index has focus: the letters or the sub-letters of one letter. */
public enum LetterMode {
    LETTERS,
    SUB_LETTERS
}
