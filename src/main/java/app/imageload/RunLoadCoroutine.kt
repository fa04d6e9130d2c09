@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.imageload

import app.imageload.k_2
import coil.request.ImageRequest

/** Executes [request] on this loader with request type 1. */
suspend fun k_2.runLoadCoroutine(request: ImageRequest): Any? {
	// The loader is passed as the first argument to k_2.a.
	return k_2.a(this, request, 1)
}
