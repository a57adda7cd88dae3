/*
 * Has no fields, so each method depends only on its argument. The view-state methods never change
 * the state they receive; they return an updated copy, and the caller decides when it replaces the
 * current state.
 */
package com.calrivik.android.ui.compose.online.landing

import androidx.navigation.NavArgumentBuilder
import androidx.navigation.NavDeepLinkDslBuilder
import androidx.navigation.NavType
import com.calrivik.android.navigation.deeplink.LANDING_PAGE_SCHEME

import com.calrivik.android.data.remote.model.output.superapp.LandingItem
import com.calrivik.android.ui.compose.online.addtobasket.AddToBasketEvent

/** Navigation builders, list keys, empty callbacks and view state updates of the online landing screen. */
class LandingStateReducer {
    /**
     * Sets the argument's type to NavType.StringType inside a navigation argument builder block.
     */
    fun stringArgument(builder: NavArgumentBuilder) {
        builder.type = NavType.StringType
    }

    /**
     * Matches URIs made of LANDING_PAGE_SCHEME followed directly by text that is captured into the
     * seo_url argument. The placeholder name has to match the declared argument name for the value
     * to be extracted.
     */
    fun landingDeepLink(builder: NavDeepLinkDslBuilder) {
        builder.uriPattern = "${LANDING_PAGE_SCHEME}{seo_url}"
    }

    /**
     * Uses the item's entryId as its key; two items that share an entryId get the same key.
     */
    fun entryId(item: LandingItem) = item.entryId

    /**
     * These no-op handlers accept a value and discard it, for callback slots that must be filled
     * but need no action.
     */
    fun ignoreString(value: String) {
    }

    fun ignoreSecondString(value: String) {
    }

    fun ignoreThirdString(value: String) {
    }

    fun ignoreEvent(event: OnlineLandingEvent) {
    }

    fun ignoreBasketEvent(event: AddToBasketEvent) {
    }

    /**
     * startLoading gives the same result, as do hideLoading and stopLoading, and clearSignInDialog
     * and hideSignInDialog.
     */
    fun setLoading(state: OnlineLandingViewState): OnlineLandingViewState =
        state.copy(isLoading = true)

    fun clearSignInDialog(state: OnlineLandingViewState): OnlineLandingViewState =
        state.copy(showSignInDialog = false)

    /**
     * Resets the failure flag and friendlyMessage in a single copy.
     */
    fun clearFail(state: OnlineLandingViewState): OnlineLandingViewState =
        state.copy(isShowFail = false, friendlyMessage = null)

    fun showSignInDialog(state: OnlineLandingViewState): OnlineLandingViewState =
        state.copy(showSignInDialog = true)

    fun hideSignInDialog(state: OnlineLandingViewState): OnlineLandingViewState =
        state.copy(showSignInDialog = false)

    fun hideLoading(state: OnlineLandingViewState): OnlineLandingViewState =
        state.copy(isLoading = false)

    fun stopLoading(state: OnlineLandingViewState): OnlineLandingViewState =
        state.copy(isLoading = false)

    fun startLoading(state: OnlineLandingViewState): OnlineLandingViewState =
        state.copy(isLoading = true)
}
