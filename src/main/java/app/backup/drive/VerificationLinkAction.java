/*
 * Click handler with two modes that both use the one captured MutableState. Mode 0 opens the
 * pending device-authorization URL in a viewing activity. Any other mode reloads the saved rail
 * sort mode into the state. The type of the state's value depends on the mode.
 */
package app.backup.drive;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import androidx.compose.runtime.MutableState;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.backup.DeviceAuthorization;

import app.ondemand.BrowseHelpers;
import app.ondemand.SortOption;

import androidx.compose.ui.text.font.FontFamily;

import android.support.v4.media.session.UiUtils;

import Preconditions.Intrinsics;

import helpers.ResultUtils;

import kotlin.Unit;

public final class VerificationLinkAction extends Lambda implements Function0 {
    public final int mode;
    public final Context $context;
    public final MutableState $stateHolder;

    public VerificationLinkAction(Context context, MutableState mutableState, int i) {
        super(0);
        this.mode = i;
        this.$context = context;
        this.$stateHolder = mutableState;
    }

    // mode 0 opens the verification page, any other mode reloads the saved rail sort mode.
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.$stateHolder;
        Context context = this.$context;
        switch (this.mode) {
            case 0:
                // Any failure here, including a null authorization or no activity able to view the
                // URL, is swallowed, and the click then does nothing.
                try {
                    DeviceAuthorization deviceAuthorization = (DeviceAuthorization) mutableState.getValue();
                    Intrinsics.checkNotNull(deviceAuthorization);
                    context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(deviceAuthorization.verificationUrl)));
                } catch (Throwable th) {
                    ResultUtils.createFailure(th);
                }
                return unit;
            default:
                SortOption loadRailSortMode = UiUtils.loadRailSortMode(context);
                FontFamily appFontFamily = BrowseHelpers.arrowTextStyle;
                // Setting the loaded SortOption as the state's value makes readers of that state
                // recompose.
                mutableState.setValue(loadRailSortMode);
                return unit;
        }
    }
}
