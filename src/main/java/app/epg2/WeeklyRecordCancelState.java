/*
 * Pairs a DvrRecording with a selected index as an immutable value. withSelectedIndex makes a copy
 * that keeps the recording and replaces the index, and equality and hashing cover both fields.
 */
package app.epg2;

import app.live.DvrRecording;

import kotlin.jvm.internal.Intrinsics;

public final class WeeklyRecordCancelState {
    public final DvrRecording recording;
    public final int selectedIndex;

    public WeeklyRecordCancelState(DvrRecording recording, int selectedIndex) {
        this.recording = recording;
        this.selectedIndex = selectedIndex;
    }

    public static WeeklyRecordCancelState withSelectedIndex(WeeklyRecordCancelState state, int selectedIndex) {
        DvrRecording recording = state.recording;
        // The null check happens only when copying. The constructor accepts a null recording,
        // which then throws here and in hashCode.
        Intrinsics.checkNotNullParameter(recording, "recording");
        return new WeeklyRecordCancelState(recording, selectedIndex);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WeeklyRecordCancelState)) {
            return false;
        }
        WeeklyRecordCancelState weeklyRecordCancelState = (WeeklyRecordCancelState) other;
        return Intrinsics.areEqual(this.recording, weeklyRecordCancelState.recording) && this.selectedIndex == weeklyRecordCancelState.selectedIndex;
    }

    public final int hashCode() {
        return (this.recording.hashCode() * 31) + this.selectedIndex;
    }

    public final String toString() {
        // The string form names WeeklyAutoRecordCancelState rather than this class's own name.
        return "WeeklyAutoRecordCancelState(recording=" + this.recording + ", selectedIndex=" + this.selectedIndex + ")";
    }
}
