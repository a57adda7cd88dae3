/*
 * Holds every argument of one A101AsyncImage call and replays it as a parameterless composable, so
 * the call can be passed wherever an @Composable () -> Unit is expected. All fields are read-only
 * and set once at construction, so every invocation draws with the same values, and different
 * inputs need a new instance.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter

/**
 * Re-runs [A101AsyncImage] with the arguments it was first called with.
 */
class AsyncImageLambda(
    private val url: String?,
    private val modifier: Modifier,
    private val contentDescription: String?,
    private val placeholderResId: Int?,
    private val errorResId: Int?,
    private val fallbackResId: Int?,
    private val onLoading: ((AsyncImagePainter.State.Loading) -> Unit)?,
    private val onSuccess: ((AsyncImagePainter.State.Success) -> Unit)?,
    private val onError: ((AsyncImagePainter.State.Error) -> Unit)?,
    private val alignment: Alignment,
    private val contentScale: ContentScale,
    private val alpha: Float,
    private val colorFilter: ColorFilter?,
    private val filterQuality: FilterQuality
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        // Each stored field goes to the parameter of the same name without any change, so the
        // result matches a direct call made with those arguments.
        A101AsyncImage(
            url = url,
            modifier = modifier,
            contentDescription = contentDescription,
            placeholderResId = placeholderResId,
            errorResId = errorResId,
            fallbackResId = fallbackResId,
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
}
