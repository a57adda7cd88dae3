/*
 * Function object that sends the image-dialog-dismiss event to the given handler when called.
 */
package com.calrivik.android.ui.compose.online.product

internal class ProductImageDialogDismissLambda(private val onEvent: (OnlineProductDetailEvent) -> Unit) :
    () -> Unit {
    override fun invoke() {
        onEvent(OnlineProductDetailEvent.ProductImageDialogDismiss)
    }
}
