@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package graphics

import android.graphics.Bitmap
import coil.util.VALID_TRANSFORMATION_CONFIGS

/** The bitmap configs that image transformations accept, as the image loader lists them. */
object BitmapConfigs {
    @JvmField
    val configs: Array<Bitmap.Config> = VALID_TRANSFORMATION_CONFIGS
}
