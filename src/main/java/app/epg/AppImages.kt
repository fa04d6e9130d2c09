package app.epg

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.SubcomposeAsyncImage
import coil.request.ImageRequest

/**
 * An image loaded from url (see AppUtils.loadImage). The placeholder shows while it loads, and also
 * when loading fails if placeholderOnError is set; crossfade fades the loaded image in.
 */
@Composable
fun LoadImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier,
    contentScale: ContentScale,
    crossfade: Boolean = false,
    placeholderOnError: Boolean = false,
    placeholder: @Composable () -> Unit,
) {
    val request = ImageRequest.Builder(LocalContext.current).data(url).crossfade(crossfade).build()
    SubcomposeAsyncImage(
        model = request,
        contentDescription = contentDescription,
        modifier = modifier,
        contentScale = contentScale,
        loading = { placeholder() },
        error = { if (placeholderOnError) placeholder() },
    )
}
