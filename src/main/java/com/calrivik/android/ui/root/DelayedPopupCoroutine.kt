package com.calrivik.android.ui.root

import com.calrivik.android.common.extensions.handler

/**
 * 250 ms sonra showPopup degerine gore ShowPopupUserId efekti
 * yayinlayan suspend lambda.
 *
 * Giris:  showPopup (Boolean), viewModel (RootViewModel)
 * Cikis:  — (yan etkili: delay + Effect)
 */
suspend fun RootViewModel.DelayedPopupGateCallbackAction(showPopup: Boolean) {
    // showPopup is checked inside the block, so false still runs the handler but emits nothing.
    handler(250) {
        if (showPopup) {
            setEffect(ShowPopupUserIdLambda)
        }
    }
}
