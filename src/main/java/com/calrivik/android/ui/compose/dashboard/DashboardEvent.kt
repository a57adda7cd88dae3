/*
 * Defines the closed set of user actions and screen signals a dashboard screen can emit as Event
 * values. Actions with no input are data objects, so each is one shared instance. Actions that
 * need input are data classes, whose fields carry it and compare by value. Because the interface
 * is sealed, a when over DashboardEvent can be exhaustive, and adding a case forces every such
 * when to handle it.
 */
package com.calrivik.android.ui.compose.dashboard

import android.net.Uri
import androidx.compose.ui.text.input.TextFieldValue
import com.calrivik.android.domain.usecase.superapp.CampaignItem
import com.calrivik.android.domain.usecase.superapp.Channel
import com.calrivik.android.domain.usecase.superapp.PromotionItem
import com.calrivik.android.ui.base.Event

sealed interface DashboardEvent : Event {
    data object Back : DashboardEvent
    /**
     * The Firebase-prefixed objects carry no parameters, so any values tied to them must come from
     * whatever handles them.
     */
    data object FirebasePlusBannerClickEvent: DashboardEvent
    data object FirebasePlusFabQrClickEvent: DashboardEvent
    data object FirebasePlusQrButtonClickEvent: DashboardEvent
    data object FirebaseSendScreenEvent: DashboardEvent
    data object FirebaseDefaultEventParameters: DashboardEvent

    data object NavigateToDashboardSearch : DashboardEvent
    data object NavigateToBarcode : DashboardEvent
    /**
     * deepLinkUrl is kept as a raw String here, whereas CheckLoginStatus carries an already parsed
     * Uri.
     */
    data class NavigateToDeepLink(val deepLinkUrl: String) : DashboardEvent
    data class NavigateToDashboardCorpRecommendationScreen(val textValue: String) : DashboardEvent
    data object GetPolicies: DashboardEvent
    data object HidePolicyDetailDialog: DashboardEvent
    data class OnClickPolicyDetail(val title: String, val path: String) : DashboardEvent
    data object OnAgreementPolicySheetDismiss: DashboardEvent
    data object SetAgreementRead: DashboardEvent
    data class OnChannelClick(val channel: Channel) : DashboardEvent
    data object QrClicked : DashboardEvent
    data object A101HadiClicked : DashboardEvent
    data object A101HadiDialogConfirmed : DashboardEvent
    data object A101HadiDialogDismissed : DashboardEvent
    data class OnPromotionClick(val promotionItem: PromotionItem) : DashboardEvent
    data class OnCampaignClick(val campaignItem: CampaignItem) : DashboardEvent
    /**
     * Carries the full TextFieldValue rather than a String, so selection and composition ranges
     * travel with the query text.
     */
    data class OnTextChange(val query: TextFieldValue) : DashboardEvent
    data object SubscribeClick : DashboardEvent
    data object OnSubscribeSubmitClick : DashboardEvent
    data object OnSubscribeSheetDismiss : DashboardEvent
    data object OnSubscribeDialogDismiss : DashboardEvent
    data object OnClarificationSubscribeClick : DashboardEvent
    data object OnExplicitConsentSubscribeClick : DashboardEvent
    /**
     * channel defaults to null, so an event built without it equals one built with an explicit
     * null.
     */
    data class OnProductDetailClick(val productId: String,val channel: String? = null) : DashboardEvent
    data class OnFavoriteClick(val productId: String) : DashboardEvent
    data object OnFailModalDismiss : DashboardEvent
    data object NearByStoresClick : DashboardEvent
    data object OnSignInClick : DashboardEvent
    data object OnDismissSignInDialog : DashboardEvent
    data object CheckGiftCardClick : DashboardEvent
    /**
     * A null deeplink is a valid value, so handlers must cover the case with no link.
     */
    data class CheckLoginStatus(val deeplink: Uri?): DashboardEvent
    data class OnDeeplinkBrochure(val brochureId: String): DashboardEvent
    data class NavigateToProductCategoryListFromDashboard(val deepLinkUrl: String) : DashboardEvent
}
