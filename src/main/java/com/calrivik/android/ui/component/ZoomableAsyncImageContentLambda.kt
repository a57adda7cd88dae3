/*
 * Captures every argument of A101ZoomableAsyncImage in an object, so the image content can be
 * passed as a @Composable () -> Unit value. Invoking it renders the image with exactly the
 * captured values.
 */
package com.calrivik.android.ui.component

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter

/**
 * All fields are read-only and forwarded unchanged under the same parameter names, including the
 * nullable painters and state callbacks.
 */
internal class ZoomableAsyncImageContentLambda(
    private val model: Any?,
    private val contentDescription: String?,
    private val lazyListState: LazyListState,
    private val modifier: Modifier,
    private val minScale: Float,
    private val maxScale: Float,
    private val placeholder: Painter?,
    private val enabled: Boolean,
    private val errorPainter: Painter?,
    private val fallbackPainter: Painter?,
    private val contentScale: ContentScale,
    private val onSuccess: ((AsyncImagePainter.State) -> Unit)?,
    private val onError: ((AsyncImagePainter.State?) -> Unit)?,
    private val onLoading: ((AsyncImagePainter.State?) -> Unit)?,
) : @Composable () -> Unit {
    /**
     * Because the values are fixed at construction, this object does not follow later changes to
     * them; different arguments need a new instance.
     */
    @Composable
    override fun invoke() {
        A101ZoomableAsyncImage(
            model = model,
            contentDescription = contentDescription,
            lazyListState = lazyListState,
            modifier = modifier,
            minScale = minScale,
            maxScale = maxScale,
            placeholder = placeholder,
            enabled = enabled,
            errorPainter = errorPainter,
            fallbackPainter = fallbackPainter,
            contentScale = contentScale,
            onSuccess = onSuccess,
            onError = onError,
            onLoading = onLoading,
        )
    }
}
