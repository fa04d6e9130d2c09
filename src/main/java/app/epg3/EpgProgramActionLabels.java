/*
 * Holds a fixed bundle of twenty-four label strings and gives it value semantics. Each string is
 * set once in the constructor and exposed as a public final field. equals, hashCode and toString
 * all walk the fields in declaration order. They also treat a constant "Channel Show / Hide" label
 * as an extra pseudo-field placed between manualReminder and themeColor. Because that constant
 * term is the same for every instance, only the twenty-four stored strings can make two instances
 * differ.
 */
package app.epg3;

public final class EpgProgramActionLabels {
    /**
     * The field order here is the order the constructor, equals, hashCode and toString all follow.
     */
    public final String channelUnavailable;
    public final String programEnded;
    public final String setupDvrFirst;
    public final String notEnoughStorage;
    public final String currentOnly;
    public final String futureOnly;
    public final String alreadyScheduled;
    public final String setupDvr;
    public final String setupDvrSubtitle;
    public final String playChannel;
    public final String playCatchup;
    public final String stopRecording;
    public final String cancelFutureRecord;
    public final String openMultiScreen;
    public final String recordSetTime;
    public final String record;
    public final String futureRecord;
    public final String removeFavorite;
    public final String addFavorite;
    public final String removeReminder;
    public final String setReminder;
    public final String manualReminder;
    /**
     * themeColor and settings come after the constant channelShowHide pseudo-field in equals,
     * hashCode and toString.
     */
    public final String themeColor;
    public final String settings;

