/*
 * Zero-argument action that switches DVR recording to internal storage and sets the auto USB flag
 * from its selector. Selector 0 turns the flag off and any other value turns it on. Both branches
 * then call DensityUtils.invalidateCounter with 1 on the shared MutableIntState, so dependent UI
 * can refresh.
 */
package app.settings;

import activity.HostActivity;
import android.content.Context;
import app.dvr.DvrAndEpgUtils;
import app.util.DensityUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableIntState;

public final class RecordingEnableAction extends Lambda implements Function0 {
    /**
     * 0 disables auto USB; every other value enables it.
     */
    public final int value;
    public final HostActivity applicationInfo;
    public final MutableIntState applicationContext;

    public RecordingEnableAction(HostActivity it, MutableIntState state, int i) {
        super(0);
        this.value = i;
        this.applicationInfo = it;
        this.applicationContext = state;
    }

    @Override
    public final Object invoke() {
        switch (this.value) {
            case 0: {
                Context activity = this.applicationInfo;
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // The auto USB flag is written before storage changes, the same order
                // DvrPreferenceCallback uses before switching to an external tree.
                DvrAndEpgUtils.setAutoUsbEnabled(applicationContext, false);
                Context applicationContext2 = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                DvrAndEpgUtils.useInternalStorage(applicationContext2);
                // Same counter call that DvrPreferenceCallback makes after saving a profile.
                DensityUtils.invalidateCounter(1, this.applicationContext);
                return Unit.INSTANCE;
            }
            default: {
                Context activity = this.applicationInfo;
                Context applicationContext = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Storage still goes back to internal here; only the auto USB flag differs from
                // selector 0.
                DvrAndEpgUtils.setAutoUsbEnabled(applicationContext, true);
                Context applicationContext2 = activity.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                DvrAndEpgUtils.useInternalStorage(applicationContext2);
                DensityUtils.invalidateCounter(1, this.applicationContext);
                return Unit.INSTANCE;
            }
        }
    }
}
