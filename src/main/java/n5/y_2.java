package n5;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Marks a fetcher method or parameter for its HTTP client. Url: the parameter is the full request URL */
@Documented
@Retention(RetentionPolicy.RUNTIME)
public @interface y_2 {
}
