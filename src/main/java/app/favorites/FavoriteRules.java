package app.favorites;

import app.live.CategoryInfo;

/** When a favourite key counts as usable, and when two keys name the same channel. */
public final class FavoriteRules {
    private FavoriteRules() {
    }

    /** A key needs at least one non-blank part: tvg id, normalised name key or url. */
    public static boolean isValid(CategoryInfo info) {
        return !isBlank(info.tvgId) || !isBlank(info.normKey) || !isBlank(info.url);
    }

    /** Two keys are the same channel when any non-blank part is equal in both. */
    public static boolean isSame(CategoryInfo a, CategoryInfo b) {
        return (!isBlank(a.tvgId) && a.tvgId.equals(b.tvgId))
                || (!isBlank(a.normKey) && a.normKey.equals(b.normKey))
                || (!isBlank(a.url) && a.url.equals(b.url));
    }

    private static boolean isBlank(String text) {
        return text == null || text.trim().isEmpty();
    }
}
