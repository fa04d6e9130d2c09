/*
 * Builds four enum entry lists once when the class loads, one each from the values() of
 * AutoBackDelay, SubtitleMode, CaptionStyle and FocusTarget.
 */
package app.settings;

import app.playback.AutoBackDelay;
import app.player.CaptionStyle;
import app.player.SubtitleMode;
import app.theme.FocusTarget;
import entries.EnumEntryList;
import helpers.EnumEntriesFactory;

public abstract class SettingsEnumEntries {

    /**
     * Field names do not follow the enums: sectionEntries holds AutoBackDelay, sizeEntries
     * SubtitleMode and styleEntries CaptionStyle.
     */
    public static final EnumEntryList sectionEntries = EnumEntriesFactory.entriesOf(AutoBackDelay.values());
    public static final EnumEntryList sizeEntries = EnumEntriesFactory.entriesOf(SubtitleMode.values());
    public static final EnumEntryList styleEntries = EnumEntriesFactory.entriesOf(CaptionStyle.values());
    public static final EnumEntryList modeEntries = EnumEntriesFactory.entriesOf(FocusTarget.values());
}
