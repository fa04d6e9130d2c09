package images

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImage

/** Loads and shows an image from a URL or other model, as the home rows draw channel logos. */
object ActionSheet {
    @JvmStatic
    @Composable
    fun a(
        model: Any?,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        placeholder: Painter? = null,
        contentScale: ContentScale = ContentScale.Fit,
    ) {
        AsyncImage(
            model = model,
            contentDescription = contentDescription,
            modifier = modifier,
            placeholder = placeholder,
            contentScale = contentScale,
        )
    }
}
