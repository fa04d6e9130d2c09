package app.ondemand;

/** Which row of a rail's letter selector has focus: the letters or one letter's sub-letters. */
public enum LetterTier {
    LETTERS,
    SUB_LETTERS
}
