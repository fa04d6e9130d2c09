/*
 * Coroutine effect that keeps an index state within range for premium users. When isPremiumUser is
 * set and the index is 3, it passes 2 to CatalogItem.setIndexState, matching the upper end of 2
 * that HomeKeyHandler uses for premium top bar navigation. It runs once and never suspends.
 */
package app.home;

import common.CatalogItem;

import app.theme.HomeScreenArgs;

import androidx.compose.runtime.MutableIntState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class RowSyncEffect extends SuspendLambda implements Function2<Object, Object, Object> {
    public final HomeScreenArgs $state;
    public final MutableIntState $rowIndex$delegate;

    public RowSyncEffect(HomeScreenArgs state, MutableIntState rowIndex, Continuation continuation) {
        super(2, continuation);
        this.$state = state;
        this.$rowIndex$delegate = rowIndex;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object scope, Object completion) {
        RowSyncEffect rowSyncEffect = (RowSyncEffect) create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is dropped and Unit returned, which holds because the body
        // never suspends.
        rowSyncEffect.invokeSuspend(unit);
        return unit;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation create(Object value, Continuation continuation) {
        return new RowSyncEffect(this.$state, this.$rowIndex$delegate, continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        j0.c_2.g0(result);
        // Example: a premium user on index 3 drops to 2; a non-premium user on 3, or any index
        // other than 3, is left unchanged.
        if (this.$state.isPremiumUser) {
            MutableIntState rowIndex = this.$rowIndex$delegate;
            if (rowIndex.getIntValue() == 3) {
                CatalogItem.setIndexState(2, rowIndex);
            }
        }
        return Unit.INSTANCE;
    }
}
