/*
 * Builds lookup arrays at class load that turn enum ordinals into 1-based case numbers for
 * ContentSection, BrowseLevel, DetailSection and SortOrder. Each array is sized by its enum's
 * values(). Each store sits in its own try, so a NoSuchFieldError from a missing constant leaves
 * that slot at 0 instead of failing class initialization. Only the array sized by DetailSection is
 * assigned to the public field.
 */
package app.ondemand;

public abstract class EnumOrdinalMap {
    /**
     * Filled so that index n holds n + 1 for n from 0 to 12. For example, index 4 reads as 5, and
     * an unset slot stays 0.
     */
    public static final int[] $SwitchMap$app$ondemand$ContentSection;

    static {
        // ContentSection entries are placed by ordinal(), so Home still maps to 1 if constants are
        // reordered. The arrays below write fixed indices counting up from 0 instead.
        int[] contentSectionMap = new int[ContentSection.values().length];
        try {
            contentSectionMap[ContentSection.Home.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            contentSectionMap[ContentSection.LiveTv.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            contentSectionMap[ContentSection.Movies.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            contentSectionMap[ContentSection.Series.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        // BrowseLevel receives 1 to 3 at indices 0 to 2, written by position rather than by
        // looking up each constant's ordinal.
        int[] levelMap = new int[BrowseLevel.values().length];
        try {
            levelMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            BrowseLevel level = BrowseLevel.ROOT;
            levelMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            BrowseLevel level = BrowseLevel.ROOT;
            levelMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        // DetailSection receives 1 to 13 at indices 0 to 12, again by position.
        int[] sectionMap = new int[DetailSection.values().length];
        try {
            sectionMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            DetailSection section = DetailSection.FullDescription;
            sectionMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            DetailSection section = DetailSection.FullDescription;
            sectionMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            DetailSection section = DetailSection.FullDescription;
            sectionMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            DetailSection section = DetailSection.FullDescription;
            sectionMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            DetailSection section = DetailSection.FullDescription;
            sectionMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            DetailSection section = DetailSection.FullDescription;
            sectionMap[6] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            DetailSection section = DetailSection.FullDescription;
            sectionMap[7] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            DetailSection section = DetailSection.FullDescription;
            sectionMap[8] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            DetailSection section = DetailSection.FullDescription;
            sectionMap[9] = 10;
        } catch (NoSuchFieldError e) {}
        try {
            DetailSection section = DetailSection.FullDescription;
            sectionMap[10] = 11;
        } catch (NoSuchFieldError e) {}
        try {
            DetailSection section = DetailSection.FullDescription;
            sectionMap[11] = 12;
        } catch (NoSuchFieldError e) {}
        try {
            DetailSection section = DetailSection.FullDescription;
            sectionMap[12] = 13;
        } catch (NoSuchFieldError e) {}
        // Assigned before the SortOrder array is built, so the field holds only the DetailSection
        // mapping.
        $SwitchMap$app$ondemand$ContentSection = sectionMap;
        // SortOrder receives 1 to 4 at indices 0 to 3, by position like the two arrays above.
        int[] sortOrderMap = new int[SortOrder.values().length];
        try {
            sortOrderMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            kotlin.enums.EnumEntries entries = SortOrder.entries;
            sortOrderMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            kotlin.enums.EnumEntries entries = SortOrder.entries;
            sortOrderMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            kotlin.enums.EnumEntries entries = SortOrder.entries;
            sortOrderMap[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
