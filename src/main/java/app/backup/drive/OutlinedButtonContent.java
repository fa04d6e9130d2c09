package app.backup.drive;

import app.ui.gesture.PlaceholderUtil;

import androidx.compose.foundation.layout.RowScope;

import androidx.compose.runtime.Composer;

import Preconditions.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;

import resources.StringResources;

public final class OutlinedButtonContent extends Lambda implements Function3 {
    public static final OutlinedButtonContent instance = new OutlinedButtonContent(3);

    public OutlinedButtonContent(int i) {
        super(i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments of the wrong type fail here with a ClassCastException.
        RowScope providerCounts = (RowScope) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkParameter("$this$OutlinedButton", providerCounts);
        // Draws the label unless the changed bits masked with 81 equal 16 and the composer allows
        // skipping. For example, flags 16 give 16 and may skip, while flags 17 give 17 and always
        // redraw.
        if ((intValue & 81) != 16 || !composer.getSkipping()) {
            PlaceholderUtil.text(StringResources.stringResource(2131689493, composer), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
