/*
 * Value holder for one settings tile: a key, a title, a subtitle, a two-argument icon function and
 * a locked flag. The four-argument constructor delegates with locked set to false. equals compares
 * the key by reference and the rest by value, and hashCode folds the same five fields.
 */
package app.settings;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function2;
import layout.ComposeNode;
import support.Enforce;

public final class SettingsTile {

    public final SettingsKey key;
    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function2 icon;
    public final boolean locked;

    public SettingsTile(SettingsKey key, String title, String subtitle, ComposableLambda icon) {
        this(key, title, subtitle, icon, false);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsTile)) {
            return false;
        }
        SettingsKey key = ((SettingsTile) other).key;

        // Reference comparison, so two tiles holding distinct key objects are unequal even if
        // those keys would compare equal.
        if (this.key != key) {
            return false;
        }

        if (!Enforce.areEqual(this.title, ((SettingsTile) other).title)) {
            return false;
        }

        if (!Enforce.areEqual(this.subtitle, ((SettingsTile) other).subtitle)) {
            return false;
        }

        if (!Enforce.areEqual(this.icon, ((SettingsTile) other).icon)) {
            return false;
        }

        return this.locked == ((SettingsTile) other).locked;
    }

    @Override
    public final int hashCode() {
        int hash = ComposeNode.hashWith(ComposeNode.hashWith(this.key.hashCode() * 31, 31, this.title), 31, this.subtitle);
        // The locked flag contributes 1231 for true and 1237 for false, the values
        // Boolean.hashCode uses.
        return (this.icon.hashCode() + hash) * 31 + (this.locked ? 1231 : 1237);
    }

    @Override
    public final String toString() {
        return "SettingsTile(key=" + this.key + ", title=" + this.title + ", subtitle=" + this.subtitle + ", icon=" + this.icon + ", locked=" + this.locked + ")";
    }

    /**
     * Only subtitle is checked; codePath becomes locked.
     */
    public SettingsTile(SettingsKey key, String title, String subtitle, ComposableLambda icon, boolean codePath) {
        Enforce.check("subtitle", subtitle);
        this.key = key;
        this.title = title;
        this.subtitle = subtitle;
        this.icon = icon;
        this.locked = codePath;
    }
}
