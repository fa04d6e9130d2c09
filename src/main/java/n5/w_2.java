package n5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a fetcher method or parameter for its HTTP client. Streaming: the response body is streamed, not buffered */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface w_2 {
}
