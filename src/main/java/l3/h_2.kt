package l3

/** coil's ImageRequest under the name the image loader copies use. */
typealias h_2 = coil.request.ImageRequest
