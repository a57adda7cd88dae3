/*
 * Content slot for a Coil SubcomposeAsyncImage that maps the painter's load state to callbacks and
 * UI. On each composition it reads the painter state and reports Error, Loading or Success through
 * onFailure, loadingContent or onSuccess. It shows a centered 80 dp spinner while loading or after
 * an error, and the loaded image otherwise.
 */
package com.calrivik.android.ui.compose.story

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImagePainter
import coil.compose.SubcomposeAsyncImageContent
import coil.compose.SubcomposeAsyncImageScope

internal class SnapImageContent(
    private val imageUrl: String,
    private val onFailure: () -> Unit,
    private val loadingContent: @Composable () -> Unit,
    private val onSuccess: () -> Unit
) : @Composable (SubcomposeAsyncImageScope) -> Unit {

    @Composable
    override fun invoke(p1: SubcomposeAsyncImageScope) = with(p1) {
        val state = painter.state
        val context = LocalContext.current
        // Copies the painter's existing request but replaces its data with imageUrl, so the rest
        // of the request settings carry over.
        val imageRequest = painter.request.newBuilder(context)
            .data(imageUrl)
            .build()

        // A remember with no keys enqueues the request only on the first composition of this
        // content. Recompositions reuse the stored result instead of enqueuing again.
        val disposable = remember {
            painter.imageLoader.enqueue(imageRequest)
        }

        // These callbacks run inside composition, so each recomposition in the same state calls
        // them again.
        when (state) {
            is AsyncImagePainter.State.Empty -> Unit
            is AsyncImagePainter.State.Error -> {
                onFailure()
            }
            is AsyncImagePainter.State.Loading -> {
                loadingContent()
            }
            is AsyncImagePainter.State.Success -> {
                onSuccess()
            }
        }
        // An Error state shows the spinner too, not the image content.
        if (state is AsyncImagePainter.State.Loading || state is AsyncImagePainter.State.Error) {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
                contentAlignment = Alignment.Center
            ) {
                CircularProgressIndicator(
                    modifier = Modifier
                        .size(80.dp),
                )
            }
        } else {
            SubcomposeAsyncImageContent(
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
