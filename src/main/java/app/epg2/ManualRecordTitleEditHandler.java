/*
 * Commits a manual recording title edit. It trims the edited text and substitutes "Manual
 * Recording" when the result is blank. It then writes a copy of the current `ManualRecordState`
 * with that title back into `recordState`, and finally clears `editState` to null.
 */
package app.epg2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Class: ManualRecordTitleEditHandler
// Superclass: FunctionReferenceImpl
// Interfaces: Function1
public final class ManualRecordTitleEditHandler extends FunctionReferenceImpl implements Function1 {
    public final androidx.compose.runtime.MutableState recordState;
    public final androidx.compose.runtime.MutableState editState;

    public ManualRecordTitleEditHandler(androidx.compose.runtime.MutableState recordState, androidx.compose.runtime.MutableState editState) {
        super(1, Intrinsics.Kotlin.class, "applyManualRecordTitleEdit",
                "DefaultPremiumEpgScreenRoot$applyManualRecordTitleEdit(Landroidx/compose/runtime/MutableState;Landroidx/compose/runtime/MutableState;Ldev/sluice/sluicebox/ui/epg/defaultpremium/ManualRecordTitleEditState;)V",
                0);
        this.recordState = recordState;
        this.editState = editState;
    }

    @Override
    public final Object invoke(Object p1) {
        String title;
        ManualRecordTitleEditState manualRecordTitleEditState = (ManualRecordTitleEditState) p1;
        Intrinsics.checkNotNullParameter(manualRecordTitleEditState, "p0");
        // Example: "  Evening News " becomes "Evening News", while "   " trims to an empty string
        // and falls back to "Manual Recording".
        String trimmed = StringsKt.trim(manualRecordTitleEditState.value).toString();
        if (StringsKt.isBlank(trimmed)) {
            title = "Manual Recording";
        } else {
            title = trimmed;
        }
        androidx.compose.runtime.MutableState mutableState = this.recordState;
        ManualRecordState manualRecordState = (ManualRecordState) mutableState.getValue();
        // When no recording state exists the state stays null. The edit state is still cleared on
        // the next line either way.
        mutableState.setValue(manualRecordState != null ? ManualRecordState.copy(manualRecordState, title, 0L, 0L, 0, null, false, null, 253) : null);
        // Clearing happens after the title is stored, so the editor is closed only once the new
        // title is in place.
        this.editState.setValue(null);
        return Unit.INSTANCE;
    }
}
