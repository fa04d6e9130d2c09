package app.ui2

import kotlin.coroutines.CoroutineContext

/** The part of a flow collector that the emission check in app.ui2.DispatchLambda reaches: the context it collects in (y). */
class FlowCollectorContext(@JvmField val y: CoroutineContext)
