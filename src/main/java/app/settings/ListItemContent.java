/*
 * The composable body for one lazy-list item: a full-width row of action buttons spaced by 10. An
 * optional first button appears only while addHidden is false. It gets the focus requester and a
 * new ErrorMessageAction built from the shared profile, message, field and form states. The next
 * two buttons run onPrimaryClick and onTrailingClick, and r4.y_2.c is called between them with a
 * 1.0F modifier.
 */
package app.settings;

import android.content.Context;
import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.MutableState;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

public final class ListItemContent extends Lambda implements Function3 {
    public final boolean addHidden;
    public final androidx.compose.ui.focus.FocusRequester focusRequester;
    public final Function0 onPrimaryClick;
    public final Function0 onTrailingClick;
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

    public ListItemContent(boolean addHidden, androidx.compose.ui.focus.FocusRequester focusRequester, Function0 onPrimaryClick, Function0 onTrailingClick, boolean unlocked, Context context, MutableState profiles, MutableState message, MutableState firstField, MutableState secondField, MutableState thirdField, MutableState fourthField, MutableState fifthField, MutableState sixthField, MutableState seventhField, MutableState eighthField, MutableState ninthField, MutableState tenthField, MutableState eleventhField, MutableState formOpen) {
        super(3);
        this.addHidden = addHidden;
        this.focusRequester = focusRequester;
        this.onPrimaryClick = onPrimaryClick;
        this.onTrailingClick = onTrailingClick;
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
    public final Object invoke(Object itemScopeArg, Object composerArg, Object changedArg) {
        LazyItemScope lazyItemScope = (LazyItemScope) itemScopeArg;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // E4.k_2.f receives the item scope under the name $this$item before any layout work
        // starts.
        E4.k_2.f("$this$item", lazyItemScope);
        // When the flags masked with 81 equal 16 and the composer reports skipping, the row is
        // left as it was. Any other combination rebuilds it.
        if ((changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            androidx.compose.ui.Modifier modifier = W.j_2.c;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.d_2.d(modifier, 1.0F);
            androidx.compose.foundation.layout.Arrangement.HorizontalOrVertical arrangement = v.i_2.g(10);
            androidx.compose.ui.Alignment.Vertical verticalAlignment = W.a_2.E;
            composer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowMeasure = v.L_2.a(arrangement, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            int rowKey = composer.getCompoundKeyHash();
            androidx.compose.runtime.CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
            q0.k_2.p.getClass();
            q0.o_2 nodeFactory = q0.j_2.b;
            kotlin.jvm.functions.Function3 rowContent = f5.d_2.D0(rowModifier);
            // If the applier check fails, J.q_2.J is called and throwing null raises a
            // NullPointerException, so the row is never built.
            if (!(composer.getApplier() instanceof androidx.compose.runtime.Applier)) {
                J.q_2.J();
                throw null;
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            J.q_2.X(q0.j_2.f, composer, rowMeasure);
            J.q_2.X(q0.j_2.e, composer, rowLocals);
            q0.i_2 setCompositeKey = q0.j_2.i;
            if (composer.getInserting() || !E4.k_2.a(composer.rememberedValue(), rowKey)) {
                o0.D_2.A(rowKey, composer, rowKey, setCompositeKey);
            }
            o0.D_2.B(0, rowContent, new J.v0_2(composer), composer, 2058660585);
            // The conditional button sits in its own replaceable group, so the later buttons keep
            // a stable group position whether addHidden is true or false.
            composer.startReplaceableGroup(1903962523);
            if (!this.addHidden) {
                String label = r3.g_2.o(2131689949, composer);
                // A fresh ErrorMessageAction is made on each run of this body from the flag and
                // states stored in this lambda. Only this button receives the focus requester.
                BackupScreens.ActionButton(label, new ErrorMessageAction(this.unlocked, this.context, this.profiles, this.message, this.firstField, this.secondField, this.thirdField, this.fourthField, this.fifthField, this.sixthField, this.seventhField, this.eighthField, this.ninthField, this.tenthField, this.eleventhField, this.formOpen), this.focusRequester, composer, 384, 0);
            }
            composer.endReplaceableGroup();
            // These two buttons pass null for the focus requester and 0 and 4 as the trailing
            // ints, unlike the 384 and 0 used above.
            BackupScreens.ActionButton(r3.g_2.o(2131689511, composer), this.onPrimaryClick, null, composer, 0, 4);
            r4.y_2.c(composer, o0.D_2.I(modifier, 1.0F));
            BackupScreens.ActionButton(r3.g_2.o(2131689500, composer), this.onTrailingClick, null, composer, 0, 4);
            o0.D_2.F(composer, false, true, false, false);
        }
        return Unit.INSTANCE;
    }
}
