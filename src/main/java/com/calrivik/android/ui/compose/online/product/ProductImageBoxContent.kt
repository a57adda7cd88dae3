/*
 * Composable that fills the screen with a white box holding a full-size image pager for the
 * selected variant; the pager's back action dismisses the image dialog.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import kotlinx.collections.immutable.toImmutableList

@Composable
internal fun ProductImageBoxContent(
    viewState: OnlineProductDetailViewState,
    onEvent: (OnlineProductDetailEvent) -> Unit,
) {
    Box(modifier = Modifier
        .fillMaxSize()
        .background(Color.White)) {
        // With no selected variant the pager gets an empty list, and with no selected image it
        // starts at page 0; remember keeps one dismiss handler until onEvent changes.
        LightBoxPager(
            images = (viewState.selectedVariantItem?.productImageUrlList ?: listOf()).toImmutableList(),
            onBackClick = remember(onEvent) { ImageDialogDismissHandler(onEvent) },
            modifier = Modifier.fillMaxSize(),
            initialPage = viewState.selectedProductImage ?: 0,
        )
    }
}
