/*
 * Suspending fetch contract that takes a URL string and yields the response as an OkHttp
 * ResponseBody.
 */
package app.download;

import okhttp3.ResponseBody;

import n5.f_2;
import n5.w_2;
import n5.y_2;

public interface ResourceFetcher {

    @f_2
    @w_2
    Object fetch(@y_2 String url, kotlin.coroutines.Continuation<? super okhttp3.ResponseBody> continuation);
}
