/*
 * Maps each BackgroundStyle to the artwork files of the theme pack it belongs to. artworkFor
 * switches on the style's ordinal. Ordinals 0 and 1 have no pack artwork and give null, 2 to 51
 * map to one of seven packs, and any other ordinal throws UnknownStyleException. createSpec builds
 * both file names from a shared prefix, a style name and a suffix, so each case supplies only the
 * pack id and the names. The catalog holds no state, so one shared instance serves every caller.
 */
package app.theme2;

import app.ui.CollectionUtils;

import Preconditions.Checks;

import app.theme.BackgroundStyle;

import app.startup.UnknownStyleException;

import Collections2.ListFactory;

public final class ThemePackCatalog {
   /**
    * Single shared catalog, created when the class loads.
    */
   public static final ThemePackCatalog instance = new ThemePackCatalog();
   /** The same catalog under the name ThemePackManager reads. */
   public static final ThemePackCatalog INSTANCE = instance;

   static {
      ListFactory.listOf(new String[]{"other_guys_pack_holiday", "other_guys_pack_medieval", "other_guys_pack_fantasy", "other_guys_pack_shark_week", "other_guys_pack_ancient_china", "other_guys_pack_western", "other_guys_pack_space"});
   }

   /**
    * Builds the file names by passing the prefix other_mates_, the given name and the suffix
    * _bg.png or _loading.png to CollectionUtils.concat. For example, names "nebula_dreams" give
    * "other_mates_nebula_dreams_bg.png" and "other_mates_nebula_dreams_loading.png".
    */
   public static ThemePackArtworkSpec createSpec(String packId, String backgroundName, String loadingName) {
      return new ThemePackArtworkSpec(packId, CollectionUtils.concat("other_mates_", backgroundName, "_bg.png"), CollectionUtils.concat("other_mates_", loadingName, "_loading.png"));
   }

