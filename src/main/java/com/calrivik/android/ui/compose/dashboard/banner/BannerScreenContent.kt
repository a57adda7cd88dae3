/*
 * Draws the banner screen as a full-size white box holding an image pager built from the state's
 * images, whose back action sends BannerImageDialogDismiss.
 */
package com.calrivik.android.ui.compose.dashboard.banner

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.calrivik.android.ui.compose.online.product.LightBoxPager
import kotlinx.collections.immutable.toImmutableList

@Composable
fun BannerScreenContent(state: BannerScreenViewState, onEvent: (BannerScreenEvent) -> Unit) {
    // Fallback start page, used when the state has no selected banner image.
    val selectedIndex = 0
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White)
    ) {
        // A null image list is passed as an empty list.
        LightBoxPager(
            images = state.images.orEmpty().toImmutableList(),
            onBackClick = { onEvent(BannerScreenEvent.BannerImageDialogDismiss) },
            modifier = Modifier.fillMaxSize(),
            initialPage = state.selectedBannerImage ?: selectedIndex,
        )
    }
}
