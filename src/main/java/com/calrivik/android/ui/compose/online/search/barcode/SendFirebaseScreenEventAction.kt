/*
 * Tells the view model to send the screen event.
 */
package com.calrivik.android.ui.compose.online.search.barcode

internal suspend fun SendFirebaseScreenEventAction(viewModel: OnlineBarcodeViewModel) {
    viewModel.setEvent(OnlineBarcodeEvent.SendFirebaseScreenEvent)
}
