/*
 * A single Kotlin Function1 whose behaviour is fixed by the integer given to its constructor, so
 * one class serves two different pickers. With selector 0 the argument must be a BitrateProfile;
 * with any other selector it is a nullable Uri. The host activity supplies the application context
 * for every preference and storage call. The shared MutableIntState is the counter touched after a
 * change, so composables reading it can pick up the new setting.
 */
package app.settings;

import activity.HostActivity;
import android.content.Context;
import android.net.Uri;
import android.widget.Toast;
import app.core.SluiceUtils;
import app.dvr.BitrateProfile;
import app.dvr.DvrAndEpgUtils;
import app.util.DensityUtils;
import kotlin.Result;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.MutableIntState;

// Case 0 stores the chosen recording profile; otherwise switches DVR storage to the picked folder.
public final class DvrPreferenceCallback extends Lambda implements Function1 {
    /**
     * Selector: 0 means the argument is a BitrateProfile, and every other value means a Uri.
     */
    public final int value;
    public final HostActivity applicationContext;
    /**
     * Counter shared with the settings UI and touched after each change; the two branches touch it
     * in different ways.
     */
    public final MutableIntState applicationInfo;

    public DvrPreferenceCallback(HostActivity context, MutableIntState state, int i) {
        super(1);
        this.value = i;
        this.applicationContext = context;
        this.applicationInfo = state;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.value) {
            case 0: {
                BitrateProfile profile = (BitrateProfile) obj;
                Intrinsics.checkNotNullParameter(profile, "profile");
                Context applicationContext = this.applicationContext.getApplicationContext();
                Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                // Mode 0 is MODE_PRIVATE and apply() writes in the background. The enum name is
                // what gets stored, so renaming a BitrateProfile constant leaves earlier saved
                // values unmatched.
                applicationContext.getSharedPreferences("dvr_prefs", 0).edit().putString("dvr_recording_profile", profile.name()).apply();
                // Passes the state to DensityUtils.invalidateCounter with 1, the same call
                // RecordingEnableAction makes after its storage changes.
                DensityUtils.invalidateCounter(1, this.applicationInfo);
                return Unit.INSTANCE;
            }
            default: {
                Uri uri = (Uri) obj;
                Context context = this.applicationContext;
                Unit unit = Unit.INSTANCE;
                // A null Uri skips all storage work and both toasts, and Unit is returned.
                if (uri != null) {
                    Object result;
                    // Any Throwable from the two storage calls becomes a failure result. If
                    // useExternalTree throws, auto USB has already been turned off.
                    try {
                        Context applicationContext = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext, "getApplicationContext(...)");
                        DvrAndEpgUtils.setAutoUsbEnabled(applicationContext, false);
                        Context applicationContext2 = context.getApplicationContext();
                        Intrinsics.checkNotNullExpressionValue(applicationContext2, "getApplicationContext(...)");
                        DvrAndEpgUtils.useExternalTree(applicationContext2, uri);
                        result = unit;
                    } catch (Throwable e) {
                        result = SluiceUtils.createFailure(e);
                    }
                    // On success the counter goes up by one, for example from 4 to 5, and a short
                    // toast (duration 0) is shown.
                    if (!(result instanceof Result.Failure)) {
                        MutableIntState counter = this.applicationInfo;
                        counter.setIntValue(counter.getIntValue() + 1);
                        Toast.makeText(context, context.getString(2131689854), 0).show();
                    }
                    // Only a Result.Failure carries an exception, so success leaves this null and
                    // shows no second toast. A failure gets a long toast (duration 1) and leaves
                    // the counter unchanged.
                    Throwable exceptionOrNull = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
                    if (exceptionOrNull != null) {
                        Toast.makeText(context, context.getString(2131689853), 1).show();
                    }
                }
                return unit;
            }
        }
    }
}
