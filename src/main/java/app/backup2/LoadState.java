package app.backup2;

/**
 * The pages of the provider setup flow, in the order SetupStepContent shows them by ordinal:
 * welcome, the lead-in, the source type, the field steps, the review, the error page and the
 * import progress.
 */
public enum LoadState {
    WELCOME,
    LETS_SETUP,
    LOGIN_TYPE,
    FIELD_ENTRY,
    CONFIRM,
    ERROR,
    LOADING
}
