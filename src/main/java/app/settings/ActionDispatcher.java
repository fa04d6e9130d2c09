/*
 * Forwards a stored playlist source profile and fourteen shared states to
 * BackupScreens.openProfile when invoked. The final boolean argument is picked from the mode given
 * at construction: mode 0 passes true, and every other mode passes false. The states are only
 * carried through and never read here.
 */
package app.settings;

import androidx.compose.runtime.MutableState;
import app.playlist.PlaylistSourceProfile;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActionDispatcher extends Lambda implements Function0 {
    /**
     * Fixed at construction. It is the last constructor parameter even though it is assigned
     * first.
     */
    public final int mode;
    public final PlaylistSourceProfile profile;
    public final MutableState firstState;
    public final MutableState secondState;
    public final MutableState thirdState;
    public final MutableState fourthState;
    public final MutableState fifthState;
    public final MutableState sixthState;
    public final MutableState seventhState;
    public final MutableState eighthState;
    public final MutableState ninthState;
    public final MutableState tenthState;
    public final MutableState eleventhState;
    public final MutableState twelfthState;
    public final MutableState thirteenthState;
    public final MutableState fourteenthState;

    public ActionDispatcher(PlaylistSourceProfile profile, MutableState firstState, MutableState secondState, MutableState thirdState, MutableState fourthState, MutableState fifthState, MutableState sixthState, MutableState seventhState, MutableState eighthState, MutableState ninthState, MutableState tenthState, MutableState eleventhState, MutableState twelfthState, MutableState thirteenthState, MutableState fourteenthState, int mode) {
        super(0);
        this.mode = mode;
        this.profile = profile;
        this.firstState = firstState;
        this.secondState = secondState;
        this.thirdState = thirdState;
        this.fourthState = fourthState;
        this.fifthState = fifthState;
        this.sixthState = sixthState;
        this.seventhState = seventhState;
        this.eighthState = eighthState;
        this.ninthState = ninthState;
        this.tenthState = tenthState;
        this.eleventhState = eleventhState;
        this.twelfthState = twelfthState;
        this.thirteenthState = thirteenthState;
        this.fourteenthState = fourteenthState;
    }

    @Override
    public final Object invoke() {
        // Example: an instance built with mode 0 calls openProfile with the profile and true. With
        // mode 1 or -5, the default branch passes false. Both branches pass the states in the same
        // order, so only the flag differs.
        switch (this.mode) {
            case 0:
                PlaylistSourceProfile playlistSourceProfile = this.profile;
                BackupScreens.openProfile(this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, playlistSourceProfile, true);
                return Unit.INSTANCE;
            default:
                PlaylistSourceProfile playlistSourceProfile2 = this.profile;
                BackupScreens.openProfile(this.firstState, this.secondState, this.thirdState, this.fourthState, this.fifthState, this.sixthState, this.seventhState, this.eighthState, this.ninthState, this.tenthState, this.eleventhState, this.twelfthState, this.thirteenthState, this.fourteenthState, playlistSourceProfile2, false);
                return Unit.INSTANCE;
        }
    }
}
