package M2;

import android.support.v4.media.session.b_2;
import app.common.ResultStates;

/** The operation that MediaEventRelay stands for; j is the state it starts in. */
public interface x_2 {
    b_2 j = ResultStates.inProgress;
}
