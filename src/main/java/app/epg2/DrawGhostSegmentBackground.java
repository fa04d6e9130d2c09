/*
 * Draws the background of a ghost segment from inside a drawBehind block. The DrawScope it is
 * invoked with converts a dp radius into the corner value, and the manual, playing and recording
 * flags choose that radius and the alpha of each layer. A d0.d_2.j call paints a base from
 * $durationMs and $cornerRadius. Two d0.d_2.i calls then lay a three-stop gradient and a two-stop
 * glow over it, all with the same corner.
 */
package app.epg2;

import app.util.DensityUtils;

public final class DrawGhostSegmentBackground extends E4.l_2 implements D4.c_2 {
    public final boolean $isManual;
    public final boolean $isPlaying;
    public final boolean $isRecording;
    public final long $durationMs;
    public final float $cornerRadius;

    public DrawGhostSegmentBackground(boolean z, boolean z2, boolean z3, long j, float f) {
        super(1);
        this.$isManual = z;
        this.$isPlaying = z2;
        this.$isRecording = z3;
        this.$durationMs = j;
        this.$cornerRadius = f;
    }

    @Override
    public final Object j(Object obj) {
        androidx.compose.ui.graphics.drawscope.DrawScope drawScope = (androidx.compose.ui.graphics.drawscope.DrawScope) obj;
        E4.k_2.f("$this$drawBehind", drawScope);
        boolean isPlaying = this.$isPlaying;
        boolean isManual = this.$isManual;
        float radiusDp;
        // Only a segment that is neither manual nor playing gets 6 dp; every other combination
        // gets 3 dp. Both axes of corner receive the same pixel value.
        if (!isManual && !isPlaying) {
            radiusDp = 6;
        } else {
            radiusDp = 3;
        }
        long corner = android.support.v4.media.session.b_2.a(d0.DrawScopes.toPx(drawScope, radiusDp), d0.DrawScopes.toPx(drawScope, radiusDp));
        boolean isRecording = this.$isRecording;
        // Manual is tested first, then playing, and recording picks within each branch. For
        // example, not manual, not playing and recording gives topAlpha 0.2 and glowAlpha 0.16;
        // manual and not recording gives 0.03 and 0.08.
        float topAlpha = isManual ? isRecording ? 0.08F : 0.03F : isPlaying ? isRecording ? 0.1F : 0.02F : isRecording ? 0.2F : 0.13F;
        float glowAlpha = isManual ? isRecording ? 0.18F : 0.08F : isPlaying ? isRecording ? 0.14F : 0.05F : isRecording ? 0.16F : 0.1F;
        d0.d_2.j(drawScope, b0.r_2.c(this.$durationMs, this.$cornerRadius), corner);
        long highlightColor = b0.r_2.c;
        long topColor = b0.r_2.c(highlightColor, topAlpha);
        b0.r_2 top = new b0.r_2(topColor);
        long fadeColor = b0.r_2.f;
        b0.r_2 fade = new b0.r_2(fadeColor);
        // The last gradient stop is a little stronger while recording: alpha 0.07 instead of 0.04.
        long shadeColor = b0.r_2.c(b0.r_2.b, isRecording ? 0.07F : 0.04F);
        d0.d_2.i(drawScope, T3.f_2.D(r4.n_2.y(new b0.r_2[]{top, fade, new b0.r_2(shadeColor)}), 0.0F, 0.0F, 14), 0L, 0L, corner, null, 246);
        long glowColor = b0.r_2.c(highlightColor, glowAlpha);
        d0.d_2.i(drawScope,
                T3.f_2.B(r4.n_2.y(new b0.r_2[]{new b0.r_2(glowColor), new b0.r_2(fadeColor)}),
                f5.l_2.l(DensityUtils.scaledWidth(drawScope, 0.25F), a0.f_2.b(d0.DrawScopes.size(drawScope)) * 0.08F), DensityUtils.scaledWidth(drawScope, 0.9F), 8), 0L, 0L, corner, null, 246);
        return q4.m_2.a;
    }
}
