/*
 * Coroutine body that fills in the view model's preferred language when auto-selection is on,
 * selection is enabled, the text state is blank and no selection is pending. It keeps the
 * candidate that matches the stored preference, ignoring case, or else the first candidate that
 * Defaults accepts as a default, and writes that choice back. create copies the captured values
 * into a new instance for a continuation and invoke runs it immediately; the body never suspends
 * and returns Unit on every path.
 */
package app.epg2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;

import app.sync.ChannelViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class AutoSelectTrack extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> $candidates;
    public final State<Boolean> $selectionState;
    public final MutableState<Boolean> $selectionFlag;
    public final State<String> $textState;
    public final ChannelViewModel $preferenceState;
    public final MutableState<PendingSelection> $pendingState;

    public AutoSelectTrack(List<String> list, ChannelViewModel channelViewModel, MutableState<Boolean> mutableState, State<Boolean> state, State<String> state2, MutableState<PendingSelection> mutableState2, Continuation continuation) {
        super(2, continuation);
        this.$candidates = list;
        this.$preferenceState = channelViewModel;
        this.$selectionFlag = mutableState;
        this.$selectionState = state;
        this.$textState = state2;
        this.$pendingState = mutableState2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((AutoSelectTrack) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new AutoSelectTrack(this.$candidates, this.$preferenceState, this.$selectionFlag, this.$selectionState, this.$textState, this.$pendingState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String preferred;
        String fallback;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        // Both gates come from Defaults: the flag state must allow auto-selection and the
        // selection state must be enabled, otherwise nothing is written.
        if (!Defaults.isAutoSelectEnabled(this.$selectionFlag)) {
            return Unit.INSTANCE;
        }
        if (Defaults.isSelectionEnabled(this.$selectionState)) {
            String str = this.$textState.getValue();
            // Only runs while the text value is null or blank; any non-blank text leaves the
            // preference untouched.
            if (str == null || StringsKt.isBlank(str)) {
                List<String> list = this.$candidates;
                // An empty candidate list or a non-null pending selection stops here, so a pending
                // value is never overridden by this body.
                if (list.isEmpty() || this.$pendingState.getValue() != null) {
                    return Unit.INSTANCE;
                }
                String preferredLanguage = this.$preferenceState.getPreferredLanguage();
                Iterator<String> it = this.$candidates.iterator();
                // Linear search: preferred holds each candidate in turn and becomes null when the
                // list runs out. With a null stored preference nothing can match, so the fallback
                // search always runs.
                while (true) {
                    if (!it.hasNext()) {
                        preferred = null;
                        break;
                    }
                    preferred = it.next();
                    if (preferredLanguage != null && StringsKt.equals(preferred, preferredLanguage, true)) {
                        break;
                    }
                }
                String str2 = preferred;
                if (str2 == null) {
                    // No candidate matches the stored preference; fall back to the first default one.
                    Iterator<String> it2 = list.iterator();
                    while (true) {
                        if (!it2.hasNext()) {
                            fallback = null;
                            break;
                        }
                        fallback = it2.next();
                        if (Defaults.isDefaultCandidate(fallback)) {
                            break;
                        }
                    }
                    str2 = fallback;
                }
                if (str2 != null) {
                    // The candidate's own spelling is stored, so a preference of "EN" matched
                    // against "en" is rewritten as "en". When neither search finds anything, the
                    // preference keeps its old value.
                    this.$preferenceState.setPreferredLanguage(str2);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
