/*
 * Immutable value pairing an EpgReminder with a selected index; equals, hashCode and toString all
 * use both fields, so two instances with equal reminders and the same index compare equal and hash
 * alike.
 */
package app.ui2;

import Preconditions.Intrinsics;
import app.live.EpgReminder;

public final class AppReminderPromptState {
    public final int selectedIndex;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AppReminderPromptState)) {
            return false;
        }
        AppReminderPromptState that = (AppReminderPromptState) other;
        if (!Intrinsics.areEqual(this.reminder, that.reminder)) {
            return false;
        }
        return this.selectedIndex == that.selectedIndex;
    }

    @Override
    public final int hashCode() {
        // Combines the two fields with the usual 31 multiplier: a reminder hash of 10 with
        // selectedIndex 2 gives 10 * 31 + 2 = 312.
        return (this.reminder.hashCode() * 31) + this.selectedIndex;
    }

    @Override
    public final String toString() {
        EpgReminder epgReminder = this.reminder;
        int i = this.selectedIndex;
        StringBuilder sb = new StringBuilder();
        sb.append("AppReminderPromptState(reminder=");
        sb.append(epgReminder);
        sb.append(", selectedIndex=");
        sb.append(i);
        sb.append(")");
        return sb.toString();
    }

    public final EpgReminder reminder;

    public AppReminderPromptState(EpgReminder reminder, int selectedIndex) {
        this.reminder = reminder;
        this.selectedIndex = selectedIndex;
    }
}
