/*
 * Builds the ordered list of candidate catch-up (archive playback) URLs for a channel and a past
 * program. collectEntries first checks isCatchupAvailable, shifts the program window by the
 * channel's time shift, normalizes the catch-up type and then adds entries through addEntry or
 * addCatchupUrls into one LinkedHashMap keyed by the encoded URL. The order of adding is the order
 * of preference, and a later duplicate key is dropped, so firstCatchupUrl simply takes the first
 * entry. Template URLs go through buildCatchupUrl, which resolves relative templates and fills
 * time, duration, stream id and catch-up id placeholders.
 */
package app.timezone;

import app.live.Channel;
import app.live.TimedProgram;
import app.player.DomainCodec;
import app.player.StreamRequestMetadata;
import app.ui.BuiltInCatalog;
import app.ui.TextConcat;
import app.ui2.ConfigureNode;
import app.util.DensityUtils;

import app.core.SluiceUtils;

import app.text.StringHelpers;
import app.text.StringUtils;
import app.text.TextRegex;

import app.compose.ComposeNode;

import kotlin.Pair;
import kotlin.Result;

import app.collections.CollectionUtils;
import app.collections.EmptyItems;
import app.collections.ListUtils;
import app.collections.MapUtils;

import java.net.URI;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Pattern;

public final class CatchupUrls {
    public static final CatchupUrls INSTANCE = new CatchupUrls();

