/*
 * Supplies fixed demo content and turns 1-based item numbers into channel ids, titles and bundled
 * asset paths. Numbers past a list's end wrap back to its start through wrapIndex. Titles and file
 * names are kept in parallel order, so the same index gives a channel title and its logo, or a
 * show title and its poster. appendChannelEntry writes one M3U #EXTINF entry with optional catchup
 * attributes from CatchupInfo. segmentUrlsFrom maps a known live source to a rotated list of
 * segment addresses.
 */
package app.demo;

import E4.k_2;

import M4.s_2;

import app.util.DensityUtils;

import r4.n_2;

import r4.u_2;

import java.util.ArrayList;
import java.util.List;

public abstract class DemoCatalog {

	/**
	 * The position of a source in this list, 0 to 2, sets where segmentUrlsFrom starts reading
	 * vodSegmentUrls.
	 */
	public static final List liveStreamUrls = n_2.y(new String[]{
		"https://test-streams.mux.dev/x36xhzz/x36xhzz.m3u8",
		"https://test-videos.co.uk/vids/sintel/mp4/h264/720/Sintel_720_10s_2MB.mp4",
		"https://test-streams.mux.dev/tos_ismc/main.m3u8"
	});
	/**
	 * Both aliases hold the same list reference as liveStreamUrls, so all three names see one
	 * object.
	 */
	public static final List liveStreamUrlsAlias = liveStreamUrls;
	public static final List liveStreamUrlsAliasCopy = liveStreamUrlsAlias;
	/**
	 * Four segments; for a recognised source segmentUrlsFrom returns all four, and only their
	 * order depends on the source.
	 */
	public static final List vodSegmentUrls = n_2.y(new String[]{
		"https://test-streams.mux.dev/x36xhzz/url_6/url_846/193039199_mp4_h264_aac_hq_7.ts",
		"https://test-streams.mux.dev/x36xhzz/url_6/url_847/193039199_mp4_h264_aac_hq_7.ts",
		"https://test-streams.mux.dev/x36xhzz/url_6/url_848/193039199_mp4_h264_aac_hq_7.ts",
		"https://test-streams.mux.dev/x36xhzz/url_6/url_849/193039199_mp4_h264_aac_hq_7.ts"
	});

	public static final List channelNames = n_2.y(new String[]{
		"Demo Local", "Demo News", "Demo Sports", "Demo Features", "Demo Kids",
		"Demo Science", "Demo Travel", "Demo Music", "Demo Culture", "Demo Premium"
	});

	public static final List movieTitles = n_2.y(new String[]{
		"Demo Action Movies", "Demo Comedy Movies", "Demo Drama Movies",
		"Demo Sci-Fi Movies", "Demo Family Movies", "Demo Documentary Movies"
	});

	public static final List seriesTitles = n_2.y(new String[]{
		"Demo Adventure Series", "Demo Mystery Series", "Demo Comedy Series",
		"Demo Kids Series", "Demo Travel Series", "Demo Science Series"
	});

	public static final List channelWords = n_2.y(new String[]{
		"Harbor", "Signal", "Aurora", "Summit", "Cascade", "Orbit", "Lantern", "Copper",
		"Vertex", "Pioneer", "Midnight", "Atlas", "Nova", "Beacon", "Horizon", "Cobalt",
		"Echo", "Prairie", "Timber", "Vista"
	});

