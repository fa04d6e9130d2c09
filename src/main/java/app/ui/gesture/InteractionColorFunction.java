/*
 * Three-argument composable lambda that picks a color from the captured LauncherRefresher and
 * returns it animated and boxed. The disabled color wins when not enabled. Otherwise the selected
 * color is used when the pressed field is set, the active color while the interaction source
 * reports a press, and the default color in all other cases.
 */
package app.ui.gesture;

import Preconditions.LambdaImpl;
import Preconditions.Intrinsics;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.State;
import Attributes.ComposeUtils;
import Collections2.MapCapacity;
import graphics.Color2;
import androidx.compose.foundation.interaction.InteractionSource;

public final class InteractionColorFunction extends LambdaImpl implements Function3 {

    public final LauncherRefresher colors;
    public final boolean enabled;
    public final boolean pressed;
    public final InteractionSource interactionSource;
    public final int changedFlags;

    public InteractionColorFunction(LauncherRefresher colors, boolean enabled, boolean pressed, InteractionSource interactionSource, int changedFlags) {
        super(3);
        this.colors = colors;
        this.enabled = enabled;
        this.pressed = pressed;
        this.interactionSource = interactionSource;
        this.changedFlags = changedFlags;
    }

    @Override
    public Object invoke(Object receiver, Object composer, Object flags) {
        Object it = receiver;
        Composer Composer2 = (Composer) composer;
        ((Number) flags).intValue();
        Intrinsics.checkNotNullParameter("it", it);
        // Each startReplaceableGroup here has a matching endReplaceGroup further down; the two
        // nested groups must stay balanced.
        Composer2.startReplaceableGroup(-502832279);
        int cf = this.changedFlags;
        int shifted = cf >> 6;
        // Repacks bits of the stored flags into the flags for collectIsPressedAsState. For
        // example, 0x3800 gives shifted 0xE0; the masked parts OR to 0xE0, which shifts to 3 and
        // masks to 2.
        int collectFlags = ((cf >> 9 & 0x1C00) | ((shifted & 0xE) | (shifted & 0x70) | (shifted & 0x380))) >> 6 & 0xE;
        LauncherRefresher colors = this.colors;
        // Throws NullPointerException if colors is null.
        colors.getClass();
        InteractionSource interactionSource = this.interactionSource;
        Intrinsics.checkNotNullParameter("interactionSource", interactionSource);
        Composer2.startReplaceableGroup(1167161306);
        State isPressedState = MapCapacity.collectIsPressedAsState(interactionSource, Composer2, collectFlags);
        long targetColorValue = !this.enabled ? colors.disabledColor : this.pressed ? colors.selectedColor : ((Boolean) isPressedState.getValue()).booleanValue() ? colors.activeColor : colors.defaultColor;
        // The animated State is read only after the inner group closes, and its value is unboxed
        // and boxed again for return.
        State animateColor = ComposeUtils.animateColor(Color2.box(targetColorValue), Composer2);
        Composer2.endReplaceGroup();
        long c = Color2.unbox(animateColor.getValue());
        Composer2.endReplaceGroup();
        return Color2.box(c);
    }
}
