/*
 * Eight packed color values, each what b0.H_2.d returns for a 32-bit hex literal; static
 * initializers run top to bottom, so the static block's extra call, whose result is discarded,
 * runs between accentRed and surfaceDark.
 */
package app.ondemand;

/** Color definitions for the OnDemand system. */
public abstract class OnDemandColors {
    public static final long accentBlue = b0.H_2.d(0xFF08090EL);
    public static final long accentGreen = b0.H_2.d(0xFF0B0D13L);
    public static final long accentOrange = b0.H_2.d(0xFF10131BL);
    public static final long accentPurple = b0.H_2.d(0xFF242833L);
    public static final long accentRed = b0.H_2.d(0xFFE9A825L);

    static {
        b0.H_2.d(0xFFB57B12L);
    }

    public static final long surfaceDark = b0.H_2.d(0xFFF8F7F2L);
    public static final long surfaceLight = b0.H_2.d(0xFF8F929BL);
    public static final long textMuted = b0.H_2.d(0xFF585B64L);
}
