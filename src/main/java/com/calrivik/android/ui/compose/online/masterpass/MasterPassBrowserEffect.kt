/*
 * One-off effects of the MasterPass browser screen: leaving after a failure with an optional
 * message, finishing payment with a token, or going back.
 */
package com.calrivik.android.ui.compose.online.masterpass

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.base.Effect

sealed interface MasterPassBrowserEffect : Effect {
    data class NavigateBackWithFail(val friendlyMessage: FriendlyMessage? = null) :
        MasterPassBrowserEffect

    data class PaymentFinished(val token: String) : MasterPassBrowserEffect

    data object Back : MasterPassBrowserEffect
}
