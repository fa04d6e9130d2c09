/*
 * Immutable holder for a title, metadata and a description, with value equality, a combined hash
 * and a readable text form.
 */
package app.epg.jobs;

import app.util.DensityUtils;
import kotlin.jvm.internal.Intrinsics;

public final class SearchDescriptionState {
    public final String title;
    public final String metadata;
    public final String description;

    /**
     * title and metadata are null-checked on entry and throw when missing.
     */
    public SearchDescriptionState(String str, String str2, String str3) {
        Intrinsics.checkNotNullParameter(str, "title");
        Intrinsics.checkNotNullParameter(str2, "metadata");
        this.title = str;
        this.metadata = str2;
        this.description = str3;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SearchDescriptionState)) {
            return false;
        }
        SearchDescriptionState searchDescriptionState = (SearchDescriptionState) obj;
        // Kotlin areEqual treats two null descriptions as equal.
        if (!Intrinsics.areEqual(this.title, searchDescriptionState.title) || !Intrinsics.areEqual(this.metadata, searchDescriptionState.metadata) || !Intrinsics.areEqual(this.description, searchDescriptionState.description)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The title hash times 31 and the metadata are combined through o0.D_2.s, and the
        // description's hash is added to that result.
        return this.description.hashCode() + o0.D_2.s(this.title.hashCode() * 31, 31, this.metadata);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SearchDescriptionState(title=");
        sb.append(this.title);
        sb.append(", metadata=");
        sb.append(this.metadata);
        sb.append(", description=");
        // The description and the closing parenthesis are passed to DensityUtils.appendAndBuild,
        // whose return value is the finished string.
        return DensityUtils.appendAndBuild(sb, this.description, ")");
    }
}
