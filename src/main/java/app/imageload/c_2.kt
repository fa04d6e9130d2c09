package app.imageload

/** coil's EventListener under the name the image loader copies use. */
typealias c_2 = coil.EventListener