	/**
	 * 64 titles in the same order as logoFileNames, so channelTitle(n) and logoAssetUrl(n)
	 * describe the same channel for n from 1 to 64.
	 */
	public static final List channelTitles = n_2.y(new String[]{
		"Nova Action", "Orion Sci-Fi", "Luna Romance", "Vertex Thriller", "Laugh TV",
		"Heartland Drama", "Nature Vision", "Crime Central", "Mystery Lane", "Adventure Plus",
		"Anime Hub", "Docs World", "Retro Action", "Future Zone", "Sports Max",
		"World News", "Echo Movies", "Pinewood Classics", "Bounce", "Cinema Edge",
		"True Stories", "Wild Basin", "History Vault", "Starlight Series", "Echo Movies Encore",
		"Pinewood Classics Plus", "Foodie Faves", "Home Living", "Travel Escape", "Travel Trekker",
		"Mutation Vault", "Wellness Live", "Faith Live", "Style Network", "Kid Playtime",
		"Toon Planet", "Learn Smart", "4WD Drive", "Music Lounge", "Dance Live",
		"News Now", "Business Today", "Finance Focus", "Tech Verse", "Cyber Zone",
		"Alto Details", "Air Sports", "Wrestle Arena", "Golf Club", "Soccer Live",
		"Hoops Zone", "Baseball Central", "Hockey Network", "Esport Arena", "Motor Mania",
		"Extreme Speed", "Sunset Relay", "Soccer Live Extra", "Hoops Court", "Baseball Central Plus",
		"Hockey Network Plus", "Motor Blaze", "Motor Mania Rally", "Midnight Movies"
	});

	public static final List logoFileNames = n_2.y(new String[]{
		"logo_001_nova_action.png", "logo_002_orion_scifi.png", "logo_003_luna_romance.png",
		"logo_004_vertex_thriller.png", "logo_005_laugh_tv.png", "logo_006_heartland_drama.png",
		"logo_007_nature_vision.png", "logo_008_crime_central.png", "logo_009_mystery_lane.png",
		"logo_010_adventure_plus.png", "logo_011_anime_hub.png", "logo_012_docs_world.png",
		"logo_013_retro_action.png", "logo_014_future_zone.png", "logo_015_sports_max.png",
		"logo_016_world_news.png", "logo_017_echo_movies.png", "logo_018_pinewood_classics.png",
		"logo_019_bounce.png", "logo_020_cinema_edge.png", "logo_021_true_stories.png",
		"logo_022_wild_basin.png", "logo_023_history_vault.png", "logo_024_starlight_series.png",
		"logo_025_echo_movies_alt.png", "logo_026_pinewood_classics_alt.png", "logo_027_foodie_faves.png",
		"logo_028_home_living.png", "logo_029_travel_escape.png", "logo_030_travel_trekker.png",
		"logo_031_mutation_vault.png", "logo_032_wellness_live.png", "logo_033_faith_live.png",
		"logo_034_style_network.png", "logo_035_kid_playtime.png", "logo_036_toon_planet.png",
		"logo_037_learn_smart.png", "logo_038_fourwd_drive.png", "logo_039_music_lounge.png",
		"logo_040_dance_live.png", "logo_041_news_now.png", "logo_042_business_today.png",
		"logo_043_finance_focus.png", "logo_044_tech_verse.png", "logo_045_cyber_zone.png",
		"logo_046_alto_details.png", "logo_047_air_sports.png", "logo_048_wrestle_arena.png",
		"logo_049_golf_club.png", "logo_050_soccer_live.png", "logo_051_hoops_zone.png",
		"logo_052_baseball_central.png", "logo_053_hockey_network.png", "logo_054_esport_arena.png",
		"logo_055_motor_mania.png", "logo_056_extreme_speed.png", "logo_057_sunset_relay.png",
		"logo_058_soccer_live_alt.png", "logo_059_hoops_court.png", "logo_060_baseball_central_alt.png",
		"logo_061_hockey_network_alt.png", "logo_062_motor_blaze.png", "logo_063_motor_mania_alt.png",
		"logo_064_midnight_movies.png"
	});

	/**
	 * 36 titles, ordered to match posterFileNames entry for entry.
	 */
	public static final List showTitles = n_2.y(new String[]{
		"Iron Legacy", "Quantum Drift", "Midnight Frequency", "Shadow Line", "Kitchen Rivals",
		"Copper County", "Backyard Legends", "Earth Uncovered", "The Glass District", "Pine Ridge Files",
		"Arctic Run", "Starbound Academy", "Deep Current", "Rust & Thunder", "Echo Protocol",
		"Gridiron Night", "World Focus", "Wild Frontiers", "Lost Meridian", "The Quiet Room",
		"Summer in Bloom", "Second Chances", "Behind the Door", "Puff & Friends", "Home Made",
		"Beyond the Map", "Planet Wild", "Timeline", "Sound Sessions", "Design Dreams",
		"Quiz Zone", "Flavor Journeys", "Dino Discoveries", "Fast Track", "The Night Table",
		"Good Vibes Only"
	});