    /**
     * Arguments are assigned by position, in the same order as the fields are declared. All of
     * them are Strings, so two swapped arguments still compile and silently put text in the wrong
     * slot; call sites must keep this exact order when a label is added or moved. No argument is
     * checked here, yet hashCode later calls hashCode directly on channelUnavailable,
     * manualReminder and settings, so those three must be non-null.
     */
    public EpgProgramActionLabels(String channelUnavailable, String programEnded, String setupDvrFirst, String notEnoughStorage, String currentOnly, String futureOnly, String alreadyScheduled, String setupDvr, String setupDvrSubtitle, String playChannel, String playCatchup, String stopRecording, String cancelFutureRecord, String openMultiScreen, String recordSetTime, String record, String futureRecord, String removeFavorite, String addFavorite, String removeReminder, String setReminder, String manualReminder, String themeColor, String settings) {
        this.channelUnavailable = channelUnavailable;
        this.programEnded = programEnded;
        this.setupDvrFirst = setupDvrFirst;
        this.notEnoughStorage = notEnoughStorage;
        this.currentOnly = currentOnly;
        this.futureOnly = futureOnly;
        this.alreadyScheduled = alreadyScheduled;
        this.setupDvr = setupDvr;
        this.setupDvrSubtitle = setupDvrSubtitle;
        this.playChannel = playChannel;
        this.playCatchup = playCatchup;
        this.stopRecording = stopRecording;
        this.cancelFutureRecord = cancelFutureRecord;
        this.openMultiScreen = openMultiScreen;
        this.recordSetTime = recordSetTime;
        this.record = record;
        this.futureRecord = futureRecord;
        this.removeFavorite = removeFavorite;
        this.addFavorite = addFavorite;
        this.removeReminder = removeReminder;
        this.setReminder = setReminder;
        this.manualReminder = manualReminder;
        this.themeColor = themeColor;
        this.settings = settings;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EpgProgramActionLabels)) {
            return false;
        }
        EpgProgramActionLabels p0 = (EpgProgramActionLabels) other;
        if (!E4.k_2.a(this.channelUnavailable, p0.channelUnavailable)) {
            return false;
        }
        if (!E4.k_2.a(this.programEnded, p0.programEnded)) {
            return false;
        }
        if (!E4.k_2.a(this.setupDvrFirst, p0.setupDvrFirst)) {
            return false;
        }
        if (!E4.k_2.a(this.notEnoughStorage, p0.notEnoughStorage)) {
            return false;
        }
        if (!E4.k_2.a(this.currentOnly, p0.currentOnly)) {
            return false;
        }
        if (!E4.k_2.a(this.futureOnly, p0.futureOnly)) {
            return false;
        }
        if (!E4.k_2.a(this.alreadyScheduled, p0.alreadyScheduled)) {
            return false;
        }
        if (!E4.k_2.a(this.setupDvr, p0.setupDvr)) {
            return false;
        }
        if (!E4.k_2.a(this.setupDvrSubtitle, p0.setupDvrSubtitle)) {
            return false;
        }
        if (!E4.k_2.a(this.playChannel, p0.playChannel)) {
            return false;
        }
        if (!E4.k_2.a(this.playCatchup, p0.playCatchup)) {
            return false;
        }
        if (!E4.k_2.a(this.stopRecording, p0.stopRecording)) {
            return false;
        }
        if (!E4.k_2.a(this.cancelFutureRecord, p0.cancelFutureRecord)) {
            return false;
        }
        if (!E4.k_2.a(this.openMultiScreen, p0.openMultiScreen)) {
            return false;
        }
        if (!E4.k_2.a(this.recordSetTime, p0.recordSetTime)) {
            return false;
        }
        if (!E4.k_2.a(this.record, p0.record)) {
            return false;
        }
        if (!E4.k_2.a(this.futureRecord, p0.futureRecord)) {
            return false;
        }
        if (!E4.k_2.a(this.removeFavorite, p0.removeFavorite)) {
            return false;
        }
        if (!E4.k_2.a(this.addFavorite, p0.addFavorite)) {
            return false;
        }
        if (!E4.k_2.a(this.removeReminder, p0.removeReminder)) {
            return false;
        }
        if (!E4.k_2.a(this.setReminder, p0.setReminder)) {
            return false;
        }
        if (!E4.k_2.a(this.manualReminder, p0.manualReminder)) {
            return false;
        }
        // The first test compares the constant channel show/hide text with itself, so its result
        // does not depend on either instance; only themeColor and settings decide the outcome at
        // this point.
        if (E4.k_2.a("Channel Show / Hide", "Channel Show / Hide") && E4.k_2.a(this.themeColor, p0.themeColor) && E4.k_2.a(this.settings, p0.settings)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Starts from channelUnavailable's hash times 31. Each nested o0.D_2.s call then receives
        // the running value, the multiplier 31 and the next field, innermost first, from
        // programEnded through setReminder. The nesting must follow the same field order that
        // equals uses, and any field added to equals must also be folded in here so that equal
        // objects keep equal hashes.
        int hash = o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(o0.D_2.s(this.channelUnavailable.hashCode() * 31, 31, this.programEnded), 31, this.setupDvrFirst), 31, this.notEnoughStorage), 31, this.currentOnly), 31, this.futureOnly), 31, this.alreadyScheduled), 31, this.setupDvr), 31, this.setupDvrSubtitle), 31, this.playChannel), 31, this.playCatchup), 31, this.stopRecording), 31, this.cancelFutureRecord), 31, this.openMultiScreen), 31, this.recordSetTime), 31, this.record), 31, this.futureRecord), 31, this.removeFavorite), 31, this.addFavorite), 31, this.removeReminder), 31, this.setReminder);
        // The fixed channelShowHide label contributes a constant term.
        int withThemeColor = o0.D_2.s(((this.manualReminder.hashCode() + hash) * 31 - 2141333159) * 31, 31, this.themeColor);
        // The hash of settings is added last without a further multiply, making it the final term;
        // a null settings makes this line throw NullPointerException.
        return this.settings.hashCode() + withThemeColor;
    }

    public final String toString() {
        // Lists the fields in declaration order and prints channelShowHide as fixed text after
        // manualReminder, matching its place in equals and hashCode.
        StringBuilder m = new StringBuilder("EpgProgramActionLabels(channelUnavailable=").append(this.channelUnavailable)
                .append(", programEnded=").append(this.programEnded)
                .append(", setupDvrFirst=").append(this.setupDvrFirst)
                .append(", notEnoughStorage=").append(this.notEnoughStorage)
                .append(", currentOnly=").append(this.currentOnly)
                .append(", futureOnly=").append(this.futureOnly)
                .append(", alreadyScheduled=").append(this.alreadyScheduled)
                .append(", setupDvr=").append(this.setupDvr)
                .append(", setupDvrSubtitle=").append(this.setupDvrSubtitle)
                .append(", playChannel=").append(this.playChannel)
                .append(", playCatchup=").append(this.playCatchup)
                .append(", stopRecording=").append(this.stopRecording)
                .append(", cancelFutureRecord=").append(this.cancelFutureRecord)
                .append(", openMultiScreen=").append(this.openMultiScreen)
                .append(", recordSetTime=").append(this.recordSetTime)
                .append(", record=").append(this.record)
                .append(", futureRecord=").append(this.futureRecord)
                .append(", removeFavorite=").append(this.removeFavorite)
                .append(", addFavorite=").append(this.addFavorite)
                .append(", removeReminder=").append(this.removeReminder)
                .append(", setReminder=").append(this.setReminder)
                .append(", manualReminder=").append(this.manualReminder)
                .append(", channelShowHide=Channel Show / Hide, themeColor=").append(this.themeColor)
                .append(", settings=");
        return N2.p_2.t(m, this.settings, ")");
    }
}
