/*
 * Composable content for the group visibility sheet, built as a padded VisibilityMenu. Its
 * one-argument handler, a PlayerEffectLambda, and its confirm action, an ImportActionLambda in
 * group-selection mode, receive the same title, query, selected, visible and count states. Both
 * also get the same menu state, visibility store, content type and group list, so edits made
 * through one are seen by the other. A toggle action is supplied only while $isVisible is true.
 */
package app.ondemand;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;
import app.phone.checkout.ToggleResetAction;
import app.epg3.GroupVisibilityMenuState;
import app.live.ContentType;
import app.ui.CatalogItem;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class VodGroupSheetLambda extends Lambda implements Function2 {
    public final boolean $isVisible;
    public final List $groups;
    public final MutableState $queryState;
    public final MutableState $selectedState;
    public final MutableState $titleState;
    public final MutableState $visibleState;
    public final MutableState $hiddenState;
    public final Function0 $onToggle;
    public final GroupVisibilityMenuState $sheetShape;
    public final VodGroupVisibilityStore $visibilityStore;
    public final ContentType $type;
    public final MutableIntState $countState;

    public VodGroupSheetLambda(boolean isVisible, MutableState mutableState, MutableState mutableState2, Function0 function0, GroupVisibilityMenuState groupVisibilityMenuState, VodGroupVisibilityStore vodGroupVisibilityStore, ContentType contentType, List list, MutableState mutableState3, MutableState mutableState4, MutableIntState mutableIntState, MutableState mutableState5) {
        super(2);
        this.$isVisible = isVisible;
        this.$visibleState = mutableState;
        this.$hiddenState = mutableState2;
        this.$onToggle = function0;
        this.$sheetShape = groupVisibilityMenuState;
        this.$visibilityStore = vodGroupVisibilityStore;
        this.$type = contentType;
        this.$groups = list;
        this.$titleState = mutableState3;
        this.$queryState = mutableState4;
        this.$countState = mutableIntState;
        this.$selectedState = mutableState5;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        // Skips the whole body when Compose reports no change and allows skipping.
        if ((((Number) obj2).intValue() & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            Modifier modifier = CatalogItem.withPadding(androidx.compose.foundation.layout.b_2.a.b(), 60.0f);
            Function0 function0 = null;
            if (this.$isVisible) {
                // The remember lookup sits in its own replaceable group, so its slot exists only
                // while $isVisible is true. This keeps the composer's stored slots in line when
                // visibility flips.
                composer.startReplaceableGroup(1137471044);
                boolean changed = composer.changed(this.$visibleState) | composer.changed(this.$hiddenState) | composer.changedInstance(this.$onToggle);
                Function0 function02 = this.$onToggle;
                MutableState mutableState = this.$visibleState;
                MutableState mutableState2 = this.$hiddenState;
                Object remembered = composer.rememberedValue();
                // A new ToggleResetAction is built when the visible state, the hidden state or the
                // toggle callback changed, or when nothing has been remembered yet. Otherwise the
                // remembered instance is reused across recompositions.
                if (changed || remembered == J.l_2.a) {
                    remembered = new ToggleResetAction(function02, mutableState, mutableState2, 1);
                    composer.updateRememberedValue(remembered);
                }
                function0 = (Function0) remembered;
                composer.endReplaceableGroup();
            }
            // When the sheet is not visible, function0 stays null, so VisibilityMenu receives no
            // toggle action.
            CatalogItem.VisibilityMenu(this.$sheetShape, modifier, (kotlin.jvm.functions.Function1) new PlayerEffectLambda(this.$type, (J.U_2) this.$titleState, (J.U_2) this.$queryState, (J.U_2) this.$selectedState, (J.U_2) this.$visibleState, (J.Z_2) this.$countState, this.$sheetShape, this.$visibilityStore, this.$groups), function0, new ImportActionLambda(this.$type, this.$titleState, this.$queryState, this.$selectedState, this.$visibleState, this.$countState, this.$sheetShape, this.$visibilityStore, this.$groups), composer, 8, 0);
        }
        return Unit.INSTANCE;
    }
}
