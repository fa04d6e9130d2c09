package m3

/** coil's Size under the name the image loader copies use. */
typealias h_2 = coil.size.Size
