package X4;

import java.io.IOException;
import okhttp3.Interceptor;
import okhttp3.Response;
import okhttp3.internal.http.RealInterceptorChain;

/** An okhttp Interceptor that the project's classes implement under the short name a, given the real chain. */
public interface q_2 extends Interceptor {
    Response a(RealInterceptorChain chain) throws IOException;

    @Override
    default Response intercept(Interceptor.Chain chain) throws IOException {
        return a((RealInterceptorChain) chain);
    }
}
