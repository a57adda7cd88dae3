/*
 * Holds shared no-op callbacks and state transforms, each returning an altered copy of
 * OnlineHomeViewState.
 */
package com.calrivik.android.ui.compose.online.home

import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

object OnlineHomeReducer {
/**
 * These callbacks discard their argument, giving callers a ready lambda wherever an event must be
 * ignored.
 */
val ignoreFirstString: (String) -> Unit = { }
val ignoreSecondString: (String) -> Unit = { }
val ignoreThirdString: (String) -> Unit = { }
val ignoreFourthString: (String) -> Unit = { }
val ignoreFifthString: (String) -> Unit = { }
val ignoreSixthString: (String) -> Unit = { }
val ignoreLandingDetail: (LandingDetailItem) -> Unit = { }
val ignoreOnlineHomeEvent: (OnlineHomeEvent) -> Unit = { }
val ignoreAddToBasketEvent: (AddToBasketEvent) -> Unit = { }

/**
 * Sepet durumunu sıfırlar.
 */
val resetState: OnlineHomeViewState.() -> OnlineHomeViewState = {
    copy(removedItems = null, price = "", qty = 0, quantityMap = emptyMap())
}
/**
 * showLoading and hideLoading change nothing but the loading flag.
 */
val showLoading: OnlineHomeViewState.() -> OnlineHomeViewState = { copy(loading = true) }
val hideLoading: OnlineHomeViewState.() -> OnlineHomeViewState = { copy(loading = false) }

/**
 * This and clearContentState only hide the basket popup, while setFlagState shows it.
 */
val clearErrorState: OnlineHomeViewState.() -> OnlineHomeViewState = { copy(showBasketPopup = false) }
val clearContentState: OnlineHomeViewState.() -> OnlineHomeViewState = { copy(showBasketPopup = false) }
/**
 * Hides the failure view and drops the friendly message, leaving all other fields as they are.
 */
val clearAllState: OnlineHomeViewState.() -> OnlineHomeViewState = {
    copy(showFail = false, friendlyMessage = null)
}
val setFlagState: OnlineHomeViewState.() -> OnlineHomeViewState = { copy(showBasketPopup = true) }
/**
 * clearDialogState and clearBannerState only set loading to false, as hideLoading does, while
 * resetSecondState sets it to true.
 */
val clearDialogState: OnlineHomeViewState.() -> OnlineHomeViewState = { copy(loading = false) }
val clearBannerState: OnlineHomeViewState.() -> OnlineHomeViewState = { copy(loading = false) }
val resetSecondState: OnlineHomeViewState.() -> OnlineHomeViewState = { copy(loading = true) }
}
