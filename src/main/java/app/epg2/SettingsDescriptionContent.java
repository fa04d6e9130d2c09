/*
 * Holds an immutable text bundle for a settings description: an optional eyebrow plus a required
 * title, instruction and description. The constructor rejects nulls for the three required
 * strings. Equality, hashing and `toString` cover all four fields.
 */
package app.epg2;

import app.util.DensityUtils;

import kotlin.jvm.internal.Intrinsics;
import layout.ComposeNode;

public final class SettingsDescriptionContent {
    public final String description;
    public final String eyebrow;
    public final String instruction;
    public final String title;

    public SettingsDescriptionContent(String eyebrow, String title, String instruction, String description) {
        // The eyebrow is not checked, so it is the only field that may be null.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(instruction, "instruction");
        Intrinsics.checkNotNullParameter(description, "description");
        this.eyebrow = eyebrow;
        this.title = title;
        this.instruction = instruction;
        this.description = description;
    }

    public final String getDescription() {
        return this.description;
    }

    public final String getEyebrow() {
        return this.eyebrow;
    }

    public final String getInstruction() {
        return this.instruction;
    }

    public final String getTitle() {
        return this.title;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SettingsDescriptionContent)) {
            return false;
        }
        SettingsDescriptionContent settingsDescriptionContent = (SettingsDescriptionContent) obj;
        // Two instances are equal only when all four strings match, and two null eyebrows count as
        // a match.
        if (Intrinsics.areEqual(this.eyebrow, settingsDescriptionContent.eyebrow) && Intrinsics.areEqual(this.title, settingsDescriptionContent.title) && Intrinsics.areEqual(this.instruction, settingsDescriptionContent.instruction) && Intrinsics.areEqual(this.description, settingsDescriptionContent.description)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // A null eyebrow contributes 0. The description hash is added last without a further
        // multiplier, after title and instruction are folded in through `combineHash`.
        return this.description.hashCode() + ComposeNode.combineHash(ComposeNode.combineHash((this.eyebrow == null ? 0 : this.eyebrow.hashCode()) * 31, 31, this.title), 31, this.instruction);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("SettingsDescriptionContent(eyebrow=");
        sb.append(this.eyebrow);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", instruction=");
        sb.append(this.instruction);
        sb.append(", description=");
        // The helper appends the description and the closing parenthesis and returns the finished
        // string.
        return DensityUtils.appendStringField(sb, this.description, ")");
    }
}
