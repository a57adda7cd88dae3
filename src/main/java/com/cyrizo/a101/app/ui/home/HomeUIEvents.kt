/*
 * Defines the events the home screen can raise as a sealed set of UIEvent types. Singleton objects
 * are navigation requests that need no data, while the classes carry the payload the target screen
 * or dialog needs, such as a product, campaign, consent versions or year summary.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.base.arch.UIEvent
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.model.ShoppingHistoryItem
import com.cyrizo.a101.app.data.model.YearSummaryPayload
import com.cyrizo.a101.app.data.model.home.ConsentVersionsResponsePayload
import com.cyrizo.a101.app.data.model.home.ProductItems
import com.cyrizo.a101.app.data.model.home.UserLoginCountResponsePayload

/**
 * Because the interface is sealed, a `when` over HomeUIEvents can be exhaustive, so adding a case
 * makes such handlers fail to compile until they cover it.
 */
sealed interface HomeUIEvents : UIEvent {
    object NavigateToSurvey : HomeUIEvents
    object NavigateToPersonalInfo : HomeUIEvents
    object NavigateToCommunicationPreferences : HomeUIEvents
    object NavigateToSettings : HomeUIEvents
    object NavigateToMepProductList : HomeUIEvents
    object NavigateToMarkets : HomeUIEvents
    object NavigateToCancelDeleteAccount : HomeUIEvents

    /**
     * This is a plain class, so two instances holding the same product compare unequal, unlike the
     * data classes below, which compare by their fields.
     */
    class NavigateToProductDetail(val productItems: ProductItems) : HomeUIEvents
    class NavigateToBottomNavigation(val screenId: Int) : HomeUIEvents
    class NavigateToFaq(val id: String) : HomeUIEvents
    class NavigateToCampaignDetail(val campaignItem: CampaignItem) : HomeUIEvents
    data class ShowUserExperienceDialog(val data: UserLoginCountResponsePayload) : HomeUIEvents
    data class ShowConsentDefinitionDialog(val data: ConsentVersionsResponsePayload) :
        HomeUIEvents
    object NavigateToNotification : HomeUIEvents
    object NavigateToPlusFragment : HomeUIEvents
    data class NavigateToYearSummaryFragment(val yearSummaryPayload: YearSummaryPayload) :
        HomeUIEvents

    data class NavigateStepCampaignDetail(val campaignItem: CampaignItem) :
        HomeUIEvents

    data class NavigateToTransactionHistory(val isFromNav: Boolean) : HomeUIEvents
    data class NavigateToShoppingDetail(val shoppingHistoryItem: ShoppingHistoryItem) :
        HomeUIEvents
    object NavigateToOurStory : HomeUIEvents
    object NavigateToShowContractFragment : HomeUIEvents
    object NavigateToShoppingHistory : HomeUIEvents
}
