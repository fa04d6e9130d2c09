/*
 * Rewrites each outgoing request to set fixed User-Agent, Accept and Accept-Encoding headers,
 * replacing any earlier values, then sends it on down the chain.
 */
package app.channel;

public final class UserAgentInterceptor implements okhttp3.Interceptor {
    @Override
    public final okhttp3.Response intercept(okhttp3.Interceptor.Chain e_2Var) throws java.io.IOException {
        okhttp3.Request x_2Var = e_2Var.request();
        okhttp3.Request.Builder b_2VarG = x_2Var.newBuilder();
        b_2VarG.header("User-Agent", "Mozilla/5.0 (Linux; Android 11; Android TV) AppleWebKit/537.36 Chrome/120.0 Safari/537.36 SluiceBox/1.0");
        b_2VarG.header("Accept", "*/*");
        // Requesting identity encoding asks the server to send bodies uncompressed.
        b_2VarG.header("Accept-Encoding", "identity");
        return e_2Var.proceed(b_2VarG.build());
    }
}