	public static final List posterFileNames = n_2.y(new String[]{
		"poster_001_iron_legacy.png", "poster_002_quantum_drift.png", "poster_003_midnight_frequency.png",
		"poster_004_shadow_line.png", "poster_005_kitchen_rivals.png", "poster_006_copper_county.png",
		"poster_007_backyard_legends.png", "poster_008_earth_uncovered.png", "poster_009_glass_district.png",
		"poster_010_pine_ridge_files.png", "poster_011_arctic_run.png", "poster_012_starbound_academy.png",
		"poster_013_deep_current.png", "poster_014_rust_and_thunder.png", "poster_015_echo_protocol.png",
		"poster_016_gridiron_night.png", "poster_017_world_focus.png", "poster_018_wild_frontiers.png",
		"poster_019_lost_meridian.png", "poster_020_quiet_room.png", "poster_021_summer_in_bloom.png",
		"poster_022_second_chances.png", "poster_023_behind_the_door.png", "poster_024_puff_and_friends.png",
		"poster_025_home_made.png", "poster_026_beyond_the_map.png", "poster_027_planet_wild.png",
		"poster_028_timeline.png", "poster_029_sound_sessions.png", "poster_030_design_dreams.png",
		"poster_031_quiz_zone.png", "poster_032_flavor_journeys.png", "poster_033_dino_discoveries.png",
		"poster_034_fast_track.png", "poster_035_night_table.png", "poster_036_good_vibes_only.png"
	});

	public static final List programTitles = n_2.y(new String[]{
		"Morning Brief", "Studio Window", "Field Notes", "City Pulse", "Late Edition",
		"Weekend File", "Prime Report", "Night Signal", "Open Road", "Daily Mix",
		"After Hours", "Focus Point"
	});

	public static final List catchupDurations = n_2.y(new Integer[]{30, 60, 90, 120});

	public static String demoLiveChannelId(int number) {
		return DensityUtils.concat("demo.live.", M4.k_2.z0(3, String.valueOf(number)));
	}

	/**
	 * number is 1-based: 1 gives the first poster and 36 the last; 37 wraps to the first again and
	 * 0 to the last, since wrapIndex(-1, 36) is 35.
	 */
	public static String posterAssetUrl(int number) {
		List posters = posterFileNames;
		return DensityUtils.concat("file:///android_asset/demo/posters/", (String) posters.get(wrapIndex(number - 1, posters.size())));
	}

	/**
	 * Same 1-based wrapping over the 64 logos, so logo 65 is logo_001 again.
	 */
	public static String logoAssetUrl(int number) {
		List logos = logoFileNames;
		return DensityUtils.concat("file:///android_asset/demo/logos/", (String) logos.get(wrapIndex(number - 1, logos.size())));
	}

	public static String channelTitle(int number) {
		List titles = channelTitles;
		String title = (String) titles.get(wrapIndex(number - 1, titles.size()));
		// Past the end of the list the reused title gets a two-digit number suffix to keep it
		// distinct: 65 wraps to index 0 and yields "Nova Action" plus a space and
		// padTwoDigits(65). Numbers 0 and below wrap too but get no suffix, so 0 returns "Midnight
		// Movies".
		return number > titles.size() ? DensityUtils.concatThree(title, " ", padTwoDigits(number)) : title;
	}

