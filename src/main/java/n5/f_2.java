package n5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a fetcher method or parameter for its HTTP client. GET: the request is an HTTP GET */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface f_2 {
}
