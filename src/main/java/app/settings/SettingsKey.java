package app.settings;

/** What a settings tile opens; the tile's key, compared with the menu action it stands for. */
public interface SettingsKey {
}
