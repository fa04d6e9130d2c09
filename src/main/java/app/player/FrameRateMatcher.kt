/*
 * Measures the frame rate an ExoPlayer actually renders by sampling its decoder's cumulative
 * rendered-frame count every 1.5 s, and writes the result into a Compose state. The loop runs
 * until its coroutine is cancelled at delay.
 */
package app.player

import android.os.SystemClock
import androidx.compose.runtime.MutableState
import androidx.media3.exoplayer.ExoPlayer
import kotlinx.coroutines.delay

internal suspend fun matchFrameRate(
    player: ExoPlayer,
    refreshRateState: MutableState<Float?>,
) {
    // Sliding-window estimator. The rendered frame counter is cumulative, so we
    // measure the delta across a window instead of using the raw value.
    var prevFrames: Int? = null
    var prevTimeMs = SystemClock.elapsedRealtime()

    // Sample every 1500 ms.
    while (true) {
        delay(1500L)
        val nowMs = SystemClock.elapsedRealtime()
        val counters = player.videoDecoderCounters
        counters?.ensureUpdated()
        val currentFrames = counters?.renderedOutputBufferCount
        // The first sample, a missing counter or a paused player only refresh the baseline below,
        // so no rate is published for that window.
        if (player.isPlaying && currentFrames != null && prevFrames != null && currentFrames >= prevFrames) {
            val deltaFrames = (currentFrames - prevFrames).toInt()
            val deltaTimeMs = nowMs - prevTimeMs
            if (deltaFrames > 0 && deltaTimeMs > 0) {
                val measuredFps = deltaFrames * 1000f / deltaTimeMs
                val matched = if (measuredFps in 8f..144f) {
                    val closest = SUPPORTED_FRAME_RATES.minByOrNull { kotlin.math.abs(it - measuredFps) }
                    // Example: 44 frames in 1500 ms gives 29.33 fps, and the nearest entry is
                    // 29.97 (0.64 away), so 29.97 is published; rates outside 8..144 leave the
                    // state unchanged.
                    closest?.takeIf { kotlin.math.abs(it - measuredFps) <= 1.25f } ?: measuredFps
                } else {
                    null
                }
                if (matched != null) refreshRateState.value = matched
            }
        }
        // Counter went backwards -> reset state
        if (currentFrames != null && prevFrames != null && currentFrames < prevFrames) {
            refreshRateState.value = null
        }
        prevFrames = currentFrames
        prevTimeMs = nowMs
    }
}
