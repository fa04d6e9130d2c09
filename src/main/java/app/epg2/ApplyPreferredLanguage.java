/*
 * Coroutine body that stores a default language as the view model's preference and moves the
 * navigation selection to it. It does this only when the current language value is set, is
 * supported, and differs from the default that Defaults finds among the candidates. create copies
 * every captured value into a fresh instance bound to the given continuation, and invoke runs that
 * instance's invokeSuspend at once with Unit. Nothing suspends: the body reads the language state,
 * passes a chain of early returns, then writes the view model and afterwards the navigation state.
 * If any check fails, neither is touched.
 */
package app.epg2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import epg.navigation.NavigationState;
import app.sync.ChannelViewModel;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import kotlinx.coroutines.CoroutineScope;

public final class ApplyPreferredLanguage extends SuspendLambda implements Function2<Object, Object, Object> {
    public final List<String> $candidates;
    public final boolean $force;
    public final String $forcedLanguage;
    public final State<String> $languageState;
    public final MutableState<NavigationState> $selectionState;
    public final ChannelViewModel $preferenceState;
    public final Set<String> $supportedLanguages;

    public ApplyPreferredLanguage(Set<String> set, boolean z, String str, List<String> list, State<String> state, ChannelViewModel channelViewModel, MutableState<NavigationState> mutableState, Continuation continuation) {
        super(2, continuation);
        this.$supportedLanguages = set;
        this.$force = z;
        this.$forcedLanguage = str;
        this.$candidates = list;
        this.$languageState = state;
        this.$preferenceState = channelViewModel;
        this.$selectionState = mutableState;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh instance for the given continuation and runs its body straight away;
        // create only receives the scope argument and never stores it.
        return ((ApplyPreferredLanguage) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ApplyPreferredLanguage(this.$supportedLanguages, this.$force, this.$forcedLanguage, this.$candidates, this.$languageState, this.$preferenceState, this.$selectionState, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int iIndexOf;
        Integer numValueOf;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        String str = this.$languageState.getValue();
        // A blank language value counts as absent, so whitespace-only input stops at the next
        // check just like null.
        if (str == null || StringsKt.isBlank(str)) {
            str = null;
        }
        if (str == null || Defaults.isNoneValue(str)) {
            return Unit.INSTANCE;
        }
        Locale locale = Locale.US;
        // Membership is tested on the trimmed, lower-cased form under Locale.US, so " FR " is
        // looked up as "fr"; set entries in any other case never match.
        String trimmed = StringsKt.trim((CharSequence) str).toString();
        String strLowercase = trimmed.toLowerCase(locale);
        if (!this.$supportedLanguages.contains(strLowercase)) {
            return Unit.INSTANCE;
        }
        // With forcing on, a current value already equal to the forced language, ignoring case,
        // leaves everything as it is.
        if (this.$force && StringsKt.equals(str, this.$forcedLanguage, true)) {
            return Unit.INSTANCE;
        }
        // Defaults picks the default from the candidate list; with none found, or one equal to the
        // current value ignoring case, there is nothing to apply.
        String defaultLanguage = Defaults.findDefaultLanguage(this.$candidates);
        if (defaultLanguage == null) {
            return Unit.INSTANCE;
        }
        if (StringsKt.equals(defaultLanguage, str, true)) {
            defaultLanguage = null;
        }
        if (defaultLanguage == null) {
            return Unit.INSTANCE;
        }
        // Stores the default as the preference, then scans the candidates for its position,
        // comparing without case.
        this.$preferenceState.setPreferredLanguage(defaultLanguage);
        MutableState<NavigationState> mutableState = this.$selectionState;
        NavigationState value = mutableState.getValue();
        List<String> list = this.$candidates;
        Iterator<String> it = list.iterator();
        int i = 0;
        while (true) {
            if (!it.hasNext()) {
                iIndexOf = -1;
                break;
            }
            if (StringsKt.equals(it.next(), defaultLanguage, true)) {
                iIndexOf = i;
                break;
            }
            i++;
        }
        numValueOf = Integer.valueOf(iIndexOf);
        if (numValueOf.intValue() < 0) {
            numValueOf = null;
        }
        // Moves the selection to the default's index; when the default is not in the list, the
        // current selectedGroupIndex is clamped instead. With three candidates, an index of 5
        // becomes 2. With an empty list, max(-1, 0) keeps the range at 0..0 so coerceIn still gets
        // a valid range.
        mutableState.setValue(NavigationState.copy$default(value, null, numValueOf != null ? numValueOf.intValue() : RangesKt.coerceIn(this.$selectionState.getValue().selectedGroupIndex, 0, Math.max(CollectionsKt.getLastIndex(list), 0)), 0, 0L, 9));
        return Unit.INSTANCE;
    }
}
