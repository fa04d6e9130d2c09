@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.imageload

import coil.RealImageLoader
import coil.request.ImageRequest

/** Executes [request] on this loader with request type 1. */
suspend fun RealImageLoader.runLoadCoroutine(request: ImageRequest): Any? {
	// The loader is passed as the first argument to RealImageLoader.a.
	return RealImageLoader.a(this, request, 1)
}
