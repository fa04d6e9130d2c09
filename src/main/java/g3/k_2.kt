@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE")

package g3

/** coil's RealInterceptorChain under the name the image loader copies use. */
typealias k_2 = coil.intercept.RealInterceptorChain