    /**
     * Returns an empty list unless the program is inside the channel's archive window. When
     * timeZone is null, Xtream guesses are built for both device-default time and UTC. Otherwise
     * they are built only in that zone.
     */
    public final List collectEntries(Channel channel, long startMs, long endMs, long nowMs, String catchupId, TimeZone timeZone) {
        if (!isCatchupAvailable(channel, startMs, endMs, nowMs)) {
            return EmptyItems.INSTANCE;
        }
        // The channel's shift moves the window back. For example, shiftSeconds=3600 subtracts
        // 3,600,000 ms from both the start and the end.
        long shiftMs = channel.shiftSeconds * 1000L;
        long shiftedStart = startMs - shiftMs;
        long shiftedEnd = endMs - shiftMs;
        // Duration is in whole seconds, rounded up and at least 1. For example, a 90,500 ms
        // program gives ceil(90.5)=91.
        long duration = Math.max(1L, (long) Math.ceil((endMs - startMs) / 1000.0d));
        String catchupType = normalizeCatchupType(channel.catchupType);
        String streamUrl = channel.url;
        // Metadata of the channel stream URL supplies the base URL (metadata.url) and the headers
        // that every encoded entry carries.
        StreamRequestMetadata metadata = DomainCodec.analyze(streamUrl != null ? streamUrl : "");
        String catchupSource = channel.catchupSource;
        String trimmed = catchupSource != null ? StringHelpers.trim(catchupSource).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        // Insertion order is preference order. Keys are the encoded URLs, so the same URL reached
        // by two routes appears only once, with the type of the first route.
        LinkedHashMap<String, CatchupEntry> map = new LinkedHashMap<>();
        // A catch-up id that is itself an absolute http(s) URL without '{' placeholders is tried
        // first, as a VOD entry.
        if (catchupId != null) {
            String directUrl = StringHelpers.trim(catchupId).toString();
            if (directUrl != null) {
                if (!StringUtils.startsWith(directUrl, "https://", true) && !StringUtils.startsWith(directUrl, "http://", true)) {
                    directUrl = null;
                }
                if (directUrl != null && !StringHelpers.contains(directUrl, '{')) {
                    addEntry(metadata, map, CatchupType.VOD, directUrl);
                }
            }
        }
        String url = metadata.url;
        boolean tryXtream = false;
        switch (catchupType) {
            case "append":
                // For "append", the filled template is added to the stream URL as a query. A
                // template that starts with "http" also gets a TEMPLATE entry after the switch.
                addEntry(metadata, map, CatchupType.APPEND, buildAppendedUrl(url, trimmed, channel, shiftedStart, shiftedEnd, duration, nowMs, catchupId));
                break;
            case "xtream":
            case "xtream-codes":
            case "xtream codes":
            case "xc":
                tryXtream = true;
                break;
            case "vod": {
                String vodUrl;
                // With no template, VOD falls back to the trimmed catch-up id. If that id is an
                // http(s) URL, it was already added above and this duplicate is ignored.
                if (StringUtils.isBlank(trimmed)) {
                    vodUrl = catchupId != null ? StringHelpers.trim(catchupId).toString() : null;
                    if (vodUrl != null && StringUtils.isBlank(vodUrl)) {
                        vodUrl = null;
                    }
                } else {
                    vodUrl = buildCatchupUrl(channel, trimmed, shiftedStart, shiftedEnd, duration, nowMs, catchupId, true);
                }
                addEntry(metadata, map, CatchupType.VOD, vodUrl);
                break;
            }
            case "shift":
                addEntry(metadata, map, CatchupType.SHIFT, StringUtils.isBlank(url) ? null : url + (StringHelpers.contains(url, '?') ? '&' : '?') + "utc=" + (shiftedStart / 1000L) + "&lutc=" + (nowMs / 1000L));
                break;
            case "flussonic":
            case "fs":
            case "flussonic-hls":
            case "flussonic-ts": {
                Object parsed;
                try {
                    // A URL that fails to parse yields no URI, and then no FLUSSONIC entry,
                    // because addEntry ignores null.
                    parsed = new URI(StringHelpers.trim(url).toString());
                } catch (Throwable th) {
                    parsed = SluiceUtils.createFailure(th);
                }
                URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
                String flussonicUrl = null;
                if (uri != null) {
                    String rawPath = uri.getRawPath();
                    if (rawPath == null) {
                        rawPath = "";
                    }
                    if (!StringUtils.isBlank(rawPath)) {
                        // startSeconds is the absolute archive start. relativeSeconds is how far
                        // back from now that start lies, clamped at 0. For example, a start
                        // 3,600,000 ms before now gives 3600.
                        long startSeconds = shiftedStart / 1000L;
                        long relativeSeconds = Math.max((nowMs - shiftedStart) / 1000L, 0L);
                        String path;
                        // A path ending in /mpegts is cut back to its parent and given an absolute
                        // timeshift file. For example, /ch/mpegts becomes
                        // /ch/timeshift_abs-<startSeconds>.ts.
                        if (StringUtils.endsWith(rawPath, "/mpegts", true)) {
                            int index = StringHelpers.lastIndexOf(6, rawPath, "/mpegts");
                            if (index != -1) {
                                rawPath = rawPath.substring(0, index);
                            }
                            path = rawPath + "/timeshift_abs-" + startSeconds + ".ts";
                        } else if (StringUtils.endsWith(rawPath, ".m3u8", true)) {
                            String directory = StringHelpers.substringBeforeLast(rawPath, '/', "");
                            String fileName = StringHelpers.substringAfterLast(rawPath, '/', rawPath);
                            String baseName = StringHelpers.substringBeforeLast(fileName, '.', fileName);
                            // A playlist not named index keeps its base name in the relative
                            // timeshift name. An index playlist becomes
                            // <dir>/timeshift_rel-<relativeSeconds>.m3u8; for example,
                            // /ch/index.m3u8 with 3600 gives /ch/timeshift_rel-3600.m3u8.
                            if (!StringUtils.equalsIgnoreCase(baseName, "index")) {
                                path = DensityUtils.buildWithNumber(relativeSeconds, ".m3u8",
                                        new StringBuilder().append(directory).append("/").append(baseName)
                                        .append("-timeshift_rel-"));
                            } else {
                                path = new StringBuilder().append(directory).append("/timeshift_rel-").append(relativeSeconds).append(".m3u8")
                                        .toString();
                            }
                        } else if ("fs".equals(catchupType) || "flussonic-ts".equals(catchupType)) {
                            path = StringHelpers.substringBeforeLast(rawPath, '/', "") + "/timeshift_abs-" + startSeconds + ".ts";
                        } else {
                            String directory = StringHelpers.substringBeforeLast(rawPath, '/', "");
                            path = new StringBuilder().append(directory).append("/timeshift_rel-").append(relativeSeconds).append(".m3u8")
                                    .toString();
                        }
                        // The new path is rebuilt on the original scheme and authority, and the
                        // raw query and fragment are carried over unchanged.
                        StringBuilder sb = new StringBuilder();
                        sb.append(uri.getScheme());
                        sb.append("://");
                        sb.append(uri.getRawAuthority());
                        sb.append(path);
                        String rawQuery = uri.getRawQuery();
                        if (rawQuery != null) {
                            sb.append('?');
                            sb.append(rawQuery);
                        }
                        String rawFragment = uri.getRawFragment();
                        if (rawFragment != null) {
                            sb.append('#');
                            sb.append(rawFragment);
                        }
                        flussonicUrl = sb.toString();
                    }
                }
                addEntry(metadata, map, CatchupType.FLUSSONIC, flussonicUrl);
                break;
            }
            default:
                // Without a template, fall back to guessing an Xtream timeshift URL
                if (StringUtils.isBlank(trimmed)) {
                    tryXtream = true;
                } else {
                    addEntry(metadata, map, CatchupType.TEMPLATE, buildCatchupUrl(channel, trimmed, shiftedStart, shiftedEnd, duration, nowMs, catchupId, true));
                    if (StringHelpers.startsWith(trimmed, '?') || StringHelpers.startsWith(trimmed, '&')) {
                        addEntry(metadata, map, CatchupType.APPEND, buildAppendedUrl(url, trimmed, channel, shiftedStart, shiftedEnd, duration, nowMs, catchupId));
                    }
                }
                break;
        }
        if (tryXtream) {
            // Xtream timeshift takes the duration in whole minutes
            int durationMinutes = (int) Math.ceil(duration / 60.0d);
            addCatchupUrls(map, url, metadata.headers, shiftedStart, durationMinutes, timeZone);
        }
        // This runs after any Xtream guesses, so for "append" the full-URL template ranks after
        // the appended form.
        if ("append".equals(catchupType) && StringUtils.startsWith(trimmed, "http", true)) {
            addEntry(metadata, map, CatchupType.TEMPLATE, buildCatchupUrl(channel, trimmed, shiftedStart, shiftedEnd, duration, nowMs, catchupId, true));
        }
        return CollectionUtils.toList(map.values());
    }

