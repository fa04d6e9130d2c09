/*
 * Selects a section automatically, at most once, inside a coroutine. It acts only when M4.s_2.a0
 * returns false for the section name and the section list is non-empty. It also needs either
 * ChannelGuideKt.isGuideReady to hold for the section state or the name to match Settings, DVR or
 * Favorites. It then finds the first list entry matching the name and calls selectSection if that
 * entry differs from the current section. Finally it records in hasAutoSelected that the choice
 * was made, and later runs change nothing once that flag is true.
 */
package app.epg2;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import java.util.Iterator;
import java.util.List;

import app.sync.ChannelViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class SectionSelectionEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final State $currentSection;
    public final MutableState $hasAutoSelected$delegate;
    public final String $section;
    public final State $sectionState;
    public final List $sections;
    public final ChannelViewModel $viewModel;

    public SectionSelectionEffect(String section, List sections, ChannelViewModel viewModel, State sectionState, MutableState hasAutoSelected, State currentSection, Continuation continuation) {
        super(2, continuation);
        this.$section = section;
        this.$sections = sections;
        this.$viewModel = viewModel;
        this.$sectionState = sectionState;
        this.$hasAutoSelected$delegate = hasAutoSelected;
        this.$currentSection = currentSection;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SectionSelectionEffect(this.$section, this.$sections, this.$viewModel, this.$sectionState, this.$hasAutoSelected$delegate, this.$currentSection, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SectionSelectionEffect) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        j0.c_2.g0(obj);
        String section = this.$section;
        if (!M4.s_2.a0(section) && !this.$sections.isEmpty()) {
            boolean isFixedSection = M4.s_2.Z(section, "Settings") || M4.s_2.Z(section, "DVR") || M4.s_2.Z(section, "Favorites");
            if (ChannelGuideKt.isGuideReady(this.$sectionState) || isFixedSection) {
                // The section is selected automatically only once.
                if (!((Boolean) this.$hasAutoSelected$delegate.getValue()).booleanValue()) {
                    Iterator it = this.$sections.iterator();
                    Object match = null;
                    while (it.hasNext()) {
                        Object next = it.next();
                        if (M4.s_2.Z((String) next, section)) {
                            match = next;
                            break;
                        }
                    }
                    // When no entry matches, the requested name itself is used. For example, a
                    // section "News" that is absent from the list is still passed on as "News".
                    String str = (String) match;
                    if (str == null) {
                        str = section;
                    }
                    String str2 = (String) this.$currentSection.getValue();
                    // A null current section is compared as the empty string. selectSection is
                    // skipped only when M4.s_2.Z reports the current and chosen names as matching.
                    if (!M4.s_2.Z(str2 != null ? str2 : "", str)) {
                        this.$viewModel.selectSection(str);
                    }
                    // The flag is set even when selectSection was skipped, so a section that is
                    // already current also ends automatic selection.
                    this.$hasAutoSelected$delegate.setValue(Boolean.TRUE);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
