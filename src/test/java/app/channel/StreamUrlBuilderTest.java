/*
 * Checks the film address that StreamUrlBuilder.invoke builds as
 * base/movie/user/password/id.extension: a blank or null extension becomes mp4, and the id 7.9
 * becomes 7.
 */
package app.channel;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class StreamUrlBuilderTest {
    @Test
    public void filmUrlTakesTheExtensionAndFallsBackToMp4() {
        StreamUrlBuilder builder = new StreamUrlBuilder(0, "http://127.0.0.1:8080/", "u", "p");
        assertEquals("http://127.0.0.1:8080/movie/u/p/12.mkv", builder.invoke(12, "mkv"));
        assertEquals("http://127.0.0.1:8080/movie/u/p/12.mp4", builder.invoke(12, " "));
        assertEquals("http://127.0.0.1:8080/movie/u/p/7.mp4", builder.invoke(7.9, null));
    }
}
