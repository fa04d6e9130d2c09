@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.imageload

import coil.RealImageLoader
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import coil.request.ImageRequest

/** Starts [runLoadCoroutine] on the immediate main dispatcher and waits for its result. */
suspend fun RealImageLoader.launchRequestCoroutine(scope: CoroutineScope, request: ImageRequest): Any? {
	// Main.immediate starts at once when already on the main thread.
	val job = scope.async(Dispatchers.Main.immediate) { runLoadCoroutine(request) }
	// await rethrows any failure from the load.
	return job.await()
}