	public static List segmentUrlsFrom(String sourceUrl) {
		k_2.f("sourceUrl", sourceUrl);
		// The source passes through M4.k_2.P0 with '|' and then S0 before lookup; indexOf compares
		// with equals, so the result must match a liveStreamUrls entry exactly.
		String normalized = M4.k_2.S0(M4.k_2.P0(sourceUrl, '|')).toString();
		int startIndex = liveStreamUrls.indexOf(normalized);
		List segments = vodSegmentUrls;
		// An unrecognised source returns the shared u_2.u value instead of building a list.
		if (startIndex < 0) {
			return u_2.u;
		}
		int size = segments.size();
		ArrayList list = new ArrayList<>(size);
		// Reads the segments as a rotation starting at startIndex, so each one appears exactly
		// once: startIndex 1 gives segments 1, 2, 3, 0 and startIndex 2 gives 2, 3, 0, 1.
		for (int i = 0; i < size; i++) {
			list.add((String) segments.get(wrapIndex(startIndex + i, segments.size())));
		}
		return list;
	}

	/**
	 * Appends one #EXTINF entry to the M3U buffer.
	 *
	 * @param builder buffer collecting the generated M3U
	 * @param id tvg-id value
	 * @param name tvg-name value
	 * @param logo tvg-logo value
	 * @param category group-title value
	 * @param title display title after the attributes
	 * @param streamUrl line written after the entry
	 * @param catchupInfo catchup attributes, or null for none
	 */
	public static void appendChannelEntry(StringBuilder builder,
		String id,
		String name,
		String logo,
		String category,
		String title,
		String streamUrl,
		CatchupInfo catchupInfo)
	{
		// Duration -1 is the M3U convention for a stream without a fixed length.
		builder.append("#EXTINF:-1 ");
		builder.append("tvg-id=\"" + escapeAttribute(id) + "\" ");
		builder.append("tvg-name=\"" + escapeAttribute(name) + "\" ");
		builder.append("tvg-logo=\"" + escapeAttribute(logo) + "\" ");
		if (catchupInfo != null)
		{
			// Catchup attributes appear only when catchupInfo is non-null, and catchup-days is
			// always 2, matching CatchupInfo.toString.
			builder.append("catchup=\"" + escapeAttribute(catchupInfo.mode) + "\" ");
			builder.append("catchup-days=\"2\" ");
			String source = catchupInfo.source;
			if (source != null)
			{
				// The source goes through the same s_2.d0 call that escapeAttribute makes, written
				// out inline.
				builder.append("catchup-source=\"" + s_2.d0(source, "\"", "'") + "\" ");
			}
		}
		// The comma after group-title ends the attribute list; M3U readers take the text after it
		// as the channel's display name.
		builder.append(
			"group-title=\"" + escapeAttribute(category) + "\","
		);
		builder.append(title);
		builder.append('\n');
		// The stream address follows on its own line, and both lines end in a newline, so repeated
		// calls on one builder stack entries without extra separators.
		builder.append(streamUrl);
		builder.append('\n');
	}

	/**
	 * channelTitle uses this to build the suffix for wrapped numbers.
	 */
	public static String padTwoDigits(int value) {
		return M4.k_2.z0(2, String.valueOf(value));
	}

	/**
	 * Used for every quoted attribute value in appendChannelEntry, whose values are delimited by
	 * double quotes; it passes the value to s_2.d0 with a double quote and a single quote.
	 */
	public static String escapeAttribute(String value) {
		return s_2.d0(value, "\"", "'");
	}

	// Wraps an index into 0..size-1, also for negative values.
	public static int wrapIndex(int index, int size) {
		// Adding size before the second modulo lifts negative remainders: index -1 with size 36
		// gives -1 % 36 = -1, then 35 % 36 = 35; index 37 gives 1. A size of 0 throws
		// ArithmeticException.
		return (index % size + size) % size;
	}

	public static String escapeXml(String value) {
		// "&" must be replaced first; doing it later would turn the "&lt;" produced here into
		// "&amp;lt;".
		return s_2.d0(s_2.d0(s_2.d0(s_2.d0(s_2.d0(value, "&", "&amp;"), "<", "&lt;"), ">", "&gt;"), "\"", "&quot;"), "'", "&apos;");
	}
}
