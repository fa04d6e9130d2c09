/*
 * Reads 31 colours of the system's dynamic palette once, when the object is constructed. Each is
 * kept in a final field as a packed Compose colour, so the Java screens can hand them to Compose
 * without touching resources again. Every field is filled through color, which turns the
 * platform's ARGB int into Compose's packed sRGB long.
 */
package app.ui.gesture;

import android.content.Context;

/**
 * The system's dynamic tonal palette (API 31 and above), as packed Compose colors: a-e neutral
 * 99, 95, 90, 20, 10; f-j neutral variant 90, 80, 60, 50, 30; k-q primary 100, 90, 80, 40, 30, 20,
 * 10; r-x secondary in the same tones; y-E tertiary in the same tones.
 */
public final class DynamicColorScheme {
    public final long a, b, c, d, e;
    public final long f, g, h, i, j;
    public final long k, l, m, n, o, p, q;
    /**
     * Each accent group runs from tone 0 to tone 900 of its own system palette, with seven fields
     * per group.
     */
    public final long r, s, t, u, v, w, x;
    public final long y, z, A, B, C, D, E;

    /**
     * Every field is assigned exactly once here, in the order of the declarations. The context is
     * only read and is not stored.
     */
    public DynamicColorScheme(Context context) {
        a = color(context, android.R.color.system_neutral1_10);
        b = color(context, android.R.color.system_neutral1_50);
        c = color(context, android.R.color.system_neutral1_100);
        d = color(context, android.R.color.system_neutral1_800);
        e = color(context, android.R.color.system_neutral1_900);
        f = color(context, android.R.color.system_neutral2_100);
        g = color(context, android.R.color.system_neutral2_200);
        h = color(context, android.R.color.system_neutral2_400);
        i = color(context, android.R.color.system_neutral2_500);
        j = color(context, android.R.color.system_neutral2_700);
        k = color(context, android.R.color.system_accent1_0);
        l = color(context, android.R.color.system_accent1_100);
        m = color(context, android.R.color.system_accent1_200);
        n = color(context, android.R.color.system_accent1_600);
        o = color(context, android.R.color.system_accent1_700);
        p = color(context, android.R.color.system_accent1_800);
        q = color(context, android.R.color.system_accent1_900);
        r = color(context, android.R.color.system_accent2_0);
        s = color(context, android.R.color.system_accent2_100);
        t = color(context, android.R.color.system_accent2_200);
        u = color(context, android.R.color.system_accent2_600);
        v = color(context, android.R.color.system_accent2_700);
        w = color(context, android.R.color.system_accent2_800);
        x = color(context, android.R.color.system_accent2_900);
        y = color(context, android.R.color.system_accent3_0);
        z = color(context, android.R.color.system_accent3_100);
        A = color(context, android.R.color.system_accent3_200);
        B = color(context, android.R.color.system_accent3_600);
        C = color(context, android.R.color.system_accent3_700);
        D = color(context, android.R.color.system_accent3_800);
        E = color(context, android.R.color.system_accent3_900);
    }

    /** A system color as a packed Compose color (sRGB: the ARGB value in the high 32 bits). */
    private static long color(Context context, int id) {
        // The int is widened to long with sign extension, but the shift pushes the extended bits
        // out. For opaque black, 0xFF000000 widens to 0xFFFFFFFFFF000000 and shifts to
        // 0xFF00000000000000: the ARGB value sits in the high half with zeros below, which Compose
        // reads as an sRGB colour.
        return ((long) context.getColor(id)) << 32;
    }
}