    public final String firstCatchupUrl(Channel channel, TimedProgram program, long nowMs) {
        // Uses the program's own window and catch-up id with no time zone, so Xtream candidates
        // cover device-local and UTC times. It returns null when the list is empty.
        CatchupEntry entry = (CatchupEntry) CollectionUtils.firstOrNull(collectEntries(channel, program.startMs, program.endMs, nowMs, program.program.catchupId, null));
        return entry != null ? entry.url : null;
    }

    /**
     * Ignores null or blank URLs. The stored key and the entry URL are both the value from
     * DomainCodec.encode, so an existing key keeps the first entry and type.
     */
    public static final void addEntry(StreamRequestMetadata metadata, LinkedHashMap<String, CatchupEntry> entries, CatchupType type, String url) {
        String trimmed = url != null ? StringHelpers.trim(url).toString() : null;
        if (trimmed == null) {
            trimmed = "";
        }
        if (StringUtils.isBlank(trimmed)) {
            return;
        }
        String encoded = DomainCodec.encode(trimmed, metadata.headers);
        if (entries.containsKey(encoded)) {
            return;
        }
        entries.put(encoded, new CatchupEntry(type, encoded));
    }

    /**
     * Guesses Xtream timeshift URLs from the stream URL, in the stream's own format first and then
     * in the other format.
     */
    public static void addCatchupUrls(LinkedHashMap<String, CatchupEntry> entries, String sourceUrl, Map<String, String> headers, long startMs, int durationMinutes, TimeZone timeZone) {
        Object rawPath;
        try {
            URI uri = new URI(StringHelpers.trim(sourceUrl).toString());
            String path = uri.getRawPath();
            if (path == null) {
                path = "";
            }
            rawPath = path;
        } catch (Throwable th) {
            rawPath = SluiceUtils.createFailure(th);
        }
        // If the URL cannot be parsed, the extension is taken from the whole raw string instead of
        // the path.
        if (rawPath instanceof Result.Failure) {
            rawPath = sourceUrl;
        }
        // Only "m3u8" is kept as the primary format; any other or missing extension means "ts".
        // For example, .../42.m3u8 gives primary m3u8 and other ts, while .../42 gives primary ts
        // and other m3u8.
        String extension = StringHelpers.substringAfterLast((String) rawPath, '.', "").toLowerCase(Locale.ROOT);
        if (!"m3u8".equals(extension)) {
            extension = null;
        }
        if (extension == null) {
            extension = "ts";
        }
        String otherExtension = "m3u8".equals(extension) ? "ts" : "m3u8";
        // With a zone, two provider entries are added. Without one, four entries are added in this
        // order: local primary, local other, UTC primary, UTC other.
        if (timeZone != null) {
            addTimeshiftEntry(sourceUrl, startMs, durationMinutes, timeZone, headers, entries, "m3u8".equals(extension) ? CatchupType.XTREAM_PROVIDER_HLS : CatchupType.XTREAM_PROVIDER_TS, extension, false);
            addTimeshiftEntry(sourceUrl, startMs, durationMinutes, timeZone, headers, entries, "m3u8".equals(otherExtension) ? CatchupType.XTREAM_PROVIDER_HLS : CatchupType.XTREAM_PROVIDER_TS, otherExtension, false);
        } else {
            CatchupType localType = "m3u8".equals(extension) ? CatchupType.XTREAM_LOCAL_HLS : CatchupType.XTREAM_LOCAL_TS;
            CatchupType otherLocalType = "m3u8".equals(otherExtension) ? CatchupType.XTREAM_LOCAL_HLS : CatchupType.XTREAM_LOCAL_TS;
            CatchupType utcType = "m3u8".equals(extension) ? CatchupType.XTREAM_UTC_HLS : CatchupType.XTREAM_UTC_TS;
            CatchupType otherUtcType = "m3u8".equals(otherExtension) ? CatchupType.XTREAM_UTC_HLS : CatchupType.XTREAM_UTC_TS;
            addTimeshiftEntry(sourceUrl, startMs, durationMinutes, timeZone, headers, entries, localType, extension, false);
            addTimeshiftEntry(sourceUrl, startMs, durationMinutes, timeZone, headers, entries, otherLocalType, otherExtension, false);
            addTimeshiftEntry(sourceUrl, startMs, durationMinutes, timeZone, headers, entries, utcType, extension, true);
            addTimeshiftEntry(sourceUrl, startMs, durationMinutes, timeZone, headers, entries, otherUtcType, otherExtension, true);
        }
    }

