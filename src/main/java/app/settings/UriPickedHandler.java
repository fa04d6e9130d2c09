/*
 * Handles a received Uri. A non-null Uri gets persistable read and write permission (flags 3 =
 * read 1 | write 2), is stored in uriState, empties passwordState, and sets the operation to
 * LOCAL_CREATE for mode 0 or LOCAL_RESTORE for any other mode. A null argument leaves all three
 * holders untouched. Because the password is emptied, the six-character check in StartBackupAction
 * fails until a new password is entered.
 */
package app.settings;

import android.content.Context;
import android.net.Uri;

public final class UriPickedHandler extends E4.l_2 implements D4.c_2 {
    public final int mode;
    public final Context context;
    public final J.U_2 uriState;
    public final J.U_2 passwordState;
    public final J.U_2 stateState;

    public UriPickedHandler(Context context, J.U_2 mutableState, J.U_2 mutableState2, J.U_2 mutableState3, int i) {
        super(1);
        this.mode = i;
        this.context = context;
        this.uriState = mutableState;
        this.passwordState = mutableState2;
        this.stateState = mutableState3;
    }

    @Override
    public final Object j(Object obj) {
        // The two modes differ only in the BackupOperation written last.
        switch (this.mode) {
            case 0:
                Uri uri = (Uri) obj;
                if (uri != null) {
                    Context context = this.context;
                    try {
                        context.getContentResolver().takePersistableUriPermission(uri, 3);
                    } catch (Throwable th) {
                        j0.c_2.t(th);
                    }
                    this.uriState.setValue(uri);
                    this.passwordState.setValue("");
                    this.stateState.setValue(BackupOperation.LOCAL_CREATE);
                }
                return q4.m_2.a;
            default:
                Uri uri2 = (Uri) obj;
                if (uri2 != null) {
                    Context context2 = this.context;
                    try {
                        context2.getContentResolver().takePersistableUriPermission(uri2, 3);
                    } catch (Throwable th2) {
                        j0.c_2.t(th2);
                    }
                    this.uriState.setValue(uri2);
                    this.passwordState.setValue("");
                    this.stateState.setValue(BackupOperation.LOCAL_RESTORE);
                }
                return q4.m_2.a;
        }
    }
}
