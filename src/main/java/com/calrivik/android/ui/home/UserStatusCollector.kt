/*
 * Signed-in users on the "SLOT" channel get address and order subscriptions, and every other
 * status asks for the user's coordinate.
 */
package com.calrivik.android.ui.home

import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.GetUserStatusUseCase

internal suspend fun HomeViewModel.`collectUserStatus`(userStatus: GetUserStatusUseCase.GetUserStatusState) {
    when (userStatus) {
        GetUserStatusUseCase.GetUserStatusState.SignedIn -> {
            // On any other channel, a signed-in user starts nothing; the three calls run in this
            // order.
            if (Session.channel == "SLOT") {
                getSelectedAddress()
                subscribeAddressList()
                subscribeActiveOrders()
            }
        }
        else -> setEffect(RequestUserCoordinateEffectLambda)
    }
}
