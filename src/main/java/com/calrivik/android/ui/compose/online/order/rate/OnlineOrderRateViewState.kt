/*
 * Holds everything the rating screen draws. The ViewModel replaces it with modified copies and
 * never mutates it.
 */
package com.calrivik.android.ui.compose.online.order.rate

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.ui.base.State

data class OnlineOrderRateViewState(
    val isLoading: Boolean = false,
    val isShowBottomSheet: Boolean = false,
    val rate: Float? = null,
    val formattedAddress: String = "",
    val createdAt: String = "",
    val totalStr: String = "",
    val orderId: String = "",
    val friendlyMessage: FriendlyMessage? = null,
    val showFail: Boolean = false,
) : State {
    /**
     * False for a null or zero rate. A rate of 0.5f already enables the button, because only rate
     * > 0 is checked.
     */
    val isSendRateButtonEnabled: Boolean get() = rate != null && rate > 0
}
