/*
 * A click handler that either opens the profile form or stores a message instead. It scans the
 * current profile list for any profile whose config is not a DemoPlaylistConfig. If the handler is
 * not unlocked and such a profile exists, a string resource goes into message. Otherwise the
 * eleven fields and message are passed to BackupScreens.resetForm, and the form is marked open.
 * ListItemContent builds a new instance each time its row is composed.
 */
package app.settings;

import android.content.Context;
import androidx.compose.runtime.MutableState;
import app.playlist.DemoPlaylistConfig;
import app.playlist.PlaylistSourceProfile;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ErrorMessageAction extends Lambda implements Function0 {
    public final boolean unlocked;
    public final Context context;
    public final MutableState profiles;
    public final MutableState message;
    public final MutableState firstField;
    public final MutableState secondField;
    public final MutableState thirdField;
    public final MutableState fourthField;
    public final MutableState fifthField;
    public final MutableState sixthField;
    public final MutableState seventhField;
    public final MutableState eighthField;
    public final MutableState ninthField;
    public final MutableState tenthField;
    public final MutableState eleventhField;
    public final MutableState formOpen;

    public ErrorMessageAction(boolean unlocked, Context context, MutableState profiles, MutableState message, MutableState firstField, MutableState secondField, MutableState thirdField, MutableState fourthField, MutableState fifthField, MutableState sixthField, MutableState seventhField, MutableState eighthField, MutableState ninthField, MutableState tenthField, MutableState eleventhField, MutableState formOpen) {
        super(0);
        this.unlocked = unlocked;
        this.context = context;
        this.profiles = profiles;
        this.message = message;
        this.firstField = firstField;
        this.secondField = secondField;
        this.thirdField = thirdField;
        this.fourthField = fourthField;
        this.fifthField = fifthField;
        this.sixthField = sixthField;
        this.seventhField = seventhField;
        this.eighthField = eighthField;
        this.ninthField = ninthField;
        this.tenthField = tenthField;
        this.eleventhField = eleventhField;
        this.formOpen = formOpen;
    }

    @Override
    public final Object invoke() {
        float baseSize = BackupScreens.baseSize;
        List list = (List) this.profiles.getValue();
        boolean isCollection = list instanceof Collection;
        boolean hasOtherSource = false;
        // An empty list skips the scan and leaves hasOtherSource false, so an empty list opens the
        // form whether or not the handler is unlocked.
        if (!isCollection || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (it.hasNext()) {
                // The loop stops at the first profile whose source is not the demo.
                if (!(((PlaylistSourceProfile) it.next()).config instanceof DemoPlaylistConfig)) {
                    hasOtherSource = true;
                    break;
                }
            }
        }
        // Without unlock, a profile with any other source blocks opening the form.
        if (!this.unlocked && hasOtherSource) {
            // Example: with unlocked false and profiles [demo, other], the string is stored and
            // the form stays shut. With only demo profiles, or with unlocked true, the form opens.
            String text = this.context.getString(2131689938);
            this.message.setValue(text);
        } else {
            // message fills the twelfth slot of resetForm, so it is passed along with the fields
            // before the form is marked open.
            BackupScreens.resetForm(firstField, secondField, thirdField, fourthField, fifthField, sixthField, seventhField, eighthField, ninthField, tenthField, eleventhField, message);
            BackupScreens.setFormOpen(this.formOpen, true);
        }
        return Unit.INSTANCE;
    }
}
