package com.calrivik.android.ui.compose.online.order.rate

/**
 * The state changes of the rate request, shared by its collectors.
 */
internal object OnlineOrderRateReducer {
    val showLoadingState: (OnlineOrderRateViewState) -> OnlineOrderRateViewState = {
        it.copy(isLoading = true)
    }

    val resetState: (OnlineOrderRateViewState) -> OnlineOrderRateViewState = {
        it.copy(isLoading = false)
    }

    /**
     * A sent rate ends the loading and opens the thank-you sheet.
     */
    val showBottomSheetState: (OnlineOrderRateViewState) -> OnlineOrderRateViewState = {
        it.copy(isLoading = false, isShowBottomSheet = true)
    }
}
