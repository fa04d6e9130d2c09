package app.playlist;

/** What an Xtream server's login answer (user_info.auth) says about the credentials. */
public enum XtreamAuthResult {
    AUTHENTICATED,
    REJECTED,
    INVALID_RESPONSE
}
