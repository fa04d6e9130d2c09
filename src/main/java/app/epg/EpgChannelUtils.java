package app.epg;

import Collections2.ArrayUtils;
import Collections2.ConstantSets;

import app.live.Channel;
import app.util.DensityUtils;

import kotlin.text.Charsets;
import kotlin.text.StringsKt;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Locale;
import java.util.Set;

public abstract class EpgChannelUtils {
    // Labels that mean the guide has no real programme information.
    public static final Set PLACEHOLDER_LABELS = ConstantSets.setOf(new String[]{"", "no data", "no info", "no information", "no information available", "no program information", "no programme information", "no program data", "no epg data"});

    /** A channel's key within a source (see channelKeyHash). */
    public static final String channelKey(Channel channel, String sourceId) {
        return channelKeyHash(channel, sourceId);
    }

    /** The key a channel's fallback name is stored under for a source: its hashed channel key. */
    public static final String fallbackKey(Channel channel, String sourceId) {
        return channelKeyHash(channel, sourceId);
    }

    public static final String channelKeyHash(Channel channel, String scope) {
        MessageDigest messageDigest;
        if (scope == null || StringsKt.isBlank(scope) || channel.hidden) {
            return null;
        }
        // The first non-blank identifier of the channel is used as its key.
        String key = null;
        String xuiId = channel.xuiId;
        if (xuiId != null) {
            String trimmedXuiId = StringsKt.trim(xuiId).toString();
            if (trimmedXuiId.length() > 0) {
                key = "xui:".concat(trimmedXuiId);
            }
        }
        if (key == null) {
            String url = channel.url;
            if (url != null) {
                String trimmedUrl = StringsKt.trim(url).toString();
                if (trimmedUrl.length() > 0) {
                    key = "url:".concat(trimmedUrl);
                }
            }
            if (key == null) {
                String tvgId = channel.tvgId;
                if (tvgId != null) {
                    String trimmedTvgId = StringsKt.trim(tvgId).toString();
                    if (trimmedTvgId.length() > 0) {
                        key = "tvg:".concat(trimmedTvgId);
                    }
                }
                if (key == null) {
                    return null;
                }
            }
        }
        try {
            messageDigest = MessageDigest.getInstance("SHA-256");
        } catch (NoSuchAlgorithmException e) {
            throw rethrow(e);
        }
        byte[] bytes = DensityUtils.joinKeys(scope, "\u0000", key).getBytes(Charsets.UTF_8);
        byte[] digest = messageDigest.digest(bytes);
        return ArrayUtils.joinToString(digest, HexByteFormatter.INSTANCE);
    }

    public static final String resolveLabel(boolean enabled, String primaryName, String secondaryName, String originalLabel, boolean onlyPlaceholders, boolean suppressed) {
        if (enabled && !suppressed) {
            if (onlyPlaceholders) {
                String trim = StringsKt.trim(originalLabel).toString();
                Locale locale = Locale.ROOT;
                String lowerCase = trim.toLowerCase(locale);
                if (!PLACEHOLDER_LABELS.contains(lowerCase)) {
                    return originalLabel;
                }
            }
            String fallback = null;
            if (primaryName != null) {
                String trim2 = StringsKt.trim(primaryName).toString();
                if (trim2.length() <= 0) {
                    trim2 = null;
                }
                if (trim2 != null) {
                    return trim2;
                }
            }
            if (secondaryName != null) {
                String trim3 = StringsKt.trim(secondaryName).toString();
                if (trim3.length() > 0) {
                    fallback = trim3;
                }
            }
            if (fallback != null) {
                return fallback;
            }
        }
        return originalLabel;
    }

    public static final boolean isWithinWindow(boolean enabled, boolean suppressed, boolean available, long time, long start, long end) {
        return enabled && !suppressed && available && start <= time && time < end;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