    /**
     * Turns a live URL of the form [prefix]/live/user/password/id.ext into
     * [prefix]/timeshift/user/password/minutes/time/id.ext. It adds nothing if the URL cannot be
     * parsed, has too few segments, a blank id or no authority.
     */
    public static final void addTimeshiftEntry(String sourceUrl, long startMs, int durationMinutes, TimeZone timeZone, Map<String, String> headers, LinkedHashMap<String, CatchupEntry> entries, CatchupType type, String extension, boolean utc) {
        Object parsed;
        try {
            parsed = new URI(StringHelpers.trim(sourceUrl).toString());
        } catch (Throwable th) {
            parsed = SluiceUtils.createFailure(th);
        }
        URI uri = (URI) (parsed instanceof Result.Failure ? null : parsed);
        if (uri == null) {
            return;
        }
        String rawPath = uri.getRawPath();
        List<String> segments = new ArrayList<>();
        // Blank segments are dropped, so leading, trailing or doubled slashes do not shift the
        // positions of user, password and file.
        for (Object segment : StringHelpers.split(rawPath == null ? "" : rawPath, new char[]{'/'})) {
            if (!StringUtils.isBlank((String) segment)) {
                segments.add((String) segment);
            }
        }
        // liveIndex ends as the position of the first "live" segment, compared ignoring case, or
        // -1 if there is none.
        int liveIndex = 0;
        Iterator<String> iterator = segments.iterator();
        while (true) {
            if (!iterator.hasNext()) {
                liveIndex = -1;
                break;
            }
            if (StringUtils.equalsIgnoreCase(iterator.next(), "live")) {
                break;
            }
            liveIndex++;
        }
        // The segments after "live" (or else the last three) are user, password and stream file
        int userIndex = liveIndex >= 0 ? liveIndex + 1 : segments.size() - 3;
        if (userIndex >= 0 && userIndex + 2 < segments.size()) {
            String user = segments.get(userIndex);
            String password = segments.get(userIndex + 1);
            String fileName = segments.get(userIndex + 2);
            // The stream id is the file name up to its first dot, so 42.ts gives 42.
            String streamId = StringHelpers.substringBefore(fileName, '.');
            if (StringUtils.isBlank(streamId)) {
                return;
            }
            Locale locale = Locale.ROOT;
            String fileExtension = StringHelpers.substringAfter(fileName, '.', "").toLowerCase(locale);
            String requested = extension.toLowerCase(locale);
            // A requested ts or m3u8 wins. Otherwise the file's own m3u or m3u8 extension is used,
            // and ts is the last resort.
            String finalExtension = ("ts".equals(requested) || "m3u8".equals(requested)) ? requested : ("m3u".equals(fileExtension) || "m3u8".equals(fileExtension)) ? fileExtension : "ts";
            // The prefix is the segments before "live" (the "live" segment itself is dropped) or
            // before the user segment. For example, /x/u/p/42.ts keeps /x.
            Collection prefix = liveIndex >= 0 ? CollectionUtils.take(segments, liveIndex) : CollectionUtils.take(segments, userIndex);
            String rawAuthority = uri.getRawAuthority();
            if (rawAuthority == null) {
                return;
            }
            String scheme = uri.getScheme();
            if (scheme == null) {
                scheme = "http";
            }
            StringBuilder sb = new StringBuilder();
            sb.append(scheme);
            sb.append("://");
            sb.append(rawAuthority);
            if (!prefix.isEmpty()) {
                sb.append('/');
                sb.append(CollectionUtils.joinToString(prefix, "/", null, null, null, 62));
            }
            String base = sb.toString();
            // A given zone overrides the utc flag. Without a zone, utc picks UTC and false picks
            // the device default zone.
            String time = timeZone != null ? formatDate(startMs, timeZone, "yyyy-MM-dd:HH-mm") : formatDate(startMs, utc ? TimeZone.getTimeZone("UTC") : TimeZone.getDefault(), "yyyy-MM-dd:HH-mm");
            // The minutes value is raised to at least 1.
            String timeshiftUrl = ComposeNode.builderOf(base, "/timeshift/", user, "/", password).append("/").append(durationMinutes < 1 ? 1 : durationMinutes).append("/").append(time)
                    .append("/").append(streamId).append(".").append(finalExtension).toString();
            String encoded = DomainCodec.encode(timeshiftUrl, headers);
            if (!entries.containsKey(encoded)) {
                entries.put(encoded, new CatchupEntry(type, encoded));
            }
        }
    }

