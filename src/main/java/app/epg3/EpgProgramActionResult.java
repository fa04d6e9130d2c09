/*
 * Carries the outcome of a program action. It holds a message text, a flag that the only
 * constructor always sets to true, and an optional weekly auto-record offer. getStatusMessage
 * turns a blank message into null for display.
 */
package app.epg3;

public final class EpgProgramActionResult {
    public final String message;
    public final boolean shouldCloseMenu;
    public final WeeklyAutoRecordOffer weeklyAutoRecordOffer;

    // Bit 4 of defaultsMask leaves weeklyAutoRecordOffer null.
    public EpgProgramActionResult(int defaultsMask, WeeklyAutoRecordOffer weeklyAutoRecordOffer, String message) {
        int offerDefaulted = defaultsMask & 4;
        WeeklyAutoRecordOffer offer = weeklyAutoRecordOffer;
        if (offerDefaulted != 0) {
            offer = null;
        }
        E4.k_2.f("message", message);
        this.message = message;
        // No parameter controls this flag, so every result asks for the menu to close.
        this.shouldCloseMenu = true;
        this.weeklyAutoRecordOffer = offer;
    }

    /** The menu's status line: the message, or null when it is blank so the line clears. */
    public final String getStatusMessage() {
        // String.trim removes only characters up to U+0020. A message made of non-breaking spaces,
        // for example, is not blank here and is returned unchanged.
        return this.message.trim().isEmpty() ? null : this.message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EpgProgramActionResult)) {
            return false;
        }
        EpgProgramActionResult epgProgramActionResult = (EpgProgramActionResult) obj;
        return E4.k_2.a(this.message, epgProgramActionResult.message) && this.shouldCloseMenu == epgProgramActionResult.shouldCloseMenu && E4.k_2.a(this.weeklyAutoRecordOffer, epgProgramActionResult.weeklyAutoRecordOffer);
    }

    public final int hashCode() {
        // 1231 and 1237 are the standard Boolean hash values for true and false.
        int hashCode = (((this.message.hashCode() * 31) + (this.shouldCloseMenu ? 1231 : 1237)) * 31) + 0;
        WeeklyAutoRecordOffer weeklyAutoRecordOffer = this.weeklyAutoRecordOffer;
        return hashCode + (weeklyAutoRecordOffer == null ? 0 : weeklyAutoRecordOffer.hashCode());
    }

    public final String toString() {
        return "EpgProgramActionResult(message=" + this.message + ", shouldCloseMenu=" + this.shouldCloseMenu + ", weeklyAutoRecordOffer=" + this.weeklyAutoRecordOffer + ")";
    }
}
