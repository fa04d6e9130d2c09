package X4;

import java.io.IOException;
import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/** An okhttp Callback that the project's classes implement under the short names a (failure) and l (response). */
public interface e_2 extends Callback {
    void a(Call call, IOException e);

    void l(Response response);

    @Override
    default void onFailure(Call call, IOException e) {
        a(call, e);
    }

    @Override
    default void onResponse(Call call, Response response) {
        l(response);
    }
}