    /**
     * Date parts of a time in the device default zone, keyed by the letters that templates use.
     */
    public static Map buildDateTokenMap(long timeMs) {
        TimeZone device = TimeZone.getDefault();
        return MapUtils.mapOf(new Pair("Y", formatDate(timeMs, device, "yyyy")), new Pair("m", formatDate(timeMs, device, "MM")), new Pair("d", formatDate(timeMs, device, "dd")), new Pair("H", formatDate(timeMs, device, "HH")), new Pair("M", formatDate(timeMs, device, "mm")), new Pair("S", formatDate(timeMs, device, "ss")));
    }

    public static final String formatDate(long timeMs, TimeZone timeZone, String pattern) {
        // A new formatter is made on every call, so no formatter state is shared between callers.
        // Locale.US keeps the digits and field text fixed whatever the device locale is.
        DateFormat format = new SimpleDateFormat(pattern, Locale.US);
        format.setTimeZone(timeZone);
        return format.format(new Date(timeMs));
    }

    /**
     * Fills a catch-up template into a URL. It returns null if a catch-up id placeholder is left
     * unfilled or if the encoded result is blank. resolveRelative=false keeps the template as
     * written, which is how buildAppendedUrl uses it for query fragments.
     */
    public static String buildCatchupUrl(Channel channel, String template, long startMs, long endMs, long duration, long nowMs, String catchupId, boolean resolveRelative) {
        StreamRequestMetadata metadata = DomainCodec.analyze(template);
        String url = metadata.url;
        if (resolveRelative) {
            String streamUrl = channel.url;
            if (streamUrl == null) {
                streamUrl = "";
            }
            url = StringHelpers.trim(url).toString();
            Object resolved = url;
            // Relative templates are resolved against the channel's stream URL
            if (!StringUtils.startsWith(url, "http://", true) && !StringUtils.startsWith(url, "https://", true)) {
                Object parsed;
                try {
                    String baseUrl = DomainCodec.analyze(StringHelpers.trim(streamUrl).toString()).url;
                    parsed = new URI(baseUrl);
                } catch (Throwable th) {
                    parsed = SluiceUtils.createFailure(th);
                }
                // If the base or the resolution fails, the trimmed template is used as it is.
                URI base = (URI) (parsed instanceof Result.Failure ? null : parsed);
                if (base != null) {
                    Object result;
                    try {
                        result = base.resolve(url.replace("%", "%25").replace("{", "%7B").replace("}", "%7D")).toString()
                                .replace("%7B", "{").replace("%7D", "}").replace("%25", "%");
                    } catch (Throwable th) {
                        result = SluiceUtils.createFailure(th);
                    }
                    if (!(result instanceof Result.Failure)) {
                        resolved = result;
                    }
                    url = (String) resolved;
                }
            }
        }
        // The stream id is the trimmed xuiId, or else the channel id as text, or else an empty
        // string.
        String streamId = channel.xuiId;
        if (streamId != null) {
            streamId = StringHelpers.trim(streamId).toString();
        } else {
            streamId = null;
        }
        if (streamId == null || StringUtils.isBlank(streamId)) {
            streamId = null;
        }
        if (streamId == null) {
            streamId = String.valueOf(channel.id);
            if (streamId != null) {
                streamId = StringHelpers.trim(streamId).toString();
            } else {
                streamId = null;
            }
            if (streamId == null || StringUtils.isBlank(streamId)) {
                streamId = null;
            }
        }
        if (streamId == null) {
            streamId = "";
        }
        // Formatted time tokens are replaced first, {utc:..}-style and then ${start:..}-style,
        // both through TimeTokenReplacer. Then {duration:N} and {offset:N} are replaced, before
        // the plain tokens below.
        String withUtcTokens = new TextRegex(0, "\\{(utc|utcend|lutc):([^}]+)\\}").replace(url, new TimeTokenReplacer(endMs, nowMs, startMs, 0));
        String withDuration = replaceDurationPlaceholder(new TextRegex(0, "\\$\\{(start|end|now|timestamp):([^}]+)\\}").replace(withUtcTokens, new TimeTokenReplacer(endMs, nowMs, startMs, 1)), "duration", duration);
        // Offset is how many seconds ago the start was, clamped to 0. For example, a start 600,000
        // ms before now gives 600.
        long offsetSeconds = (nowMs - startMs) / 1000L;
        String result = replaceDurationPlaceholder(withDuration, "offset", Math.max(offsetSeconds, 0L));
        long startSeconds = startMs / 1000L;
        long endSeconds = endMs / 1000L;
        long nowSeconds = nowMs / 1000L;
        // The calendar tokens Y, m, d, H, M, S come from the start time in the device default
        // zone.
        Map dateTokens = buildDateTokenMap(startMs);
        Pair[] tokens = {
                new Pair("Y", MapUtils.getValue(dateTokens, "Y")),
                new Pair("m", MapUtils.getValue(dateTokens, "m")),
                new Pair("d", MapUtils.getValue(dateTokens, "d")),
                new Pair("H", MapUtils.getValue(dateTokens, "H")),
                new Pair("M", MapUtils.getValue(dateTokens, "M")),
                new Pair("S", MapUtils.getValue(dateTokens, "S")),
                new Pair("utc", String.valueOf(startSeconds)),
                new Pair("utcend", String.valueOf(endSeconds)),
                new Pair("lutc", String.valueOf(nowSeconds)),
                new Pair("start", String.valueOf(startSeconds)),
                new Pair("end", String.valueOf(endSeconds)),
                new Pair("now", String.valueOf(nowSeconds)),
                new Pair("timestamp", String.valueOf(nowSeconds)),
                new Pair("duration", String.valueOf(duration)),
                new Pair("offset", String.valueOf(Math.max(offsetSeconds, 0L))),
                new Pair("stream_id", streamId),
                new Pair("streamid", streamId),
                new Pair("channel_id", streamId)};
        LinkedHashMap<String, String> values = new LinkedHashMap<>(MapUtils.mapCapacity(18));
        MapUtils.putAll(values, tokens);
        // Tokens are replaced in insertion order. A blank value is skipped, so its placeholder
        // stays in the text.
        for (Map.Entry<String, String> entry : values.entrySet()) {
            String literal = entry.getKey();
            String value = entry.getValue();
            if (!StringUtils.isBlank(value)) {
                result = replaceTokenPlaceholders(result, literal, value);
            }
        }
        // The catch-up id is filled only when it is non-blank.
        if (catchupId != null && !StringUtils.isBlank(catchupId)) {
            result = replaceTokenPlaceholders(result, "catchup-id", StringHelpers.trim(catchupId).toString());
        }
        // An unfilled catch-up id placeholder means no usable URL
        Pattern pattern = Pattern.compile("\\{catchup-id\\}|\\$\\{catchup-id\\}", 66);
        if (pattern.matcher(result).find()) {
            return null;
        }
        String encoded = DomainCodec.encode(result, metadata.headers);
        if (StringUtils.isBlank(encoded)) {
            return null;
        }
        return encoded;
    }

