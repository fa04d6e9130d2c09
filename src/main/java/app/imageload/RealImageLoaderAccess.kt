@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE", "EXPOSED_PARAMETER_TYPE")

package app.imageload

import coil.RealImageLoader
import coil.intercept.Interceptor
import coil.intercept.RealInterceptorChain
import coil.request.ImageRequest
import coil.request.ImageResult
import java.lang.invoke.MethodHandle
import java.lang.invoke.MethodHandles
import java.lang.invoke.MethodType
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/*
 * RealImageLoader keeps its interceptor list and executeMain private; coil reaches them from its own lambdas
 * through the loader's access bridges, whose JVM names Kotlin source cannot spell, so the copies reach the
 * same bridges through method handles.
 */
private val GET_INTERCEPTORS: MethodHandle = MethodHandles.publicLookup().findStatic(RealImageLoader::class.java,
    "access\$getInterceptors\$p", MethodType.methodType(List::class.java, RealImageLoader::class.java))

private val EXECUTE_MAIN: MethodHandle = MethodHandles.publicLookup().findStatic(RealImageLoader::class.java,
    "access\$executeMain", MethodType.methodType(Any::class.java, RealImageLoader::class.java, ImageRequest::class.java,
        Int::class.javaPrimitiveType, Continuation::class.java))

/** The loader's interceptors (the registry's, then the engine interceptor). */
@Suppress("UNCHECKED_CAST")
internal val RealImageLoader.e: List<Interceptor>
    get() = GET_INTERCEPTORS.invokeWithArguments(this) as List<Interceptor>

/** RealImageLoader.executeMain(request, type). */
suspend fun RealImageLoader.Companion.a(loader: RealImageLoader, request: ImageRequest, type: Int): Any? =
    suspendCoroutineUninterceptedOrReturn { continuation -> EXECUTE_MAIN.invokeWithArguments(loader, request, type, continuation) }

/** RealInterceptorChain.proceed(request). */
internal suspend fun RealInterceptorChain.b(request: ImageRequest): ImageResult = proceed(request)
