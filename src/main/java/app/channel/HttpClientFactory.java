package app.channel;

import java.util.concurrent.TimeUnit;

public final class HttpClientFactory extends E4.l_2 implements D4.a_2 {
    public static final HttpClientFactory INSTANCE = new HttpClientFactory(0);

    public HttpClientFactory(int i) {
        super(i);
    }

    @Override
    public final Object o() {
        X4.u_2 u_2Var = new X4.u_2();
        TimeUnit timeUnit = TimeUnit.SECONDS;
        u_2Var.b(20L, timeUnit);
        u_2Var.c(90L, timeUnit);
        u_2Var.z = Y4.b_2.b(30L, timeUnit);
        u_2Var.a(5L, TimeUnit.MINUTES);
        u_2Var.h = true;
        u_2Var.i = true;
        UserAgentInterceptor userAgentInterceptor = new UserAgentInterceptor();
        u_2Var.c.add(userAgentInterceptor);
        return new X4.v_2(u_2Var);
    }
}
