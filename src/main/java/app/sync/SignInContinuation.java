/*
 * Resumes BillingViewModel.signIn. The result is kept in value, the sign bit of state is set, and
 * signIn is re-entered with two null placeholders and this continuation.
 */
package app.sync;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SignInContinuation extends ContinuationImpl {
    public kotlinx.coroutines.sync.Mutex dispatcher;
    public boolean flag;
    public BillingViewModel owner;
    public Object value;
    public Object payload;
    public Object cached;
    public int state;
    public final BillingViewModel repository;

    public SignInContinuation(BillingViewModel appRepository, Continuation continuation) {
        super(continuation);
        this.repository = appRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.value = result;
        // Only the top bit changes. The dispatcher, flag, owner, payload and cached fields are not
        // written here.
        this.state |= Integer.MIN_VALUE;
        return this.repository.signIn(null, null, this);
    }
}
