/*
 * Holds a fixed catalog of guide theme definitions and turns a theme id plus a variant id into a
 * ThemeDefinition whose palette comes from the chosen variant. All definitions and the three lists
 * are built once in the static initializer. packsByTheme is the only state that can change, and
 * withExtraVariants reads it on each resolve. resolveTheme, resolveSelectableTheme and the two
 * aliases first find a base theme, then merge registered extra variants into it through
 * withExtraVariants, then let withVariant pick the palette. resolveVariantId runs the same lookup
 * and merge but returns only the chosen id, and ids that match no definition fall back to
 * classicLite.
 */
package app.theme;

import b0.H_2;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * Abstract and made only of static members, so no instance is created and callers use the fields
 * and methods directly. The methods here assign no field of any definition: each selection or
 * merge goes through ThemeDefinition.copy$default, and withExtraVariants hands back the input
 * itself when nothing is registered for its id.
 */
public abstract class ThemeCatalog {
    // Extra variants registered per theme id; merged in by withExtraVariants.
    public static volatile Map packsByTheme = kotlin.collections.MapsKt.emptyMap();

    /**
     * Fallback definition: findTheme and resolveSelectableTheme return it for any id they cannot
     * match, null included, and standard points at it. It shares BaseLayout.DEFAULT_PREMIUM_EPG
     * and identical palette arguments with defaultPremium, but it passes null where defaultPremium
     * passes its variant list and its default variant id.
     */
    public static final ThemeDefinition classicLite;

    /**
     * Listed in allThemes but not in selectableThemes. findTheme and resolveTheme can therefore
     * return it, while resolveSelectableTheme turns ThemeId.MODERN_MOVIE_TV into classicLite.
     */
    public static final ThemeDefinition streamOnDemand;

    /**
     * The variant-bearing definition on BaseLayout.DEFAULT_PREMIUM_EPG. Its 'premium_classic_gold'
     * variant repeats the base palette arguments exactly, so resolving to that variant gives the
     * same colours the definition was built with.
     */
    public static final ThemeDefinition defaultPremium;

    /**
     * Copy of the Other Mates definition under ThemeId.LITE_OTHER_MATES_EPG. It is absent from
     * selectableThemes, so resolveSelectableTheme reaches it only through its own branch for that
     * id.
     */
    public static final ThemeDefinition otherMatesLite;

    /**
     * Search list for findTheme, and through it for resolveTheme, themeWithVariant, themeFor and
     * resolveVariantId. It holds every definition built in the static block, each with a distinct
     * id, so the first == match in the scan is the only possible one.
     */
    public static final List allThemes;

    /**
     * Search list for resolveSelectableTheme. It is allThemes without otherMatesLite and
     * streamOnDemand, and the remaining six keep the same relative order.
     */
    public static final List selectableThemes;

    /**
     * Two-entry list, built at the end of the static block, that pairs the definitions reachable
     * through the Lite ids.
     */
    public static final List liteThemes;

