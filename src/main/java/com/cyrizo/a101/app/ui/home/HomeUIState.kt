/*
 * Holds the home screen's state as one immutable value that implements UIState. Every property has
 * a default, so calling the constructor with no arguments gives an empty starting state. A data
 * class copy with named arguments then changes only the fields passed.
 */
package com.cyrizo.a101.app.ui.home

import com.cyrizo.a101.app.base.arch.UIState
import com.cyrizo.a101.app.data.model.CampaignItem
import com.cyrizo.a101.app.data.model.CampaignsWithPatternResponse
import com.cyrizo.a101.app.data.model.ConsentDefinitionRequest
import com.cyrizo.a101.app.data.model.HadiBannerResponsePayload
import com.cyrizo.a101.app.ui.home.adapter.ProductsViewItem

/**
 * The nullable response fields start as null, so a missing response reads as null rather than as
 * an empty list, while the list fields start empty. productList and visibleProductList, like
 * mainCampaignList and visibleCampaignList, are separate values that nothing in this class keeps
 * in step.
 */
data class HomeUIState(
    val isLoading: Boolean = false,
    val isDeeplinkConsume: Boolean = false,
    val isStartFragmentConsumed: Boolean = false,
    val isShowSettingsDialogConsumed: Boolean = false,
    val isCampaignsDetailJoinConsumed: Boolean = false,
    val appOpenedWithStepCampaignDetailDeeplink: Boolean = false,
    val hadiBannerResponsePayload: HadiBannerResponsePayload? = null,
    val surveyRate: Int = 0,
    val campaignsWithPatternListResponse: CampaignsWithPatternResponse? = null,
    val dynamicSlidesResponse: List<CampaignItem>? = null,
    val deepLinkForProductDetail: String? = null,
    val deepLinkForStory: String? = null,
    val deepLinkForComeTodayCampaign: Boolean = false,
    val isLogin: Boolean = false,
    val mainCampaignList: List<CampaignItem> = emptyList(),
    val visibleProductList: List<ProductsViewItem> = emptyList(),
    val productList: List<ProductsViewItem> = emptyList(),
    val visibleCampaignList: List<CampaignItem> = emptyList(),
    val unReadNotificationCount: Int = 0,
    val contractApprovedList: List<ConsentDefinitionRequest> = emptyList(),
    val shouldShowUserMatchingDialog: Boolean = false,
    val shouldShowUserMatchingDialogForBanner: Boolean = false,
    val shouldShowGuestDialog: Boolean = false,
    val scrollViewFlag: Boolean = false

) : UIState
