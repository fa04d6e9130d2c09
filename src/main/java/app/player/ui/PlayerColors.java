/*
 * Holds nine color values, each computed once when the class initializes by passing a long literal
 * to H_2.d; the class is abstract, so callers read the static fields rather than creating an
 * instance.
 */
package app.player.ui;

import b0.H_2;

// Fixed ARGB colors used by the player screens
public abstract class PlayerColors {
    public static final long controlsBackground = H_2.d(4278322711L);
    public static final long iconTint = H_2.d(4279179050L);
    public static final long sliderActive = H_2.d(4279455306L);
    public static final long sliderInactive = H_2.d(4279548070L);
    public static final long bufferedTrack = H_2.d(4281193663L);
    public static final long progressTrack = H_2.d(4284410580L);
    public static final long tintDark = H_2.d(4288280292L);
    public static final long tintMid = H_2.d(4291941851L);
    public static final long tintLight = H_2.d(4288455599L);
}
