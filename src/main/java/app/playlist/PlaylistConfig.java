/*
 * The common type for provider configs; implementations report their ProviderType through getType.
 */
package app.playlist;

public interface PlaylistConfig {
    ProviderType getType();
}
