package app.playlist

/**
 * The kinds of provider source, in the ordinal order the setup screens switch on: Xtream Codes
 * login, an M3U address with its XMLTV guide, a local playlist file, and the built-in demo.
 */
enum class ProviderType {
    XTREAM,
    M3U_URL,
    LOCAL_FILE,
    DEMO,
}
