/*
 * A closed set of one-shot events the home screen emits, each implementing Effect. The data
 * objects carry nothing, while the classes carry ids, links, categories, orders or errors for the
 * handler to act on.
 */
package com.calrivik.android.ui.home

import android.net.Uri
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Category
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.ui.base.Effect

sealed class HomeEffect : Effect {
    data object ShowLoginPopup : HomeEffect()
    /**
     * Both title and message may be null, so whoever shows the failure must supply its own
     * fallback text.
     */
    class ShowFail(val title: String?, val message: String?) : HomeEffect()

    data object NavigateToDashboard : HomeEffect()
    data object NavigateToOnline : HomeEffect()
    data object NavigateToA101Hadi : HomeEffect()
    data class GoToNote(val id: String, val isAssorted: Boolean) : HomeEffect()
    data object ShowAddressPopup : HomeEffect()
    class ShowError(val throwable: Throwable?) : HomeEffect()
    data object GoToSignIn : HomeEffect()
    data object GoToProfile : HomeEffect()
    data object GoToSelectAddress : HomeEffect()

    /**
     * This is a plain class holding an Array, so two instances are equal only if they are the same
     * object, unlike the data classes here.
     */
    class GoToCategory(val id: String, val list: Array<Category>) : HomeEffect()
    class GoToSeeAllCategory(val uri: Uri) : HomeEffect()

    data class GoToProductDetail(val id: String, val recommendedCode: String?) : HomeEffect()
    data class GoToRecommendation(val url: String) : HomeEffect()

    /**
     * Carries the full AddressOutput, so the popup handler receives the address itself.
     */
    data class ShowNeedUpdateAddressPopup(val addressOutput: AddressOutput) : HomeEffect()

    class GoToCampaignProductList(val deeplink: String?) : HomeEffect()

    class GoToDeeplink(val list: Array<Category>) : HomeEffect()

    /**
     * Only delivery is required; date and hour may be null.
     */
    class GoToSlot(val date: String?, val hour: String?, val delivery: String) : HomeEffect()

    class GoToOrderDetail(val orderId: String) : HomeEffect()
    class GoToOrderTracking(val order: Order) : HomeEffect()
    class GoToOrderRate(val order: Order) : HomeEffect()
    data object RequestUserCoordinate : HomeEffect()
    data object GoToMap : HomeEffect()

}