    static {
        // Its assets pass ScreenLambdas.classicLiteBackground and classicLiteOverlay in the first
        // two slots and null in the third, which is the slot streamOnDemand uses for its backdrop
        // lambda. The same nine palette arguments, including the r_2.c call on the last one,
        // reappear verbatim in defaultPremium and in its 'premium_classic_gold' variant.
        classicLite = new ThemeDefinition(ThemeId.DEFAULT_LITE_EPG, "Classic Lite", "Original Lite skin for the home and live guide.", BaseLayout.DEFAULT_PREMIUM_EPG, VisualStyle.DEFAULT_LITE, Boolean.TRUE,
                new ThemePalette(H_2.d(4278519821L), H_2.d(3858759680L), H_2.d(4279310631L), H_2.d(4279575094L), H_2.d(4294956890L), H_2.d(4283025407L), H_2.d(4294113023L), H_2.d(4289707475L), b0.r_2.c(H_2.d(4278651926L), 0.9F)),
                new SluiceThemeAssets(ScreenLambdas.classicLiteBackground, ScreenLambdas.classicLiteOverlay, null, 2023), null, null, 15104);
        // The only definition here on BaseLayout.STREAM_ON_DEMAND with
        // VisualStyle.STREAM_ON_DEMAND. It passes null in the variant-list and default-id
        // positions. Its assets leave the first two lambda slots null and fill only the third, the
        // reverse of the classic Lite and Default Premium pattern.
        streamOnDemand = new ThemeDefinition(ThemeId.MODERN_MOVIE_TV, "Stream On Demand", "Near-black on-demand layout with amber focus rails and cinematic title details.", BaseLayout.STREAM_ON_DEMAND, VisualStyle.STREAM_ON_DEMAND, Boolean.TRUE,
                new ThemePalette(H_2.d(4278716686L), H_2.d(3422552064L), H_2.d(4278914323L), H_2.d(4279901219L), H_2.d(4293503013L), H_2.d(4293503013L), H_2.d(4294506482L), H_2.d(4287599259L), H_2.d(4060612878L)),
                new SluiceThemeAssets(null, null, ScreenLambdas.streamOnDemandBackdrop, 1919), null, null, 15104);
        // The variant list is built with r4.n_2.y over an array, and the string after it,
        // 'premium_classic_gold', names the array's first entry. Every variant here passes null
        // for the pack, collection and background-style arguments that the Other Mates variants
        // fill. Example: resolveTheme(ThemeId.DEFAULT_PREMIUM_EPG, 'premium_beach_vibes') finds
        // Beach Vibes in the first search of withVariant and returns a copy carrying that palette.
        defaultPremium = new ThemeDefinition(ThemeId.DEFAULT_PREMIUM_EPG, "Default Premium", "Default Premium guide with live preview and detailed program panel.", BaseLayout.DEFAULT_PREMIUM_EPG, VisualStyle.DEFAULT_PREMIUM, Boolean.TRUE,
                new ThemePalette(H_2.d(4278519821L), H_2.d(3858759680L), H_2.d(4279310631L), H_2.d(4279575094L), H_2.d(4294956890L), H_2.d(4283025407L), H_2.d(4294113023L), H_2.d(4289707475L), b0.r_2.c(H_2.d(4278651926L), 0.9F)),
                new SluiceThemeAssets(ScreenLambdas.defaultPremiumBackground, ScreenLambdas.defaultPremiumOverlay, null, 2023),
                r4.n_2.y(new ThemeVariant[]{
                        new ThemeVariant("premium_classic_gold", "Classic Gold", new ThemePalette(H_2.d(4278519821L), H_2.d(3858759680L), H_2.d(4279310631L), H_2.d(4279575094L), H_2.d(4294956890L), H_2.d(4283025407L), H_2.d(4294113023L), H_2.d(4289707475L), b0.r_2.c(H_2.d(4278651926L), 0.9F)), null, null, null, null, null, 504),
                        new ThemeVariant("premium_neon_matrix", "Neon Matrix", new ThemePalette(H_2.d(4278454789L), H_2.d(3858759680L), H_2.d(4279048722L), H_2.d(4279316507L), H_2.d(4281990932L), H_2.d(4286250966L), H_2.d(4293918704L), H_2.d(4289185710L), H_2.d(3859223565L)), null, null, null, null, null, 504),
                        new ThemeVariant("premium_cherry_blossom", "Cherry Blossom", new ThemePalette(H_2.d(4279371787L), H_2.d(3858759680L), H_2.d(4280554007L), H_2.d(4281342242L), H_2.d(4294471559L), H_2.d(4294487974L), H_2.d(4294963185L), H_2.d(4292326326L), H_2.d(3860401426L)), null, null, null, null, null, 504),
                        new ThemeVariant("premium_retro_modern", "Retro Modern", new ThemePalette(H_2.d(4278916375L), H_2.d(3858759680L), H_2.d(4279510826L), H_2.d(4280103992L), H_2.d(4293510250L), H_2.d(4280982927L), H_2.d(4293588725L), H_2.d(4289906886L), H_2.d(3859486746L)), null, null, null, null, null, 504),
                        new ThemeVariant("premium_midnight_forest", "Midnight Forest", new ThemePalette(H_2.d(4278783502L), H_2.d(3858759680L), H_2.d(4279903268L), H_2.d(4280562226L), H_2.d(4289055178L), H_2.d(4293392114L), H_2.d(4293916919L), H_2.d(4289577666L), H_2.d(3859682581L)), null, null, null, null, null, 504),
                        new ThemeVariant("premium_tiffany_dream", "Tiffany Dream", new ThemePalette(H_2.d(4278653201L), H_2.d(3858759680L), H_2.d(4279247908L), H_2.d(4279710515L), H_2.d(4278893237L), H_2.d(4294230722L), H_2.d(4294377470L), H_2.d(4290172886L), H_2.d(3859355415L)), null, null, null, null, null, 504),
                        new ThemeVariant("premium_dynamic_vibrant", "Dynamic Vibrant", new ThemePalette(H_2.d(4279307029L), H_2.d(3858759680L), H_2.d(4280489517L), H_2.d(4281474622L), H_2.d(4294569321L), H_2.d(4293954141L), H_2.d(4294964219L), H_2.d(4291999192L), H_2.d(3860139291L)), null, null, null, null, null, 504),
                        new ThemeVariant("premium_beach_vibes", "Beach Vibes", new ThemePalette(H_2.d(4278651671L), H_2.d(3858759680L), H_2.d(4279442742L), H_2.d(4279904336L), H_2.d(4290308348L), H_2.d(4290751714L), H_2.d(4294047231L), H_2.d(4290299365L), H_2.d(3859288098L)), null, null, null, null, null, 504)}),
                "premium_classic_gold", 8960);
        // Kept in a local rather than a field; it reaches callers only through allThemes and
        // selectableThemes, and otherMatesLite is copied from it below. Its variants carry
        // grouping data the other themes leave null: a pack id and name, an optional collection id
        // and name that splits 'Holiday Packs' into Halloween and Christmas, and a BackgroundStyle
        // on most entries. Amber Glass repeats the base palette and is named as the default. Black
        // Amber differs from it only in H_2.p() as its first palette argument and in
        // BackgroundStyle.PURE_BLACK.
        ThemeDefinition theOtherMates = new ThemeDefinition(ThemeId.EPG_THE_OTHER_GUYS, "The Other Mates", "Premium glass guide with dual left drawers and mode-first navigation.", BaseLayout.OTHER_GUYS_EPG, VisualStyle.OTHER_GUYS_GLASS, Boolean.TRUE,
                new ThemePalette(H_2.d(4278519563L), H_2.d(3858759680L), H_2.d(2283480634L), H_2.d(2854039109L), H_2.d(4294955882L), H_2.d(4285585663L), H_2.d(4294244351L), H_2.d(4289970392L), H_2.d(3423277598L)),
                new SluiceThemeAssets(null, ScreenLambdas.otherMatesOverlay, null, 2031),
                r4.n_2.y(new ThemeVariant[]{
                        new ThemeVariant("other_guys_amber_glass", "Amber Glass", new ThemePalette(H_2.d(4278519563L), H_2.d(3858759680L), H_2.d(2283480634L), H_2.d(2854039109L), H_2.d(4294955882L), H_2.d(4285585663L), H_2.d(4294244351L), H_2.d(4289970392L), H_2.d(3423277598L)), "other_guys_pack_basic", "Basic", null, null, null, 480),
                        new ThemeVariant("other_guys_black_amber", "Black Amber", new ThemePalette(H_2.p(), H_2.d(3858759680L), H_2.d(2283480634L), H_2.d(2854039109L), H_2.d(4294955882L), H_2.d(4285585663L), H_2.d(4294244351L), H_2.d(4289970392L), H_2.d(3423277598L)), "other_guys_pack_basic", "Basic", null, null, BackgroundStyle.PURE_BLACK, 352),
                        new ThemeVariant("other_guys_ice_glass", "Ice Glass", new ThemePalette(H_2.d(4278389005L), H_2.d(3858759680L), H_2.d(2283811908L), H_2.d(2854504032L), H_2.d(4287490559L), H_2.d(4291163391L), H_2.d(4294114815L), H_2.d(4290041055L), H_2.d(3423147808L)), "other_guys_pack_basic", "Basic", null, null, null, 480),
                        new ThemeVariant("other_guys_crimson_glass", "Crimson Glass", new ThemePalette(H_2.d(4278977800L), H_2.d(3892314112L), H_2.d(2284853800L), H_2.d(2856984632L), H_2.d(4294938538L), H_2.d(4294951632L), H_2.d(4294963701L), H_2.d(4292392129L), H_2.d(3424258578L)), "other_guys_pack_basic", "Basic", null, null, null, 480),
                        new ThemeVariant("other_guys_neo_glass", "Neo Glass", new ThemePalette(H_2.d(4278520582L), H_2.d(3858759680L), H_2.d(2283811882L), H_2.d(2854178871L), H_2.d(4285005706L), H_2.d(4289658835L), H_2.d(4294180856L), H_2.d(4290304453L), H_2.d(3423081999L)), "other_guys_pack_basic", "Basic", null, null, null, 480),
                        new ThemeVariant("other_guys_solar_flare", "Solar Flare", new ThemePalette(H_2.d(4278716167L), H_2.d(3925868544L), H_2.d(3038582816L), H_2.d(3006013746L), H_2.d(4294929953L), H_2.d(4294702693L), H_2.d(4294966002L), H_2.d(4292331430L), H_2.d(3859876874L)), "other_guys_pack_basic", "Basic", null, null, null, 480),
                        new ThemeVariant("other_guys_halloween_night", "Halloween Night", new ThemePalette(H_2.d(4278649857L), H_2.d(3640655872L), H_2.d(2787775750L), H_2.d(3006995720L), H_2.d(4294937088L), H_2.d(4294947131L), H_2.d(4294965486L), H_2.d(4293313435L), H_2.d(3641837827L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_halloween", "Halloween", BackgroundStyle.OTHER_MATES_HALLOWEEN_NIGHT, 256),
                        new ThemeVariant("other_guys_spooky_purple", "Spooky Purple", new ThemePalette(H_2.d(4278649357L), H_2.d(3640655872L), H_2.d(2787446076L), H_2.d(3006927961L), H_2.d(4292373503L), H_2.d(4290153727L), H_2.d(4294965247L), H_2.d(4292196072L), H_2.d(3641706010L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_halloween", "Halloween", BackgroundStyle.OTHER_MATES_SPOOKY_PURPLE, 256),
                        new ThemeVariant("other_guys_pumpkin_patch", "Pumpkin Patch", new ThemePalette(H_2.d(4278518786L), H_2.d(3640655872L), H_2.d(2786661128L), H_2.d(3005946378L), H_2.d(4294935296L), H_2.d(4294946882L), H_2.d(4294965483L), H_2.d(4293444750L), H_2.d(3641378819L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_halloween", "Halloween", BackgroundStyle.OTHER_MATES_PUMPKIN_PATCH, 256),
                        new ThemeVariant("other_guys_witching_hour", "Witching Hour", new ThemePalette(H_2.d(4278518282L), H_2.d(3640655872L), H_2.d(2786527789L), H_2.d(3005812804L), H_2.d(4291717119L), H_2.d(4289298687L), H_2.d(4294965247L), H_2.d(4292328427L), H_2.d(3641443605L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_halloween", "Halloween", BackgroundStyle.OTHER_MATES_WITCHING_HOUR, 256),
                        new ThemeVariant("other_guys_ghostly_glow", "Ghostly Glow", new ThemePalette(H_2.d(4278194194L), H_2.d(3640655872L), H_2.d(2785291569L), H_2.d(3003530049L), H_2.d(4281398003L), H_2.d(4289200127L), H_2.d(4294180863L), H_2.d(4290043615L), H_2.d(3640661785L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_halloween", "Halloween", BackgroundStyle.OTHER_MATES_GHOSTLY_GLOW, 256),
                        new ThemeVariant("other_guys_black_cat_night", "Black Cat Night", new ThemePalette(H_2.d(4278388480L), H_2.d(3640655872L), H_2.d(2786075909L), H_2.d(3004773384L), H_2.d(4286834944L), H_2.d(4290314050L), H_2.d(4294508525L), H_2.d(4291222435L), H_2.d(3641184514L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_halloween", "Halloween", BackgroundStyle.OTHER_MATES_BLACK_CAT_NIGHT, 256),
                        new ThemeVariant("other_guys_stormy_night", "Stormy Night", new ThemePalette(H_2.d(4278257427L), H_2.d(3640655872L), H_2.d(2785484349L), H_2.d(3003788377L), H_2.d(4282294271L), H_2.d(4287612671L), H_2.d(4294179071L), H_2.d(4290169827L), H_2.d(3640856096L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_halloween", "Halloween", BackgroundStyle.OTHER_MATES_STORMY_NIGHT, 256),
                        new ThemeVariant("other_guys_candy_cauldron", "Candy Cauldron", new ThemePalette(H_2.d(4278977289L), H_2.d(3640655872L), H_2.d(2788624936L), H_2.d(3008106552L), H_2.d(4294920866L), H_2.d(4294938053L), H_2.d(4294964730L), H_2.d(4293244878L), H_2.d(3642295827L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_halloween", "Halloween", BackgroundStyle.OTHER_MATES_CANDY_CAULDRON, 256),
                        new ThemeVariant("other_guys_cozy_cabin_christmas", "Cozy Cabin Christmas", new ThemePalette(H_2.d(4278715137L), H_2.d(3640655872L), H_2.d(2788363528L), H_2.d(3007647754L), H_2.d(4294914867L), H_2.d(4294951245L), H_2.d(4294965484L), H_2.d(4293378970L), H_2.d(3642099459L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_christmas", "Christmas", BackgroundStyle.OTHER_MATES_COZY_CABIN_CHRISTMAS, 256),
                        new ThemeVariant("other_guys_santas_workshop", "Santa's Workshop", new ThemePalette(H_2.d(4278194184L), H_2.d(3640655872L), H_2.d(2785358880L), H_2.d(3003599145L), H_2.d(4281460871L), H_2.d(4294956896L), H_2.d(4294115319L), H_2.d(4289648827L), H_2.d(3640793101L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_christmas", "Christmas", BackgroundStyle.OTHER_MATES_SANTAS_WORKSHOP, 256),
                        new ThemeVariant("other_guys_northern_lights_christmas", "Northern Lights Christmas", new ThemePalette(H_2.d(4278257687L), H_2.d(3640655872L), H_2.d(2785421634L), H_2.d(3003660889L), H_2.d(4280674019L), H_2.d(4287755676L), H_2.d(4294049023L), H_2.d(4289319903L), H_2.d(3640857378L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_christmas", "Christmas", BackgroundStyle.OTHER_MATES_NORTHERN_LIGHTS_CHRISTMAS, 256),
                        new ThemeVariant("other_guys_christmas_town_evening", "Christmas Town Evening", new ThemePalette(H_2.d(4278781184L), H_2.d(3640655872L), H_2.d(2788894215L), H_2.d(3008443657L), H_2.d(4294951936L), H_2.d(4294959235L), H_2.d(4294965737L), H_2.d(4293249942L), H_2.d(3642232578L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_christmas", "Christmas", BackgroundStyle.OTHER_MATES_CHRISTMAS_TOWN_EVENING, 256),
                        new ThemeVariant("other_guys_snow_globe_magic", "Snow Globe Magic", new ThemePalette(H_2.d(4278194207L), H_2.d(3640655872L), H_2.d(2785426018L), H_2.d(3003666304L), H_2.d(4281780735L), H_2.d(4289325567L), H_2.d(4294114303L), H_2.d(4289646561L), H_2.d(3640858925L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_christmas", "Christmas", BackgroundStyle.OTHER_MATES_SNOW_GLOBE_MAGIC, 256),
                        new ThemeVariant("other_guys_christmas_eve_sky", "Christmas Eve Sky", new ThemePalette(H_2.d(4278911766L), H_2.d(3640655872L), H_2.d(2788952896L), H_2.d(3008565336L), H_2.d(4294921943L), H_2.d(4294944233L), H_2.d(4294964221L), H_2.d(4293048284L), H_2.d(3642426911L)), "other_guys_pack_holiday", "Holiday Packs", "other_guys_collection_christmas", "Christmas", BackgroundStyle.OTHER_MATES_CHRISTMAS_EVE_SKY, 256),
                        new ThemeVariant("other_guys_ironhold_castle", "Ironhold Castle", new ThemePalette(H_2.d(4278651405L), H_2.d(3640655872L), H_2.d(2787322414L), H_2.d(3006018360L), H_2.d(4292260186L), H_2.d(4288525252L), H_2.d(4294176999L), H_2.d(4290886310L), H_2.d(3641709592L)), "other_guys_pack_medieval", "Medieval", null, null, BackgroundStyle.OTHER_MATES_IRONHOLD_CASTLE, 352),
                        new ThemeVariant("other_guys_dragonfire_keep", "Dragonfire Keep", new ThemePalette(H_2.d(4278714880L), H_2.d(3640655872L), H_2.d(2788495368L), H_2.d(3008042505L), H_2.d(4294924800L), H_2.d(4294948142L), H_2.d(4294964457L), H_2.d(4292456589L), H_2.d(3642098945L)), "other_guys_pack_medieval", "Medieval", null, null, BackgroundStyle.OTHER_MATES_DRAGONFIRE_KEEP, 352),
                        new ThemeVariant("other_guys_emerald_vale", "Emerald Vale", new ThemePalette(H_2.d(4278322946L), H_2.d(3640655872L), H_2.d(2786142987L), H_2.d(3004906768L), H_2.d(4291416138L), H_2.d(4292920154L), H_2.d(4294441961L), H_2.d(4291155101L), H_2.d(3641118980L)), "other_guys_pack_medieval", "Medieval", null, null, BackgroundStyle.OTHER_MATES_EMERALD_VALE, 352),
                        new ThemeVariant("other_guys_frostpeak_citadel", "Frostpeak Citadel", new ThemePalette(H_2.d(4278257940L), H_2.d(3640655872L), H_2.d(2785487687L), H_2.d(3003792996L), H_2.d(4284073983L), H_2.d(4290636799L), H_2.d(4294179583L), H_2.d(4290303464L), H_2.d(3640857636L)), "other_guys_pack_medieval", "Medieval", null, null, BackgroundStyle.OTHER_MATES_FROSTPEAK_CITADEL, 352),
                        new ThemeVariant("other_guys_royal_court", "Royal Court", new ThemePalette(H_2.d(4278781200L), H_2.d(3640655872L), H_2.d(2787841334L), H_2.d(3007192653L), H_2.d(4292257340L), H_2.d(4288313552L), H_2.d(4294964955L), H_2.d(4292329697L), H_2.d(3641969180L)), "other_guys_pack_medieval", "Medieval", null, null, BackgroundStyle.OTHER_MATES_ROYAL_COURT, 352),
                        new ThemeVariant("other_guys_mystic_monastery", "Mystic Monastery", new ThemePalette(H_2.d(4278847234L), H_2.d(3640655872L), H_2.d(2788829716L), H_2.d(3008050456L), H_2.d(4292061278L), H_2.d(4293446026L), H_2.d(4294965481L), H_2.d(4292396190L), H_2.d(3642232838L)), "other_guys_pack_medieval", "Medieval", null, null, BackgroundStyle.OTHER_MATES_MYSTIC_MONASTERY, 352),
                        new ThemeVariant("other_guys_enchanted_forest", "Enchanted Forest", new ThemePalette(H_2.d(4278257922L), H_2.d(3640655872L), H_2.d(2786143506L), H_2.d(3004841752L), H_2.d(4290373421L), H_2.d(4294103898L), H_2.d(4294442985L), H_2.d(4291287451L), H_2.d(3641054215L)), "other_guys_pack_fantasy", "Fantasy", null, null, BackgroundStyle.OTHER_MATES_ENCHANTED_FOREST, 352),
                        new ThemeVariant("other_guys_fairy_glade", "Fairy Glade", new ThemePalette(H_2.d(4278846224L), H_2.d(3640655872L), H_2.d(2788037175L), H_2.d(3007584590L), H_2.d(4293417679L), H_2.d(4291271679L), H_2.d(4294963967L), H_2.d(4292852196L), H_2.d(3642165277L)), "other_guys_pack_fantasy", "Fantasy", null, null, BackgroundStyle.OTHER_MATES_FAIRY_GLADE, 352),
                        new ThemeVariant("other_guys_dragons_realm", "Dragon's Realm", new ThemePalette(H_2.d(4278780672L), H_2.d(3640655872L), H_2.d(2788890119L), H_2.d(3008043784L), H_2.d(4294928384L), H_2.d(4292383293L), H_2.d(4294963941L), H_2.d(4292653450L), H_2.d(3642296066L)), "other_guys_pack_fantasy", "Fantasy", null, null, BackgroundStyle.OTHER_MATES_DRAGONS_REALM, 352),
                        new ThemeVariant("other_guys_luminous_grove", "Luminous Grove", new ThemePalette(H_2.d(4278192150L), H_2.d(3640655872L), H_2.d(2785356096L), H_2.d(3003595352L), H_2.d(4278243327L), H_2.d(4287720703L), H_2.d(4293983487L), H_2.d(4289320936L), H_2.d(3640791584L)), "other_guys_pack_fantasy", "Fantasy", null, null, BackgroundStyle.OTHER_MATES_LUMINOUS_GROVE, 352),
                        new ThemeVariant("other_guys_cottagecore_haven", "Cottagecore Haven", new ThemePalette(H_2.d(4279307014L), H_2.d(3640655872L), H_2.d(2790472484L), H_2.d(3009825328L), H_2.d(4294105250L), H_2.d(4291922550L), H_2.d(4294965742L), H_2.d(4293251249L), H_2.d(3642955533L)), "other_guys_pack_fantasy", "Fantasy", null, null, BackgroundStyle.OTHER_MATES_COTTAGECORE_HAVEN, 352),
                        new ThemeVariant("other_guys_moonlit_fae_realm", "Moonlit Fae Realm", new ThemePalette(H_2.d(4278257428L), H_2.d(3640655872L), H_2.d(2785487169L), H_2.d(3003726425L), H_2.d(4283285503L), H_2.d(4290764799L), H_2.d(4294113791L), H_2.d(4289382882L), H_2.d(3640857122L)), "other_guys_pack_fantasy", "Fantasy", null, null, BackgroundStyle.OTHER_MATES_MOONLIT_FAE_REALM, 352),
                        new ThemeVariant("other_guys_deep_ocean_predator", "Deep Ocean Predator", new ThemePalette(H_2.d(4278191888L), H_2.d(3640655872L), H_2.d(2785355320L), H_2.d(3003594833L), H_2.d(4278245887L), H_2.d(4283674623L), H_2.d(4293983231L), H_2.d(4289187034L), H_2.d(3640791324L)), "other_guys_pack_shark_week", "Sharks", null, null, BackgroundStyle.OTHER_MATES_DEEP_OCEAN_PREDATOR, 352),
                        new ThemeVariant("other_guys_blood_in_the_water", "Blood in the Water", new ThemePalette(H_2.d(4278845440L), H_2.d(3640655872L), H_2.d(2788623624L), H_2.d(3008104203L), H_2.d(4294907414L), H_2.d(4291374124L), H_2.d(4294963697L), H_2.d(4292454568L), H_2.d(3642294787L)), "other_guys_pack_shark_week", "Sharks", null, null, BackgroundStyle.OTHER_MATES_BLOOD_IN_THE_WATER, 352),
                        new ThemeVariant("other_guys_megalodon_depths", "Megalodon Depths", new ThemePalette(H_2.d(4278257944L), H_2.d(3640655872L), H_2.d(2785488212L), H_2.d(3003793266L), H_2.d(4279606271L), H_2.d(4285255935L), H_2.d(4294047999L), H_2.d(4289645540L), H_2.d(3640857640L)), "other_guys_pack_shark_week", "Sharks", null, null, BackgroundStyle.OTHER_MATES_MEGALODON_DEPTHS, 352),
                        new ThemeVariant("other_guys_shark_research_lab", "Shark Research Lab", new ThemePalette(H_2.d(4278192908L), H_2.d(3640655872L), H_2.d(2785227313L), H_2.d(3003467074L), H_2.d(4278244817L), H_2.d(4285726719L), H_2.d(4293984255L), H_2.d(4289190103L), H_2.d(3640792855L)), "other_guys_pack_shark_week", "Sharks", null, null, BackgroundStyle.OTHER_MATES_SHARK_RESEARCH_LAB, 352),
                        new ThemeVariant("other_guys_island_shark_watch", "Island Shark Watch", new ThemePalette(H_2.d(4278194714L), H_2.d(3640655872L), H_2.d(2785362773L), H_2.d(3003603567L), H_2.d(4278239215L), H_2.d(4294301034L), H_2.d(4294114559L), H_2.d(4290042337L), H_2.d(3640859428L)), "other_guys_pack_shark_week", "Sharks", null, null, BackgroundStyle.OTHER_MATES_ISLAND_SHARK_WATCH, 352),
                        new ThemeVariant("other_guys_classic_shark_cinema", "Classic Shark Cinema", new ThemePalette(H_2.d(4278979077L), H_2.d(3640655872L), H_2.d(2789883947L), H_2.d(3009237045L), H_2.d(4291998830L), H_2.d(4293910704L), H_2.d(4294965479L), H_2.d(4292397479L), H_2.d(3642628365L)), "other_guys_pack_shark_week", "Sharks", null, null, BackgroundStyle.OTHER_MATES_CLASSIC_SHARK_CINEMA, 352),
                        new ThemeVariant("other_guys_jade_dragon_dynasty", "Jade Dragon Dynasty", new ThemePalette(H_2.d(4278194189L), H_2.d(3640655872L), H_2.d(2785360175L), H_2.d(3003600448L), H_2.d(4282245307L), H_2.d(4288344785L), H_2.d(4294049786L), H_2.d(4289321161L), H_2.d(3640793364L)), "other_guys_pack_ancient_china", "Ancient China", null, null, BackgroundStyle.OTHER_MATES_JADE_DRAGON_DYNASTY, 352),
                        new ThemeVariant("other_guys_crimson_pagoda", "Crimson Pagoda", new ThemePalette(H_2.d(4279042304L), H_2.d(3640655872L), H_2.d(2789214469L), H_2.d(3008891911L), H_2.d(4294916911L), H_2.d(4294943529L), H_2.d(4294964204L), H_2.d(4292980896L), H_2.d(3642491650L)), "other_guys_pack_ancient_china", "Ancient China", null, null, BackgroundStyle.OTHER_MATES_CRIMSON_PAGODA, 352),
                        new ThemeVariant("other_guys_midnight_bamboo", "Midnight Bamboo", new ThemePalette(H_2.d(4278257684L), H_2.d(3640655872L), H_2.d(2785488202L), H_2.d(3003727718L), H_2.d(4283812095L), H_2.d(4289193727L), H_2.d(4294114047L), H_2.d(4289645023L), H_2.d(3640857637L)), "other_guys_pack_ancient_china", "Ancient China", null, null, BackgroundStyle.OTHER_MATES_MIDNIGHT_BAMBOO, 352),
                        new ThemeVariant("other_guys_golden_emperor", "Golden Emperor", new ThemePalette(H_2.d(4278912769L), H_2.d(3640655872L), H_2.d(2789683207L), H_2.d(3009364489L), H_2.d(4294951721L), H_2.d(4294960023L), H_2.d(4294965994L), H_2.d(4293053333L), H_2.d(3642495747L)), "other_guys_pack_ancient_china", "Ancient China", null, null, BackgroundStyle.OTHER_MATES_GOLDEN_EMPEROR, 352),
                        new ThemeVariant("other_guys_serene_lotus_realm", "Serene Lotus Realm", new ThemePalette(H_2.d(4278977809L), H_2.d(3640655872L), H_2.d(2789153090L), H_2.d(3008766553L), H_2.d(4294935513L), H_2.d(4294948312L), H_2.d(4294964732L), H_2.d(4292919003L), H_2.d(3642427933L)), "other_guys_pack_ancient_china", "Ancient China", null, null, BackgroundStyle.OTHER_MATES_SERENE_LOTUS_REALM, 352),
                        new ThemeVariant("other_guys_cloud_palace", "Cloud Palace", new ThemePalette(H_2.d(4278194965L), H_2.d(3640655872L), H_2.d(2785428551L), H_2.d(3003669857L), H_2.d(4283620834L), H_2.d(4293183605L), H_2.d(4294115327L), H_2.d(4289583321L), H_2.d(3640859678L)), "other_guys_pack_ancient_china", "Ancient China", null, null, BackgroundStyle.OTHER_MATES_CLOUD_PALACE, 352),
                        new ThemeVariant("other_guys_sunset_ranch", "Sunset Ranch", new ThemePalette(H_2.d(4278912000L), H_2.d(3640655872L), H_2.d(2789088006L), H_2.d(3008767496L), H_2.d(4294937112L), H_2.d(4294952029L), H_2.d(4294964970L), H_2.d(4293049745L), H_2.d(3642362626L)), "other_guys_pack_western", "Western", null, null, BackgroundStyle.OTHER_MATES_SUNSET_RANCH, 352),
                        new ThemeVariant("other_guys_cowboy_saloon", "Cowboy Saloon", new ThemePalette(H_2.d(4278715650L), H_2.d(3640655872L), H_2.d(2788697613L), H_2.d(3008181265L), H_2.d(4292451134L), H_2.d(4294102915L), H_2.d(4294965482L), H_2.d(4292395422L), H_2.d(3642232838L)), "other_guys_pack_western", "Western", null, null, BackgroundStyle.OTHER_MATES_COWBOY_SALOON, 352),
                        new ThemeVariant("other_guys_desert_frontier", "Desert Frontier", new ThemePalette(H_2.d(4278977280L), H_2.d(3640655872L), H_2.d(2789742343L), H_2.d(3009552393L), H_2.d(4294926624L), H_2.d(4294945349L), H_2.d(4294964201L), H_2.d(4292915346L), H_2.d(3642558466L)), "other_guys_pack_western", "Western", null, null, BackgroundStyle.OTHER_MATES_DESERT_FRONTIER, 352),
                        new ThemeVariant("other_guys_honky_tonk_night", "Honky Tonk Night", new ThemePalette(H_2.d(4278257425L), H_2.d(3640655872L), H_2.d(2785486148L), H_2.d(3003725152L), H_2.d(4280651263L), H_2.d(4294948179L), H_2.d(4294047743L), H_2.d(4289380312L), H_2.d(3640856866L)), "other_guys_pack_western", "Western", null, null, BackgroundStyle.OTHER_MATES_HONKY_TONK_NIGHT, 352),
                        new ThemeVariant("other_guys_country_roads", "Country Roads", new ThemePalette(H_2.d(4278716674L), H_2.d(3640655872L), H_2.d(2788046354L), H_2.d(3007269144L), H_2.d(4292196698L), H_2.d(4289710186L), H_2.d(4294769386L), H_2.d(4291873183L), H_2.d(3641906695L)), "other_guys_pack_western", "Western", null, null, BackgroundStyle.OTHER_MATES_COUNTRY_ROADS, 352),
                        new ThemeVariant("other_guys_midnight_rodeo", "Midnight Rodeo", new ThemePalette(H_2.d(4278388492L), H_2.d(3640655872L), H_2.d(2786798653L), H_2.d(3005627473L), H_2.d(4288264408L), H_2.d(4292995568L), H_2.d(4294376189L), H_2.d(4290496980L), H_2.d(3641447195L)), "other_guys_pack_western", "Western", null, null, BackgroundStyle.OTHER_MATES_MIDNIGHT_RODEO, 352),
                        new ThemeVariant("other_guys_cosmic_horizon", "Cosmic Horizon", new ThemePalette(H_2.d(4278191889L), H_2.d(3640655872L), H_2.d(2785357136L), H_2.d(3003596141L), H_2.d(4280793599L), H_2.d(4286110207L), H_2.d(4294245375L), H_2.d(4290173161L), H_2.d(3640857894L)), "other_guys_pack_space", "Space", null, null, BackgroundStyle.OTHER_MATES_COSMIC_HORIZON, 352),
                        new ThemeVariant("other_guys_nebula_dreams", "Nebula Dreams", new ThemePalette(H_2.d(4278845970L), H_2.d(3640655872L), H_2.d(2788887367L), H_2.d(3008499807L), H_2.d(4294923495L), H_2.d(4290739455L), H_2.d(4294964479L), H_2.d(4292655336L), H_2.d(3642361374L)), "other_guys_pack_space", "Space", null, null, BackgroundStyle.OTHER_MATES_NEBULA_DREAMS, 352),
                        new ThemeVariant("other_guys_galactic_explorer", "Galactic Explorer", new ThemePalette(H_2.d(4278193168L), H_2.d(3640655872L), H_2.d(2785293625L), H_2.d(3003533646L), H_2.d(4280606437L), H_2.d(4287559679L), H_2.d(4294049791L), H_2.d(4289386458L), H_2.d(3640792857L)), "other_guys_pack_space", "Space", null, null, BackgroundStyle.OTHER_MATES_GALACTIC_EXPLORER, 352),
                        new ThemeVariant("other_guys_lunar_frontier", "Lunar Frontier", new ThemePalette(H_2.d(4278519562L), H_2.d(3640655872L), H_2.d(2787586106L), H_2.d(3006611790L), H_2.d(4292075241L), H_2.d(4286490840L), H_2.d(4294507519L), H_2.d(4290890709L), H_2.d(3641775644L)), "other_guys_pack_space", "Space", null, null, BackgroundStyle.OTHER_MATES_LUNAR_FRONTIER, 352),
                        new ThemeVariant("other_guys_black_hole_odyssey", "Black Hole Odyssey", new ThemePalette(H_2.d(4278781184L), H_2.d(3640655872L), H_2.d(2789287940L), H_2.d(3008837126L), H_2.d(4294949412L), H_2.d(4294959242L), H_2.d(4294965737L), H_2.d(4292658837L), H_2.d(3642363906L)), "other_guys_pack_space", "Space", null, null, BackgroundStyle.OTHER_MATES_BLACK_HOLE_ODYSSEY, 352),
                        new ThemeVariant("other_guys_planetary_adventure", "Planetary Adventure", new ThemePalette(H_2.d(4278453785L), H_2.d(3640655872L), H_2.d(2786665296L), H_2.d(3005427821L), H_2.d(4285697279L), H_2.d(4292900095L), H_2.d(4294309375L), H_2.d(4290692328L), H_2.d(3641446441L)), "other_guys_pack_space", "Space", null, null, BackgroundStyle.OTHER_MATES_PLANETARY_ADVENTURE, 352)}),
                "other_guys_amber_glass", 8960);
        // Must run after theOtherMates is assigned, because it copies that definition. The call
        // passes a new id, name and description, and it puts r4.u_2.u in the position where
        // withExtraVariants puts the merged variant list. That is the same r4.u_2.u
        // withExtraVariants substitutes when nothing is registered. packsByTheme is keyed by theme
        // id, so variants registered for EPG_THE_OTHER_GUYS are not merged into this copy; it
        // needs its own LITE_OTHER_MATES_EPG entry.
        otherMatesLite = ThemeDefinition.copy$default(theOtherMates, ThemeId.LITE_OTHER_MATES_EPG, "The Other Mates Lite", "The Other Mates guide layout with Lite access.", null, r4.u_2.u, null, 2040);
        // Shares BaseLayout.OTHER_GUYS_EPG with the Other Mates theme but uses
        // VisualStyle.FUTURISTIC_IPTV and fills both the background and overlay asset slots.
        // 'futuristic_cyan_core' repeats the base palette and is named as the default.
        // 'futuristic_solar_flare' repeats the palette arguments of the Other Mates
        // 'other_guys_solar_flare' variant exactly, so the two ids give the same colours on
        // different themes.
        ThemeDefinition scifi = new ThemeDefinition(ThemeId.EPG_FUTURISTIC_IPTV, "80s SciFi", "Premium neon EPG with a holographic guide surface and live preview.", BaseLayout.OTHER_GUYS_EPG, VisualStyle.FUTURISTIC_IPTV, Boolean.TRUE,
                new ThemePalette(H_2.d(4278322710L), H_2.d(3892314112L), H_2.d(3037140528L), H_2.d(3003851334L), H_2.d(4278248959L), H_2.d(4287257855L), H_2.d(4294245375L), H_2.d(4287674328L), H_2.d(3859090722L)),
                new SluiceThemeAssets(ScreenLambdas.futuristicBackground, ScreenLambdas.futuristicOverlay, null, 2023),
                r4.n_2.y(new ThemeVariant[]{
                        new ThemeVariant("futuristic_cyan_core", "Cyan Core", new ThemePalette(H_2.d(4278322710L), H_2.d(3892314112L), H_2.d(3037140528L), H_2.d(3003851334L), H_2.d(4278248959L), H_2.d(4287257855L), H_2.d(4294245375L), H_2.d(4287674328L), H_2.d(3859090722L)), null, null, null, null, null, 504),
                        new ThemeVariant("futuristic_magenta_pulse", "Magenta Pulse", new ThemePalette(H_2.d(4278780696L), H_2.d(3925868544L), H_2.d(3038186037L), H_2.d(3005680970L), H_2.d(4294918864L), H_2.d(4281719039L), H_2.d(4294964735L), H_2.d(4291077864L), H_2.d(3876259359L)), null, null, null, null, null, 504),
                        new ThemeVariant("futuristic_emerald_grid", "Emerald Grid", new ThemePalette(H_2.d(4278323981L), H_2.d(3892314112L), H_2.d(3037143078L), H_2.d(3003986998L), H_2.d(4283301813L), H_2.d(4280923894L), H_2.d(4293984250L), H_2.d(4288534724L), H_2.d(3859026456L)), null, null, null, null, null, 504),
                        new ThemeVariant("futuristic_neon_city", "Neon City", new ThemePalette(H_2.d(4278453782L), H_2.d(3925868544L), H_2.d(3037204784L), H_2.d(3004308296L), H_2.d(4278894022L), H_2.d(4293525721L), H_2.d(4294441983L), H_2.d(4288394472L), H_2.d(3859155746L)), null, null, null, null, null, 504),
                        new ThemeVariant("futuristic_solar_flare", "Solar Flare", new ThemePalette(H_2.d(4278716167L), H_2.d(3925868544L), H_2.d(3038582816L), H_2.d(3006013746L), H_2.d(4294929953L), H_2.d(4294702693L), H_2.d(4294966002L), H_2.d(4292331430L), H_2.d(3859876874L)), null, null, null, null, null, 504),
                        new ThemeVariant("futuristic_ultraviolet", "Ultraviolet", new ThemePalette(H_2.d(4278583576L), H_2.d(3942645760L), H_2.d(3038119732L), H_2.d(3005614674L), H_2.d(4291559679L), H_2.d(4294901964L), H_2.d(4294965247L), H_2.d(4291012584L), H_2.d(3892970527L)), null, null, null, null, null, 504),
                        new ThemeVariant("futuristic_glacier_circuit", "Glacier Circuit", new ThemePalette(H_2.d(4278258194L), H_2.d(3892314112L), H_2.d(3037010731L), H_2.d(3003854149L), H_2.d(4285792254L), H_2.d(4284647416L), H_2.d(4294246399L), H_2.d(4289318630L), H_2.d(3859026204L)), null, null, null, null, null, 504),
                        new ThemeVariant("futuristic_redline_alert", "Redline Alert", new ThemePalette(H_2.d(4279239687L), H_2.d(3959422976L), H_2.d(3039365651L), H_2.d(3007385632L), H_2.d(4294914392L), H_2.d(4294953984L), H_2.d(4294964983L), H_2.d(4292454575L), H_2.d(3893298440L)), null, null, null, null, null, 504),
                        new ThemeVariant("futuristic_aurora_wave", "Aurora Wave", new ThemePalette(H_2.d(4278194202L), H_2.d(3892314112L), H_2.d(3036948272L), H_2.d(3003661123L), H_2.d(4278255530L), H_2.d(4278242559L), H_2.d(4293984251L), H_2.d(4288337614L), H_2.d(3858896672L)), null, null, null, null, null, 504)}),
                "futuristic_cyan_core", 8960);
        // The only definition here that passes Boolean.FALSE for the flag the others set to
        // Boolean.TRUE. It is also the only one that builds its variant list with r.m_2.o from a
        // single ThemeVariant rather than with r4.n_2.y over an array. Its second palette argument
        // goes through H_2.c instead of H_2.d. The one variant repeats the base palette and is
        // also the named default.
        ThemeDefinition primeTime50s = new ThemeDefinition(ThemeId.EPG_RETRO_50S, "Prime Time 50s", "Premium 1950s television guide skin with teal panels, coral badges, cream cards, and atomic-era accents.", BaseLayout.OTHER_GUYS_EPG, VisualStyle.RETRO_50S, Boolean.FALSE,
                new ThemePalette(H_2.d(4294171047L), H_2.c(1711276032), H_2.d(4286162842L), H_2.d(4294367387L), H_2.d(4293486149L), H_2.d(4293240627L), H_2.d(4279243279L), H_2.d(4280300847L), H_2.d(4279380263L)),
                new SluiceThemeAssets(null, ScreenLambdas.retro50sOverlay, null, 2031),
                r.m_2.o(new ThemeVariant("retro_50s_prime_time", "Prime Time", new ThemePalette(H_2.d(4294171047L), H_2.c(1711276032), H_2.d(4286162842L), H_2.d(4294367387L), H_2.d(4293486149L), H_2.d(4293240627L), H_2.d(4279243279L), H_2.d(4280300847L), H_2.d(4279380263L)), null, null, null, null, null, 504)),
                "retro_50s_prime_time", 8960);
        // Uses overlay-only assets, null in the first and third slots, like the Other Mates and
        // Prime Time 50s definitions. 'sports_night_redzone' repeats the base palette and is named
        // as the default. Every other variant carries the name of a city and differs in all or
        // most of its palette arguments, while the second argument stays the same across the whole
        // list.
        ThemeDefinition sportsNightTheme = new ThemeDefinition(ThemeId.EPG_SPORTS_NIGHT, "Sports Night", "Premium stadium-broadcast EPG with live badges, red focus, compact rows, and high-contrast sports panels.", BaseLayout.OTHER_GUYS_EPG, VisualStyle.SPORTS_NIGHT, Boolean.TRUE,
                new ThemePalette(H_2.d(4278322699L), H_2.d(3959422976L), H_2.d(3641184539L), H_2.d(3423607333L), H_2.d(4292940313L), H_2.d(4292286752L), H_2.d(4294244346L), H_2.d(4291087573L), H_2.d(3859156245L)),
                new SluiceThemeAssets(null, ScreenLambdas.sportsNightOverlay, null, 2031),
                r4.n_2.y(new ThemeVariant[]{
                        new ThemeVariant("sports_night_redzone", "Red Zone", new ThemePalette(H_2.d(4278322699L), H_2.d(3959422976L), H_2.d(3641184539L), H_2.d(3423607333L), H_2.d(4292940313L), H_2.d(4292286752L), H_2.d(4294244346L), H_2.d(4291087573L), H_2.d(3859156245L)), null, null, null, null, null, 504),
                        new ThemeVariant("sports_night_chicago", "Chicago", new ThemePalette(H_2.d(4278322961L), H_2.d(3959422976L), H_2.d(3641317168L), H_2.d(3423805756L), H_2.d(4294924831L), H_2.d(4279249494L), H_2.d(4294441468L), H_2.d(4291877606L), H_2.d(3859024666L)), null, null, null, null, null, 504),
                        new ThemeVariant("sports_night_seattle", "Seattle", new ThemePalette(H_2.d(4278258194L), H_2.d(3959422976L), H_2.d(3640666693L), H_2.d(3422953524L), H_2.d(4285120040L), H_2.d(4278232032L), H_2.d(4294180852L), H_2.d(4291225302L), H_2.d(3858895906L)), null, null, null, null, null, 504),
                        new ThemeVariant("sports_night_miami", "Miami", new ThemePalette(H_2.d(4278194196L), H_2.d(3959422976L), H_2.d(3640679526L), H_2.d(3422958138L), H_2.d(4294724610L), H_2.d(4278241236L), H_2.d(4294115071L), H_2.d(4290635754L), H_2.d(3858766626L)), null, null, null, null, null, 504),
                        new ThemeVariant("sports_night_los_angeles", "Los Angeles", new ThemePalette(H_2.d(4278715411L), H_2.d(3959422976L), H_2.d(3645252726L), H_2.d(3425178431L), H_2.d(4294818087L), H_2.d(4286201781L), H_2.d(4294966256L), H_2.d(4293317876L), H_2.d(3860007202L)), null, null, null, null, null, 504),
                        new ThemeVariant("sports_night_phoenix", "Phoenix", new ThemePalette(H_2.d(4278518547L), H_2.d(3959422976L), H_2.d(3642889303L), H_2.d(3425309505L), H_2.d(4293222432L), H_2.d(4287307407L), H_2.d(4294965231L), H_2.d(4292660200L), H_2.d(3859613734L)), null, null, null, null, null, 504),
                        new ThemeVariant("sports_night_new_orleans", "New Orleans", new ThemePalette(H_2.d(4278518788L), H_2.d(3959422976L), H_2.d(3643286296L), H_2.d(3424590354L), H_2.d(4292066445L), H_2.d(4294959267L), H_2.d(4294965740L), H_2.d(4292924344L), H_2.d(3859614472L)), null, null, null, null, null, 504),
                        new ThemeVariant("sports_night_portland", "Portland", new ThemePalette(H_2.d(4278650631L), H_2.d(3959422976L), H_2.d(3642563869L), H_2.d(3425374484L), H_2.d(4292885054L), H_2.d(4294967295L), H_2.d(4294967295L), H_2.d(4292335575L), H_2.d(3859483403L)), null, null, null, null, null, 504),
                        new ThemeVariant("sports_night_nashville", "Nashville", new ThemePalette(H_2.d(4278323220L), H_2.d(3959422976L), H_2.d(3641055285L), H_2.d(3423281478L), H_2.d(4294948892L), H_2.d(4283142875L), H_2.d(4294965738L), H_2.d(4291353586L), H_2.d(3859025957L)), null, null, null, null, null, 504),
                        new ThemeVariant("sports_night_austin", "Austin", new ThemePalette(H_2.d(4278715394L), H_2.d(3959422976L), H_2.d(3646695936L), H_2.d(3425375752L), H_2.d(4290729728L), H_2.d(4294953114L), H_2.d(4294966004L), H_2.d(4293514176L), H_2.d(3860204035L)), null, null, null, null, null, 504),
                        new ThemeVariant("sports_night_gainesville", "Gainesville", new ThemePalette(H_2.d(4278256660L), H_2.d(3959422976L), H_2.d(3640667770L), H_2.d(3422952284L), H_2.d(4294592022L), H_2.d(4282351103L), H_2.d(4294441727L), H_2.d(4291352319L), H_2.d(3859024685L)), null, null, null, null, null, 504)}),
                "sports_night_redzone", 8960);
        // Static initializer statements run top to bottom, so these lists must be built after
        // every definition above is assigned, or they would hold null entries. findTheme scans
        // this list in the order given here.
        allThemes = r4.n_2.y(new ThemeDefinition[]{classicLite, otherMatesLite, defaultPremium, theOtherMates, scifi, primeTime50s, sportsNightTheme, streamOnDemand});
        // Omits otherMatesLite and streamOnDemand. resolveSelectableTheme covers the Lite Other
        // Mates id with its own branch, while MODERN_MOVIE_TV has no branch and falls back to
        // classicLite.
        selectableThemes = r4.n_2.y(new ThemeDefinition[]{classicLite, defaultPremium, theOtherMates, scifi, primeTime50s, sportsNightTheme});
        // Lists otherMatesLite ahead of classicLite, the reverse of their order in allThemes.
        liteThemes = r4.n_2.y(new ThemeDefinition[]{otherMatesLite, classicLite});
    }

    // Picks the requested variant, falling back to the theme's default and then to its first variant.
    public static ThemeDefinition withVariant(ThemeDefinition theme, String variantId) {
        // Two searches run over the list. The first checks whether variantId names a variant. The
        // second finds the variant for the id chosen from that result, from the default id, or
        // from r4.m_2.S of the list. Ids are matched with E4.k_2.a, and the loops break on the
        // first hit, so a duplicated id resolves to its earlier entry.
        List variants = theme.variants;
        if (variants.isEmpty()) {
            // Returning here keeps r4.m_2.S from being called on an empty list further down. The
            // result is a copy$default call with null in every argument slot.
            return ThemeDefinition.copy$default(theme, null, null, null, null, null, null, 8191);
        }
        ThemeVariant requested = null;
        // Scans in list order; after withExtraVariants this order is the built-in variants, with
        // replacements in place, followed by the newly added ones.
        for (Object item : variants) {
            if (E4.k_2.a(((ThemeVariant) item).id, variantId)) {
                requested = (ThemeVariant) item;
                break;
            }
        }
        String selectedId;
        // A matched variant whose id is null counts as no match. Example on the Default Premium
        // list: variantId 'premium_neon_matrix' matches and keeps that id. variantId 'nope' leaves
        // requested null, so selectedId becomes theme.defaultVariantId, or r4.m_2.S(variants).id
        // when that is null.
        if (requested == null || (selectedId = requested.id) == null) {
            selectedId = theme.defaultVariantId;
            if (selectedId == null) {
                selectedId = ((ThemeVariant) r4.m_2.S(variants)).id;
            }
        }
        // This second search is what guards against a defaultVariantId that names no entry in the
        // current list. Without it, selected could stay null and selected.palette below would
        // throw. When the first search already matched, it simply finds the same entry again.
        ThemeVariant selected = null;
        for (Object item : variants) {
            if (E4.k_2.a(((ThemeVariant) item).id, selectedId)) {
                selected = (ThemeVariant) item;
                break;
            }
        }
        // Last fallback, reached only when selectedId matches no entry; the empty-list case has
        // already returned above.
        if (selected == null) {
            selected = (ThemeVariant) r4.m_2.S(variants);
        }
        // Only the palette position and the variant-id position are filled, both from the chosen
        // variant; the other argument positions, including the variant list, are passed as null.
        // The input definition is not written to, and callers receive whatever copy$default
        // builds.
        return ThemeDefinition.copy$default(theme, null, null, null, selected.palette, null, selected.id, 8063);
    }

    /**
     * Linear scan of allThemes comparing ids with ==. A null or unlisted id returns classicLite
     * instead of throwing. The result is the stored catalog entry itself, with no extra variants
     * merged and no variant chosen; resolveTheme adds those steps.
     */
    public static ThemeDefinition findTheme(ThemeId themeId) {
        for (Object item : allThemes) {
            if (((ThemeDefinition) item).id == themeId) {
                return (ThemeDefinition) item;
            }
        }
        return classicLite;
    }

    public static ThemeDefinition resolveSelectableTheme(ThemeId themeId, String variantId) {
        ThemeDefinition theme;
        // The Lite Other Mates id is checked before the scan because otherMatesLite is not in
        // selectableThemes. Any other id not found there, including MODERN_MOVIE_TV and null,
        // becomes classicLite.
        if (themeId != ThemeId.LITE_OTHER_MATES_EPG) {
            theme = null;
            for (Object item : selectableThemes) {
                if (((ThemeDefinition) item).id == themeId) {
                    theme = (ThemeDefinition) item;
                    break;
                }
            }
            if (theme == null) {
                theme = classicLite;
            }
        } else {
            theme = otherMatesLite;
        }
        // Extras are merged before the variant is picked so that a registered variant can be
        // chosen by id or can replace a built-in one. Example: if packsByTheme holds a variant 'x'
        // for EPG_SPORTS_NIGHT, this call with 'x' returns x's palette. Calling withVariant first
        // would miss 'x' and select the default palette instead.
        return withVariant(withExtraVariants(theme), variantId);
    }

    public static String resolveVariantId(ThemeId themeId, String variantId) {
        // Looks the theme up through findTheme, so unlike resolveSelectableTheme it accepts every
        // listed id, streamOnDemand included. It repeats the first step of withVariant but stops
        // at the id. Unlike withVariant, it returns theme.defaultVariantId without checking that
        // any variant carries that id.
        ThemeDefinition theme = withExtraVariants(findTheme(themeId));
        List variants = theme.variants;
        // An empty list yields null rather than an id, and returning here keeps r4.m_2.S off an
        // empty list.
        if (variants.isEmpty()) {
            return null;
        }
        ThemeVariant requested = null;
        for (Object item : variants) {
            if (E4.k_2.a(((ThemeVariant) item).id, variantId)) {
                requested = (ThemeVariant) item;
                break;
            }
        }
        String selectedId;
        // Example on the Other Mates list: 'other_guys_cloud_palace' matches and is returned as
        // is. An unknown id returns theme.defaultVariantId, and only when that is null does it
        // return the id of r4.m_2.S(variants). A matched variant whose id is null falls through to
        // the same default path.
        if (requested != null) {
            selectedId = requested.id;
            if (selectedId != null) {
                return selectedId;
            }
        }
        selectedId = theme.defaultVariantId;
        if (selectedId == null) {
            selectedId = ((ThemeVariant) r4.m_2.S(variants)).id;
        }
        return selectedId;
    }

    public static ThemeDefinition resolveTheme(ThemeId themeId, String variantId) {
        // Same pipeline as resolveSelectableTheme but looked up through findTheme over allThemes.
        // Every listed id, the Lite Other Mates id and MODERN_MOVIE_TV included, resolves to its
        // own definition; only unlisted ids become classicLite.
        return withVariant(withExtraVariants(findTheme(themeId)), variantId);
    }

    /** resolveTheme under the names the theme settings and the billing view model call. */
    public static ThemeDefinition themeWithVariant(ThemeId themeId, String variantId) {
        // Adds no step of its own, so it shares every fallback of resolveTheme.
        return resolveTheme(themeId, variantId);
    }

    public static ThemeDefinition themeFor(ThemeId themeId, String variantId) {
        // Same body as themeWithVariant; both return exactly what resolveTheme returns for the
        // same arguments.
        return resolveTheme(themeId, variantId);
    }

    // Replaces built-in variants by registered ones with the same id and appends the rest.
    public static ThemeDefinition withExtraVariants(ThemeDefinition theme) {
        // The lookup key is the theme's own id, so a copy with a different id, such as
        // otherMatesLite, reads a separate entry. packsByTheme is a volatile field read once per
        // call, so a map swapped in by another thread during the call cannot mix two maps'
        // contents into one result.
        ThemeId themeId = theme.id;
        E4.k_2.f("themeId", themeId);
        List extras = (List) ThemeCatalog.packsByTheme.get(themeId);
        // A missing entry is replaced by r4.u_2.u before the emptiness check, so the code below
        // always has a list to work with.
        if (extras == null) {
            extras = r4.u_2.u;
        }
        // With nothing registered, the same instance comes back rather than a copy, and the theme
        // keeps its built-in variants untouched.
        if (extras.isEmpty()) {
            return theme;
        }
        // This only sizes the map: capacities below 16 are raised to 16, and the map's contents do
        // not depend on it.
        int capacity = r4.y_2.j(r4.o_2.F(extras, 10));
        LinkedHashMap extrasById = new LinkedHashMap<>(capacity < 16 ? 16 : capacity);
        // Keyed by variant id. When two extras share an id, put keeps the later one, so the later
        // entry is the one that replaces a built-in variant.
        for (Object item : extras) {
            extrasById.put(((ThemeVariant) item).id, item);
        }
        // Collected from the built-in list before merging. An extra whose id matches a built-in is
        // therefore used only as a replacement and is not appended a second time by the loop over
        // extras below.
        LinkedHashSet existingIds = new LinkedHashSet<>();
        for (ThemeVariant variant : (Iterable<ThemeVariant>) theme.variants) {
            existingIds.add(variant.id);
        }
        ArrayList merged = new ArrayList<>(r4.o_2.F(theme.variants, 10));
        // Keeps the built-in order. Each position holds the registered variant with that id if
        // there is one, otherwise the built-in variant.
        for (ThemeVariant variant : (Iterable<ThemeVariant>) theme.variants) {
            ThemeVariant replacement = (ThemeVariant) extrasById.get(variant.id);
            if (replacement != null) {
                variant = replacement;
            }
            merged.add(variant);
        }
        ArrayList added = new ArrayList<>();
        // Appends in the order of the extras list, walking the list rather than the map, and
        // existingIds is not updated here. Two extras sharing a new id therefore both end up in
        // the result.
        for (Object item : extras) {
            if (!existingIds.contains(((ThemeVariant) item).id)) {
                added.add(item);
            }
        }
        // Example: built-ins [a, b] and extras [b2 with id b, c] give merged [a, b2] and added
        // [c], both passed to r4.m_2.f0. Only the variant-list position is filled, and the other
        // positions are null, so choosing a palette is left to withVariant.
        return ThemeDefinition.copy$default(theme, null, null, null, null, r4.m_2.f0(merged, added), null, 14335);
    }

    /** The theme a screen falls back to without a chosen one: classicLite, as ThemeDefaultsProvider gives. */
    public static final ThemeDefinition standard = classicLite;
}
