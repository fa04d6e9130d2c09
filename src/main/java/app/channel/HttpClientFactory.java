/*
 * Builds an OkHttpClient each time o() runs. It sets a 20-second connect timeout, a 90-second read
 * timeout and a 30-second write timeout, follows redirects, and adds UserAgentInterceptor so every
 * request carries its headers.
 */
package app.channel;

import java.util.concurrent.TimeUnit;

public final class HttpClientFactory extends E4.l_2 implements D4.a_2 {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory(0);

    public HttpClientFactory(int i) {
        super(i);
    }

    @Override
    public final Object o() {
        okhttp3.OkHttpClient.Builder u_2Var = new okhttp3.OkHttpClient.Builder();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        u_2Var.connectTimeout(20L, timeUnit);
        u_2Var.readTimeout(90L, timeUnit);
        u_2Var.writeTimeout(30L, timeUnit);
        // The call timeout covers the whole request, body reading included, so a transfer that
        // runs longer than five minutes fails even while data is still arriving.
        u_2Var.callTimeout(5L, TimeUnit.MINUTES);
        u_2Var.followRedirects(true);
        u_2Var.followSslRedirects(true);
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();
        u_2Var.addInterceptor(userAgentInterceptor);
        return new okhttp3.OkHttpClient(u_2Var);
    }
}
