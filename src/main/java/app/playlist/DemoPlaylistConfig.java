/*
 * A PlaylistConfig for the DEMO provider with no fields; INSTANCE is shared, and any two instances
 * compare equal and share one fixed hash.
 */
package app.playlist;

public final class DemoPlaylistConfig implements PlaylistConfig {
    public static final DemoPlaylistConfig INSTANCE = new DemoPlaylistConfig();
    public static final ProviderType type = ProviderType.DEMO;

    @Override
    public boolean equals(Object other) {
        return this == other || (other instanceof DemoPlaylistConfig);
    }

    @Override
    public int hashCode() {
        // A constant, since the class has no state that could tell instances apart.
        return -1153886857;
    }

    @Override
    public String toString() {
        return "DemoPlaylistConfig";
    }

    @Override
    public ProviderType getType() {
        return type;
    }
}
