/*
 * Declares every user action of the online home screen as one sealed interface, so a `when` over
 * an event can list all cases without an else branch. Events with no data are singleton objects
 * and events with data are data classes, which compare by value. The type extends the shared Event
 * base, and @Stable tells Compose that instances can be passed to composables as stable
 * parameters.
 */
package com.calrivik.android.ui.compose.online.home

import androidx.compose.runtime.Stable
import com.calrivik.android.data.remote.model.output.superapp.ItemGetHomePage
import com.calrivik.android.domain.usecase.superapp.CampaignItem
import com.calrivik.android.ui.base.Event
import com.calrivik.android.ui.compose.story.StoryContainer

/**
 * User events from the compose Online Home screen.
 */
@Stable
sealed interface OnlineHomeEvent : Event {
    data object ScreenInit : OnlineHomeEvent
    data object FirebaseDefaultEventParameters : OnlineHomeEvent
    data class NavigateToProductList(val itemName: String, val categoryKey: String) : OnlineHomeEvent
    /**
     * The recommendation code defaults to null, so callers without one can omit it.
     */
    data class OnProductClick(val id: String, val personaRecommendedCode: String? = null) : OnlineHomeEvent
    data class OnProductFavClick(val id: String) : OnlineHomeEvent
    data object OnSearchClick : OnlineHomeEvent
    data object OnSignInClick : OnlineHomeEvent
    data object OnBarcodeClick : OnlineHomeEvent
    data class NavigateToDeepLink(val deepLinkUrl: String) : OnlineHomeEvent
    data class NavigateToDeeplinkCollection(val deeplink: String) : OnlineHomeEvent
    data object Back : OnlineHomeEvent
    data object OnFailModalDismiss : OnlineHomeEvent
    /**
     * A single Boolean separates the view case from the select case, and the component may be
     * null.
     */
    data class FirebaseStoryViewOrSelectPromotionEvent(val viewOrSelect: Boolean, val component: ItemGetHomePage?, val storyList: List<StoryContainer>) : OnlineHomeEvent
    data class FirebaseBannerViewOrSelectPromotionEvent(val viewOrSelect: Boolean, val component: ItemGetHomePage?, val banner: CampaignItem) : OnlineHomeEvent
    /**
     * Both ids are carried so that a single snap can be told apart from other snaps in the same
     * story container.
     */
    data class OnStoryViewed(val containerId: String, val snapId: String) : OnlineHomeEvent
    data object OnStoryComponentDismiss : OnlineHomeEvent
    data object CloseBasketPopup : OnlineHomeEvent
}
