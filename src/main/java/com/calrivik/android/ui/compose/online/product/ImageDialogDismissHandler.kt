/*
 * Function object that reports that the product image dialog was dismissed, through the given
 * event handler.
 */
package com.calrivik.android.ui.compose.online.product

internal class ImageDialogDismissHandler(private val onEvent: (OnlineProductDetailEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onEvent(OnlineProductDetailEvent.ProductImageDialogDismiss)
    }
}
