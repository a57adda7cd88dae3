/*
 * Loads an image from a URL string with Coil and draws it, showing local drawable resources while
 * the request is loading, when it fails, or when there is no URL. The URL goes into an
 * ImageRequest with a crossfade, and each optional resource id becomes its own painter. The
 * request, the painters, the caller's callbacks and the drawing options are all handed to Coil's
 * AsyncImage.
 */
package com.calrivik.android.core.designsystem.component

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.DefaultAlpha
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.compose.AsyncImage
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

@Composable
fun A101AsyncImage(
    url: String?,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    @DrawableRes placeholderResId: Int? = null,
    @DrawableRes errorResId: Int? = null,
    // Falls back to the error image unless given
    @DrawableRes fallbackResId: Int? = errorResId,
    onLoading: ((AsyncImagePainter.State.Loading) -> Unit)? = null,
    onSuccess: ((AsyncImagePainter.State.Success) -> Unit)? = null,
    onError: ((AsyncImagePainter.State.Error) -> Unit)? = null,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = DefaultAlpha,
    colorFilter: ColorFilter? = null,
    filterQuality: FilterQuality = DrawScope.DefaultFilterQuality
) {
    // The request builder needs an Android context, which is read from the composition.
    val context = LocalContext.current

    // A null url still builds a request, and Coil then treats the data as null and shows the
    // fallback painter rather than the error one.
    val data = ImageRequest.Builder(context)
        .data(url)
        .crossfade(true)
        .build()

    // A null resource id yields no painter, so Coil draws nothing in that state. Using the main
    // image's content scale keeps each of these images scaled the same way.
    val placeholderPainter = placeholderResId?.let {
        rememberAsyncImagePainter(
            model = it,
            contentScale = contentScale
        )
    }
    val errorPainter = errorResId?.let {
        rememberAsyncImagePainter(
            model = it,
            contentScale = contentScale
        )
    }
    val fallbackPainter = fallbackResId?.let {
        rememberAsyncImagePainter(
            model = it,
            contentScale = contentScale
        )
    }

    AsyncImage(
        model = data,
        contentDescription = contentDescription,
        modifier = modifier,
        placeholder = placeholderPainter,
        error = errorPainter,
        fallback = fallbackPainter,
        onLoading = onLoading,
        onSuccess = onSuccess,
        onError = onError,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        filterQuality = filterQuality
    )
}