    public static String replaceDurationPlaceholder(String text, String name, long value) {
        // Builds a regex for {name:digits}. The replacement text for each match comes from
        // BuiltInCatalog, given the value.
        String pattern = TextConcat.of("\\{", name, ":(\\d+)\\}");
        return new TextRegex(0, pattern).replace(text, new BuiltInCatalog(value, 3));
    }

    public static String replaceTokenPlaceholders(String text, String literal, String value) {
        // The name is quoted so that regex characters in it are matched literally.
        String quoted = Pattern.quote(literal);
        // Matches ${name}, {name} and %name%
        String pattern = DensityUtils.buildWith(new StringBuilder("\\$\\{").append(quoted).append("\\}|\\{").append(quoted).append("\\}|%"), quoted, "%");
        return new TextRegex(0, pattern).replace(text, new ConfigureNode(4, value));
    }

    public static final String fillDateTokens(long timeMs, String text) {
        Map dateTokens = buildDateTokenMap(timeMs);
        for (String key : (List<String>) ListUtils.listOf(new String[]{"Y", "m", "d", "H", "M", "S"})) {
            // The %-prefixed forms are replaced before the bare letters so that %Y is consumed
            // whole.
            text = StringUtils.replace(text, DensityUtils.join("%", key), (String) MapUtils.getValue(dateTokens, key));
        }
        for (String key : (List<String>) ListUtils.listOf(new String[]{"Y", "m", "d", "H", "M", "S"})) {
            text = StringUtils.replace(text, key, (String) MapUtils.getValue(dateTokens, key));
        }
        return text;
    }

