/*
 * Function object that, when invoked with a Continuation, calls
 * MatchComposables.countSourceOverrides with the captured repository, $seriesId and $sourceType,
 * and returns whatever that call returns.
 */
package app.live;

import app.channels2.MatchComposables;
import kotlin.coroutines.Continuation;
import functions.UnaryFunction;

public final class SeriesRepositoryInvoker implements UnaryFunction {
    public final CustomLiveGroupDao $repository;
    public final String $seriesId;
    public final String $sourceType;

    public SeriesRepositoryInvoker(CustomLiveGroupDao customLiveGroupDao, String str, String str2) {
        this.$repository = customLiveGroupDao;
        this.$seriesId = str;
        this.$sourceType = str2;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast without checking, so anything other than a Continuation throws
        // ClassCastException.
        kotlin.coroutines.Continuation continuation = (kotlin.coroutines.Continuation) obj;
        CustomLiveGroupDao repo = this.$repository;
        return MatchComposables.countSourceOverrides(repo, this.$seriesId, this.$sourceType, continuation);
    }
}
