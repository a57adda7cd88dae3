/*
 * Draws one lightbox pager page as a zoomable image of imagePaths[page], fitted inside the full
 * page. The no-product drawable is used as both placeholder and fallback.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.request.ImageRequest
import com.calrivik.android.R
import com.calrivik.android.ui.component.A101ZoomableAsyncImage
import java.io.File
import kotlinx.collections.immutable.ImmutableList

@Composable
fun PagerScope.LightBoxPagerItemContent(
    useLocalFile: Boolean,
    imagePaths: ImmutableList<String>,
    lazyListState: LazyListState,
    page: Int,
) {
        // page must be a valid index into imagePaths, or the lookup throws
        // IndexOutOfBoundsException. Without useLocalFile the path string itself is the model.
        // With it, the path is wrapped in a File inside a Coil ImageRequest with crossfade.
        A101ZoomableAsyncImage(
            model = if(!useLocalFile)
                imagePaths[page] else
                ImageRequest.Builder(LocalContext.current).data(File(imagePaths[page])).crossfade(enable = true).build(),
            lazyState = lazyListState,
            modifier = Modifier.fillMaxSize(),
            contentDescription = null,
            placeholder = painterResource(R.drawable.no_product_main),
            fallback = painterResource(R.drawable.no_product_main),
            contentScale = ContentScale.Fit,
        )
}