    /**
     * Returns null when the base or template is blank or the template cannot be filled. The
     * template is filled without relative resolution.
     */
    public static String buildAppendedUrl(String baseUrl, String template, Channel channel, long startMs, long endMs, long duration, long nowMs, String catchupId) {
        if (StringUtils.isBlank(baseUrl) || StringUtils.isBlank(template)) {
            return null;
        }
        String query = buildCatchupUrl(channel, template, startMs, endMs, duration, nowMs, catchupId, false);
        if (query == null) {
            return null;
        }
        if (StringHelpers.startsWith(query, '?') || StringHelpers.startsWith(query, '&')) {
            return DensityUtils.concat(baseUrl, (StringHelpers.endsWith(baseUrl, '?') || StringHelpers.endsWith(baseUrl, '&')) ? "" : StringHelpers.contains(baseUrl, '?') ? "&" : "?", StringHelpers.drop(1, query));
        }
        return baseUrl + query;
    }

    public static boolean isCatchupAvailable(Channel channel, long startMs, long endMs, long nowMs) {
        // Any catch-up flag, a positive number of days, or a non-blank source or type marks the
        // channel as supported.
        boolean supported = channel.hasCatchup || channel.catchupDays > 0
                || (channel.catchupSource != null && !StringUtils.isBlank(channel.catchupSource))
                || (channel.catchupType != null && !StringUtils.isBlank(channel.catchupType));
        if (!supported) {
            return false;
        }
        // The program must have a positive length and must have ended by now. With catchupDays=3,
        // its end must also be no earlier than now minus 259,200,000 ms.
        if (endMs > startMs && endMs <= nowMs) {
            int days = channel.catchupDays;
            if (days <= 0) {
                return true;
            }
            // Only programs that ended within the archive's days are available
            return endMs >= nowMs - ((long) days) * 86400000L;
        }
        return false;
    }

