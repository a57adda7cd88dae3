/*
 * Prepares the basket screen. It first clears the session's installment count, then posts
 * default-parameter, screen and default-parameter Firebase events to the view model in that order.
 */
package com.calrivik.android.ui.compose.online.basket

import com.calrivik.android.data.util.Session

class OnlineBasketInitializer(
    private val viewModel: OnlineBasketViewModel
) {

    fun initialize() {
        Session.installmentCount = null

        viewModel.setEvent(OnlineBasketEvent.FirebaseDefaultEventParameters)
        viewModel.setEvent(OnlineBasketEvent.FirebaseSendScreenEvent)
        viewModel.setEvent(OnlineBasketEvent.FirebaseDefaultEventParameters)
    }

}
