package m5;

import okhttp3.Response;

/** A call whose raw HTTP response is parsed by d. */
public interface y_2 {
    P_2 d(Response response) throws Exception;
}