    /**
     * Trims and lowercases the type, with null treated as empty. The values "", "1", "on", "yes",
     * "true" and "default" become "default", "timeshift" and "siptv" become "shift", and every
     * other value is returned lowercased.
     */
    public static String normalizeCatchupType(String value) {
        String trimmed;
        if (value == null) {
            trimmed = null;
        } else {
            trimmed = StringHelpers.trim(value).toString();
        }
        if (trimmed == null) {
            trimmed = "";
        }
        String lowerCase = trimmed.toLowerCase(Locale.ROOT);
        // Each case matches the string's hash code and then checks equality, so a different string
        // with the same hash falls through to returning itself lowercased.
        switch (lowerCase.hashCode()) {
            case 0:
                return !lowerCase.equals("") ? lowerCase : "default";
            case 49:
                return !lowerCase.equals("1") ? lowerCase : "default";
            case 3551:
                return !lowerCase.equals("on") ? lowerCase : "default";
            case 119527:
                return !lowerCase.equals("yes") ? lowerCase : "default";
            case 3569038:
                return !lowerCase.equals("true") ? lowerCase : "default";
            case 54776277:
                return !lowerCase.equals("timeshift") ? lowerCase : "shift";
            case 109444316:
                return !lowerCase.equals("siptv") ? lowerCase : "shift";
            case 699244394:
                return !lowerCase.equals("flussonic-hls") ? lowerCase : "flussonic-hls";
            case 1544803905:
                return !lowerCase.equals("default") ? lowerCase : "default";
            case 2100766628:
                return !lowerCase.equals("flussonic-ts") ? lowerCase : "flussonic-ts";
            default:
                return lowerCase;
        }
    }
}
