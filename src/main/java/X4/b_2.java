package X4;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/** RequestBody.create under the name the files use. */
public final class b_2 {
    private b_2() {
    }

    public static RequestBody c(String content, MediaType contentType) {
        return RequestBody.Companion.create(content, contentType);
    }
}
