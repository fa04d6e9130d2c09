package app.ui2;

import kotlin.coroutines.Continuation;

/** The DVR route's entry effect (DvrRouteContent): the section loader, DvrSectionLoader. */
public final class DvrScreenEffect extends DvrSectionLoader {
    public DvrScreenEffect(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
