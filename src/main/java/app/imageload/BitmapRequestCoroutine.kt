@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.imageload

import coil.EventListener
import coil.RealImageLoader
import android.graphics.Bitmap

/**
 * Passes [request] through a chain built from this loader's list, starting at index 0.
 * The chain is told whether a [bitmap] is present.
 */
internal suspend fun RealImageLoader.bitmapRequestCoroutine(
	request: coil.request.ImageRequest,
	size: coil.size.Size,
	listener: EventListener,
	bitmap: Bitmap?
): Any? {
	val rawInput = e
	// Only the presence of the bitmap reaches the chain.
	val hasLeafRef = bitmap != null

	// The request appears twice; index 0 starts at the first entry.
	return coil.intercept.RealInterceptorChain(
		request,
		rawInput,
		0,
		request,
		size,
		listener,
		hasLeafRef,
	).b(request)
}
