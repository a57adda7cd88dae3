/*
 * Drives the campaign detail screen. On creation it looks up the promotion whose id matches the
 * navigation argument and stores it in state. After that, each event becomes a one-shot effect, a
 * state change or an analytics call. Back and Share both mark the state as leaving, and Share
 * first rebuilds a web link from the promotion's deeplink.
 */
package com.calrivik.android.ui.compose.online.campaign.detail

import android.net.Uri
import androidx.lifecycle.SavedStateHandle
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.domain.usecase.GetPromotionsUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CampaignDetailViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val promotionsUseCase: GetPromotionsUseCase,
    private val analyticsHelper: FirebaseAnalyticsHelper,
) : BaseViewModel<CampaignDetailEvent, CampaignDetailViewState, CampaignDetailEffect>() {

    private val args = CampaignDetailArgs(savedStateHandle)

    init {
        setState {
            // Promotion stays null when the cached list is null or has no entry with this campaign
            // id; loading is cleared either way.
            copy(loading = false, promotion = promotionsUseCase.promotionsList?.find { it.id == args.campaignId })
        }
    }

    override fun setInitialState(): CampaignDetailViewState = CampaignDetailViewState()

    override fun handleEvents(event: CampaignDetailEvent) {
        when (event) {
            CampaignDetailEvent.Back -> {
                setEffect { CampaignDetailEffect.Back }
                setState { copy(isLeaving = true) }
            }
            is CampaignDetailEvent.OnCampaignDetailClick -> {
                setEffect { CampaignDetailEffect.NavigateToList(event.campaignDetail) }
            }
            CampaignDetailEvent.Share -> {
                val url = currentState.promotion?.deeplink
                url?.let {
                    val queries = Uri.parse(url)
                    val id = "${queries.getQueryParameter("value")}"
                    val shareUrl = "https://${queries.host}${queries.path}?pageName=CAMPAIGN_DETAIL&id=$id"
                    setEffect { CampaignDetailEffect.Share(shareUrl) }
                }
                setState { copy(isLeaving = true) }
            }

            is CampaignDetailEvent.NavigateToDeepLink -> {
                setEffect { CampaignDetailEffect.NavigateToDeepLink(event.deepLinkUrl) }
            }

            is CampaignDetailEvent.FirebaseSendScreenEvent -> {
                val title = "Kampanyalar".addAnalyticAppSuffix()
                // With no promotion, the screen name is the suffixed empty string.
                val name = currentState.promotion?.name.orEmpty().addAnalyticAppSuffix()
                analyticsHelper.setScreenEvent(name, title)
            }
        }
    }
}
