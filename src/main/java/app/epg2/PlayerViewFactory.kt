/*
 * Builds a clipping frame that holds a PlayerView bound to the given ExoPlayer. Each call inflates
 * a new view with the controller disabled and focus blocked. The resize mode comes from the crop
 * and stretch flags.
 */
package app.epg2

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import app.R
import app.player.applySavedCaptionSize

internal class PlayerViewFactory(
    private val radius: Float,
    private val cropToFill: Boolean,
    private val stretchToFill: Boolean,
    private val player: ExoPlayer,
) : (Context) -> ViewGroup {

    override fun invoke(ctx: Context): ViewGroup {
        val root = FrameLayout(ctx).apply {
            // Clipping keeps the inflated player inside the frame's bounds.
            clipChildren = true
            clipToPadding = true
            Defaults.applyRadius(this, radius)
        }
        val playerView = LayoutInflater.from(ctx)
            .inflate(R.layout.epg_player_view, root, false) as PlayerView
        playerView.setUseController(false)
        playerView.setControllerAutoShow(false)
        // Blocking focus here and on the view itself keeps key and D-pad navigation on the
        // surrounding UI instead of the player.
        playerView.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
        playerView.isFocusable = false
        playerView.isFocusableInTouchMode = false
        // FIT only when neither flag is set; crop selects ZOOM, stretch alone selects FILL.
        playerView.resizeMode =
            if (!cropToFill && !stretchToFill) AspectRatioFrameLayout.RESIZE_MODE_FIT
            else if (cropToFill) AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            else AspectRatioFrameLayout.RESIZE_MODE_FILL
        // On player reset, the last frame is dropped, and the black shutter shows until new video
        // renders.
        playerView.setKeepContentOnPlayerReset(false)
        playerView.setShutterBackgroundColor(Color.BLACK)
        // Saved caption sizing is applied before the player is attached.
        applySavedCaptionSize(playerView)
        playerView.player = player
        // MATCH_PARENT makes the player fill the clipped frame, so the resize mode decides how
        // video fits.
        root.addView(
            playerView,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        return root
    }

}
