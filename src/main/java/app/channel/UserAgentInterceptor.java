package app.channel;

public final class UserAgentInterceptor implements X4.q_2 {
    @Override
    public final X4.B_2 a(c5.e_2 e_2Var) {
        // Applied to every request of the client built in HttpClientFactory, so each one carries
        // these three fixed headers.
        X4.x_2 x_2Var = (X4.x_2) e_2Var.i;
        okhttp3.Request.Builder b_2VarG = x_2Var.g();
        b_2VarG.header("User-Agent", "Mozilla/5.0 (Linux; Android 11; Android TV) AppleWebKit/537.36 Chrome/120.0 Safari/537.36 SluiceBox/1.0");
        b_2VarG.header("Accept", "*/*");
        b_2VarG.header("Accept-Encoding", "identity");
        return e_2Var.f(b_2VarG.build());
    }
}
