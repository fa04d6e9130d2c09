/*
 * Title and subtitle pair for one live organizer action; both fields are used for equality,
 * hashing and text output.
 */
package app.epg2;

import app.util.DensityUtils;

public final class LiveOrganizerActionUi {
    public final String subtitle;
    public final String title;

    public LiveOrganizerActionUi(String title, String subtitle) {
        this.title = title;
        this.subtitle = subtitle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LiveOrganizerActionUi)) {
            return false;
        }
        LiveOrganizerActionUi liveOrganizerActionUi = (LiveOrganizerActionUi) obj;
        if (!E4.k_2.a(this.title, liveOrganizerActionUi.title) || !E4.k_2.a(this.subtitle, liveOrganizerActionUi.subtitle)) {
            return false;
        }
        return true;
    }

    /**
     * Both strings are dereferenced, so neither may be null. The hash is title's hash times 31
     * plus subtitle's hash.
     */
    @Override
    public final int hashCode() {
        return this.subtitle.hashCode() + (this.title.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LiveOrganizerActionUi(title=");
        sb.append(this.title);
        sb.append(", subtitle=");
        return DensityUtils.appendStringSuffix(sb, this.subtitle, ")");
    }
}
