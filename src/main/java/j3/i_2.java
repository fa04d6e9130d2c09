package j3;

import android.graphics.Bitmap;
import java.util.Map;

/** An image memory cache: a trims to a memory level, b looks a key up, d clears, k stores a bitmap. */
public interface i_2 {
    void a(int level);

    c_2 b(b_2 key);

    void d();

    void k(b_2 key, Bitmap bitmap, Map extras, int size);
}