   /**
    * The mapping follows the declaration order of BackgroundStyle, because it uses ordinal();
    * inserting or reordering constants there shifts every case below.
    */
   public final ThemePackArtworkSpec artworkFor(BackgroundStyle background) {
      // A null style is rejected before ordinal() is called.
      Checks.checkParameter("background", background);
      // Only holidayName is read after the switch; the other locals are set and used inside a
      // single case.
      String spaceName;
      String westernName;
      String ancientChinaName;
      String sharkWeekName;
      String fantasyName;
      String medievalName;
      String holidayName;
      switch(background.ordinal()) {
      // These two styles have no pack artwork, so callers must handle a null result.
      case 0:
      case 1:
         return null;
      // Cases 2 to 5 can use different names for the two files: case 2 gives background
      // "other_mates_halloween_night_bg.png" with loading "other_mates_pumpkin_patch_loading.png",
      // and cases 4 and 5 reuse those two loading names for both files.
      case 2:
         return createSpec("other_guys_pack_holiday", "halloween_night", "pumpkin_patch");
      case 3:
         return createSpec("other_guys_pack_holiday", "spooky_purple", "witching_hour");
      case 4:
         return createSpec("other_guys_pack_holiday", "pumpkin_patch", "pumpkin_patch");
      case 5:
         return createSpec("other_guys_pack_holiday", "witching_hour", "witching_hour");
      // Cases 6 to 15 only set holidayName and break; the return after the switch uses that name
      // for both files. A new case that breaks without setting it will not compile, because
      // holidayName must be assigned before use.
      case 6:
         holidayName = "ghostly_glow";
         break;
      case 7:
         holidayName = "black_cat_night";
         break;
      case 8:
         holidayName = "stormy_night";
         break;
      case 9:
         holidayName = "candy_cauldron";
         break;
      case 10:
         holidayName = "cozy_cabin_christmas";
         break;
      case 11:
         holidayName = "santas_workshop";
         break;
      case 12:
         holidayName = "northern_lights_christmas";
         break;
      case 13:
         holidayName = "christmas_town_evening";
         break;
      case 14:
         holidayName = "snow_globe_magic";
         break;
      case 15:
         holidayName = "christmas_eve_sky";
         break;
      // Ordinals 16 to 21 belong to the medieval pack, each using its one name for both files.
      case 16:
         medievalName = "ironhold_castle";
         return createSpec("other_guys_pack_medieval", medievalName, medievalName);
      case 17:
         medievalName = "dragonfire_keep";
         return createSpec("other_guys_pack_medieval", medievalName, medievalName);
      case 18:
         medievalName = "emerald_vale";
         return createSpec("other_guys_pack_medieval", medievalName, medievalName);
      case 19:
         medievalName = "frostpeak_citadel";
         return createSpec("other_guys_pack_medieval", medievalName, medievalName);
      case 20:
         medievalName = "royal_court";
         return createSpec("other_guys_pack_medieval", medievalName, medievalName);
      case 21:
         medievalName = "mystic_monastery";
         return createSpec("other_guys_pack_medieval", medievalName, medievalName);
      // Ordinals 22 to 27 belong to the fantasy pack, with one name for both files.
      case 22:
         fantasyName = "enchanted_forest";
         return createSpec("other_guys_pack_fantasy", fantasyName, fantasyName);
      case 23:
         fantasyName = "fairy_glade";
         return createSpec("other_guys_pack_fantasy", fantasyName, fantasyName);
      case 24:
         fantasyName = "dragons_realm";
         return createSpec("other_guys_pack_fantasy", fantasyName, fantasyName);
      case 25:
         fantasyName = "luminous_grove";
         return createSpec("other_guys_pack_fantasy", fantasyName, fantasyName);
      case 26:
         fantasyName = "cottagecore_haven";
         return createSpec("other_guys_pack_fantasy", fantasyName, fantasyName);
      case 27:
         fantasyName = "moonlit_fae_realm";
         return createSpec("other_guys_pack_fantasy", fantasyName, fantasyName);
      // Ordinals 28 to 33 belong to the shark week pack, with one name for both files.
      case 28:
         sharkWeekName = "deep_ocean_predator";
         return createSpec("other_guys_pack_shark_week", sharkWeekName, sharkWeekName);
      case 29:
         sharkWeekName = "blood_in_the_water";
         return createSpec("other_guys_pack_shark_week", sharkWeekName, sharkWeekName);
      case 30:
         sharkWeekName = "megalodon_depths";
         return createSpec("other_guys_pack_shark_week", sharkWeekName, sharkWeekName);
      case 31:
         sharkWeekName = "shark_research_lab";
         return createSpec("other_guys_pack_shark_week", sharkWeekName, sharkWeekName);
      case 32:
         sharkWeekName = "island_shark_watch";
         return createSpec("other_guys_pack_shark_week", sharkWeekName, sharkWeekName);
      case 33:
         sharkWeekName = "classic_shark_cinema";
         return createSpec("other_guys_pack_shark_week", sharkWeekName, sharkWeekName);
      // Ordinals 34 to 39 belong to the ancient China pack, with one name for both files.
      case 34:
         ancientChinaName = "jade_dragon_dynasty";
         return createSpec("other_guys_pack_ancient_china", ancientChinaName, ancientChinaName);
      case 35:
         ancientChinaName = "crimson_pagoda";
         return createSpec("other_guys_pack_ancient_china", ancientChinaName, ancientChinaName);
      case 36:
         ancientChinaName = "midnight_bamboo";
         return createSpec("other_guys_pack_ancient_china", ancientChinaName, ancientChinaName);
      case 37:
         ancientChinaName = "golden_emperor";
         return createSpec("other_guys_pack_ancient_china", ancientChinaName, ancientChinaName);
      case 38:
         ancientChinaName = "serene_lotus_realm";
         return createSpec("other_guys_pack_ancient_china", ancientChinaName, ancientChinaName);
      case 39:
         ancientChinaName = "cloud_palace";
         return createSpec("other_guys_pack_ancient_china", ancientChinaName, ancientChinaName);
      // Ordinals 40 to 45 belong to the western pack, with one name for both files.
      case 40:
         westernName = "sunset_ranch";
         return createSpec("other_guys_pack_western", westernName, westernName);
      case 41:
         westernName = "cowboy_saloon";
         return createSpec("other_guys_pack_western", westernName, westernName);
      case 42:
         westernName = "desert_frontier";
         return createSpec("other_guys_pack_western", westernName, westernName);
      case 43:
         westernName = "honky_tonk_night";
         return createSpec("other_guys_pack_western", westernName, westernName);
      case 44:
         westernName = "country_roads";
         return createSpec("other_guys_pack_western", westernName, westernName);
      case 45:
         westernName = "midnight_rodeo";
         return createSpec("other_guys_pack_western", westernName, westernName);
      // Ordinals 46 to 51 belong to the space pack; 51 is the highest ordinal mapped here.
      case 46:
         spaceName = "cosmic_horizon";
         return createSpec("other_guys_pack_space", spaceName, spaceName);
      case 47:
         spaceName = "nebula_dreams";
         return createSpec("other_guys_pack_space", spaceName, spaceName);
      case 48:
         spaceName = "galactic_explorer";
         return createSpec("other_guys_pack_space", spaceName, spaceName);
      case 49:
         spaceName = "lunar_frontier";
         return createSpec("other_guys_pack_space", spaceName, spaceName);
      case 50:
         spaceName = "black_hole_odyssey";
         return createSpec("other_guys_pack_space", spaceName, spaceName);
      case 51:
         spaceName = "planetary_adventure";
         return createSpec("other_guys_pack_space", spaceName, spaceName);
      // A style added after ordinal 51 ends up here until a case is added for it.
      default:
         throw new UnknownStyleException(0, 0);
      }

      // Reached only from cases 6 to 15, which leave the switch with holidayName set.
      return createSpec("other_guys_pack_holiday", holidayName, holidayName);
   }
}
