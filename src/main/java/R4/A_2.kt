package R4

import kotlin.coroutines.CoroutineContext

/** The part of a flow collector that the emission check in app.ui2.DispatchLambda reaches: the context it collects in (y). */
class A_2(@JvmField val y: CoroutineContext)
