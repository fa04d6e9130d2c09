/*
 * Value holder for a section that is still being assembled: a title, a subtitle, a list of item
 * keys and an icon lambda, with field-wise equals, hashCode and toString.
 */
package app.settings;

import java.util.List;

import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.jvm.functions.Function3;
import app.util.DensityUtils;
import layout.ComposeNode;
import support.Enforce;

public final class SettingsSectionDraft {

    public final String title;
    public final String subtitle;
    public final List itemKeys;
    public final kotlin.jvm.functions.Function3 icon;

    /**
     * Names shift: subtitle becomes title, icon becomes subtitle, avatar becomes itemKeys and key
     * becomes icon. Only itemKeys is checked.
     */
    public SettingsSectionDraft(String subtitle, String icon, List avatar, ComposableLambda key) {
        Enforce.check("itemKeys", avatar);
        this.title = subtitle;
        this.subtitle = icon;
        this.itemKeys = avatar;
        this.icon = key;
    }

    @Override
    public final boolean equals(Object title) {
        if (this == title) {
            return true;
        }
        if (!(title instanceof SettingsSectionDraft)) {
            return false;
        }
        String value = ((SettingsSectionDraft) title).title;

        if (!Enforce.areEqual(this.title, value)) {
            return false;
        }

        if (!Enforce.areEqual(subtitle, ((SettingsSectionDraft) title).subtitle)) {
            return false;
        }

        if (!Enforce.areEqual(this.itemKeys, ((SettingsSectionDraft) title).itemKeys)) {
            return false;
        }

        if (!Enforce.areEqual(this.icon, ((SettingsSectionDraft) title).icon)) {
            return false;
        }

        return true;
    }

    /**
     * Combines title, subtitle and itemKeys with factor 31, then adds the icon hash without a
     * final multiply; it calls hashCode on title and icon directly.
     */
    @Override
    public final int hashCode() {
        String title = this.title;

        int value = ComposeNode.hashWith(title.hashCode() * 31, 31, subtitle);

        value = DensityUtils.combine(value, 31, this.itemKeys);

        value = value + icon.hashCode();

        return value;
    }

    @Override
    public final String toString() {
        return "SettingsSectionDraft(title=" + title + ", subtitle=" + subtitle + ", itemKeys=" + this.itemKeys + ", icon=" + this.icon + ")";
    }
}
