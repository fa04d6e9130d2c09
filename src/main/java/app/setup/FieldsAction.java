package app.setup;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import app.backup2.LoadState;
import app.playlist.ProviderType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Actions of the setup error page. Variant 1 goes back to edit the entry: the errors are cleared and
 * the flow returns to the field steps at the step it left, or to the source type for the demo,
 * which has no fields, and for a restore, which has no source type.
 */
public final class FieldsAction extends Lambda implements Function0 {
    public final int variant;
    public final MutableState errorState;
    public final MutableState titleState;
    public final MutableState typeState;
    public final MutableIntState stepState;
    public final MutableState pageState;

    public FieldsAction(MutableState errorState, MutableState titleState, MutableState typeState, MutableIntState stepState, MutableState pageState, int variant) {
        super(0);
        this.variant = variant;
        this.errorState = errorState;
        this.titleState = titleState;
        this.typeState = typeState;
        this.stepState = stepState;
        this.pageState = pageState;
    }

    @Override
    @SuppressWarnings("unchecked")
    public final Object invoke() {
        this.errorState.setValue(null);
        this.titleState.setValue("");
        this.pageState.setValue(this.typeState.getValue() == ProviderType.DEMO || this.typeState.getValue() == null ? LoadState.LOGIN_TYPE : LoadState.FIELD_ENTRY);
        return Unit.INSTANCE;
    }
}
