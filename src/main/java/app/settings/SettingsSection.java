/*
 * Value holder for one settings section: two strings, a three-argument content function and a
 * list, with equals, hashCode and toString built over all four fields.
 */
package app.settings;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function3;
import layout.ComposeNode;
import support.Enforce;

public final class SettingsSection {

    /** The gestures tile's key: its tile is never drawn locked. */
    public static final SettingsKey GESTURES = SettingsDestination.GESTURES;

    public final String title;
    public final String subtitle;
    public final kotlin.jvm.functions.Function3 controls;
    public final List columns;

    /**
     * Parameters shift by one name: key becomes title, title becomes subtitle, row becomes
     * controls and value becomes columns. The first three are checked under the labels title,
     * subtitle and icon; the list is not.
     */
    public SettingsSection(String key, String title, kotlin.jvm.functions.Function3 row, ArrayList value) {
        Enforce.check("title", key);
        Enforce.check("subtitle", title);
        Enforce.check("icon", row);
        this.title = key;
        this.subtitle = title;
        this.controls = row;
        this.columns = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SettingsSection)) {
            return false;
        }
        String title = ((SettingsSection) other).title;

        if (!Enforce.areEqual(this.title, title)) {
            return false;
        }

        if (!Enforce.areEqual(subtitle, ((SettingsSection) other).subtitle)) return false;

        kotlin.jvm.functions.Function3 row = ((SettingsSection) other).controls;

        if (!Enforce.areEqual(this.controls, row)) {
            return false;
        }

        if (!Enforce.areEqual(this.columns, ((SettingsSection) other).columns)) {
            return false;
        }

        return true;
    }

    /**
     * Folds title, subtitle, controls and columns in that order with factor 31, the same fields
     * equals compares, so equal sections hash alike.
     */
    @Override
    public final int hashCode() {
        String title = this.title;

        int key = ComposeNode.hashWith(title.hashCode() * 31, 31, this.subtitle);

        key = key + controls.hashCode();
        key = key * 31;
        return columns.hashCode() + key;
    }

    /**
     * Labels controls as icon and columns as items.
     */
    @Override
    public final String toString() {
        return "SettingsSection(title=" + title + ", subtitle=" + subtitle + ", icon=" + controls + ", items=" + columns + ")";
    }

}
