/*
 * Defines the built-in theme store catalog as a fixed list of eight items, a map of the same items
 * keyed by id, and a filter that reduces a list to its enabled entries. The static block builds
 * each item with the flag-taking ThemeStoreCatalogItem constructor, so each item's last argument
 * decides which passed values survive. LoadThemeCatalog returns items unchanged when neither the
 * remote nor the cached list is used. getEnabledItems can be given any item list, such as a merged
 * remote one.
 */
package app.theme.remote;

import E4.k_2;

import app.theme.BaseLayout;
import app.theme.Surface;
import app.theme.ThemeId;
import app.theme.VisualStyle;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

import r4.n_2;
import r4.o_2;
import r4.y_2;

public abstract class ThemeStoreCatalog {
    /**
     * item_epg_classic and item_series_classic pass 1834080, which lacks bit 262144, so these two
     * are the only disabled entries.
     */
    public static final List<ThemeStoreCatalogItem> items;
    /**
     * Filled from items in list order, so it holds the same entries as long as ids stay distinct.
     */
    public static final LinkedHashMap itemsById;

    static {
        ItemType freeType;
        Surface epgSurface;
        BaseLayout defaultPremiumLayout;
        ItemType singleType;
        BaseLayout premiumEpgLayout;
        ThemeId movieThemeId;
        BaseLayout streamOnDemandLayout;
        VisualStyle streamOnDemandStyle;
        // Worked flags: 2075648 leaves bits 32, 64, 4096 and 16384 clear, so item_epg_premium
        // keeps includedWithPremium true, its product id and both preview URLs, and bit 262144
        // enables it. 2075680 adds bit 32 and 2075712 adds bit 64, which only force values already
        // passed as false and null. 1977376 sets 32 and 262144 but leaves 32768 and 65536 clear,
        // so the explicit labels stay.
        List l = n_2.y(new ThemeStoreCatalogItem[]{new ThemeStoreCatalogItem("item_epg_classic", "Default Lite", "Free default Lite EPG theme.", epgSurface = Surface.EPG, freeType = ItemType.FREE, false, null, ThemeId.DEFAULT_LITE_EPG, defaultPremiumLayout = BaseLayout.DEFAULT_PREMIUM_EPG, VisualStyle.DEFAULT_LITE, null, null, null, null, 1834080), new ThemeStoreCatalogItem("item_epg_premium", "Lumora Premium", "Unlock the full Lumora experience with live preview, program details, DVR, VOD, premium themes, advanced viewing tools, and full settings access.", epgSurface, singleType = ItemType.SINGLE, true, "premium_lifetime_inapp", ThemeId.DEFAULT_PREMIUM_EPG, defaultPremiumLayout, VisualStyle.DEFAULT_PREMIUM, "https://lumora.example/theme-previews/theme_defaultpremium_thumb.png?v=hd4", "https://lumora.example/theme-previews/theme_premium.webm", null, null, 2075648), new ThemeStoreCatalogItem("item_epg_the_other_guys", "The Other Mates", "Glass EPG theme with dual left drawers and mode navigation. Included with Premium.", epgSurface, singleType, false, "theme_epg_the_other_guys_inapp", ThemeId.EPG_THE_OTHER_GUYS, premiumEpgLayout = BaseLayout.OTHER_GUYS_EPG, VisualStyle.OTHER_GUYS_GLASS, "https://lumora.example/theme-previews/theme_theothermates_thumb.png?v=hd4", "https://lumora.example/theme-previews/theme_theothermates.webm", null, null, 2075680), new ThemeStoreCatalogItem("item_epg_futuristic_iptv", "80s SciFi", "Premium neon EPG with a holographic guide surface and live preview.", epgSurface, singleType, false, "theme_epg_futuristic_iptv_inapp", ThemeId.EPG_FUTURISTIC_IPTV, premiumEpgLayout, VisualStyle.FUTURISTIC_IPTV, "https://lumora.example/theme-previews/theme_80sscifi_thumb.png?v=hd4", "https://lumora.example/theme-previews/theme_80sscifi.webm", null, null, 2075680), new ThemeStoreCatalogItem("item_epg_retro_50s", "Prime Time 50s", "Premium 1950s television guide skin with teal panels, coral badges, cream cards, and atomic accents.", epgSurface, singleType, false, "theme_epg_retro_50s_inapp", ThemeId.EPG_RETRO_50S, premiumEpgLayout, VisualStyle.RETRO_50S, "https://lumora.example/theme-previews/theme_primetime50s_thumb.png?v=hd4", "https://lumora.example/theme-previews/theme_primetime50s.webm", null, null, 2075680), new ThemeStoreCatalogItem("item_epg_sports_night", "Sports Night", "Premium stadium-broadcast EPG with live badges, red focus, compact rows, and high-contrast sports panels.", epgSurface, singleType, false, "theme_epg_sports_night_inapp", ThemeId.EPG_SPORTS_NIGHT, premiumEpgLayout, VisualStyle.SPORTS_NIGHT, "https://lumora.example/theme-previews/theme_sportsnight_thumb.png?v=hd1", "https://lumora.example/theme-previews/theme_sportsnight.webm", "New", "No ratings yet", 1977376), new ThemeStoreCatalogItem("item_movies_classic", "Stream On Demand", "Premium VOD theme for movies and series.", Surface.MOVIES, singleType, true, null, movieThemeId = ThemeId.MODERN_MOVIE_TV, streamOnDemandLayout = BaseLayout.STREAM_ON_DEMAND, streamOnDemandStyle = VisualStyle.STREAM_ON_DEMAND, "https://lumora.example/theme-previews/theme_defaultvod_thumb.png?v=hd4", "https://lumora.example/theme-previews/theme_defaultvod.webm", null, null, 2075712), new ThemeStoreCatalogItem("item_series_classic", "Stream On Demand", "Current VOD theme for series.", Surface.SERIES, freeType, false, null, movieThemeId, streamOnDemandLayout, streamOnDemandStyle, null, null, null, null, 1834080)});
        items = l;
        int size = y_2.j(o_2.F(l, 10));
        // The capacity never drops below 16, whatever y_2.j returns.
        if (size < 16) {
            size = 16;
        }
        LinkedHashMap byId = new LinkedHashMap(size);
        Iterator iterator = l.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // For a repeated id, put keeps the first insertion position but stores the later item.
            byId.put(((ThemeStoreCatalogItem) item).id, item);
        }
        itemsById = byId;
    }

    /**
     * Builds new lists and leaves the input as it is; an empty input gives an empty result.
     */
    public static ArrayList getEnabledItems(List items) {
        k_2.f("items", items);
        ArrayList infoItems = new ArrayList<>();
        Iterator iterator = items.iterator();
        while (iterator.hasNext()) {
            ThemeStoreCatalogItem item = (ThemeStoreCatalogItem) iterator.next();
            // The first pass keeps only enabled items in input order, so the built-in list gives
            // six of its eight items.
            if (item.enabled) {
                infoItems.add(item);
            }
        }
        ArrayList newItems = new ArrayList<>(o_2.F(infoItems, 10));
        Iterator iterator2 = infoItems.iterator();
        while (iterator2.hasNext()) {
            ThemeStoreCatalogItem item2 = (ThemeStoreCatalogItem) iterator2.next();
            ThemeStoreCatalogItem nextItem = item2;
            // FREE items are added as the same instance. In the built-in list every enabled item
            // is SINGLE, so all six come back as copies.
            if (nextItem.itemType != ItemType.FREE) {
                // Every flag except includedWithPremium keeps the item's value, so non-free items become included with Premium.
                nextItem = ThemeStoreCatalogItem.copy(nextItem, null, null, null, true, null, null, null, null, null, null, null, null, null, 2097119);
            }
            newItems.add(nextItem);
        }
        return newItems;
    }
}
