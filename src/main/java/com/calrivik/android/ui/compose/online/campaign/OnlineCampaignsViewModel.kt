/*
 * View model for the campaigns screen that keeps OnlineCampaignsViewState and turns UI events into
 * either state changes or one-shot effects. Construction starts loading promotions, which reach
 * state through the collector classes. The screen sends events in through setEvent, and effects
 * flow out to EffectCollector.
 */
package com.calrivik.android.ui.compose.online.campaign

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.domain.usecase.GetPromotionsUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class OnlineCampaignsViewModel @Inject constructor(
    getPromotionsUseCase: GetPromotionsUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : BaseViewModel<OnlineCampaignsEvent, OnlineCampaignsViewState, OnlineCampaignsEffect>() {

    override fun setInitialState() = OnlineCampaignsViewState()
    override fun handleEvents(event: OnlineCampaignsEvent) {
        // Back, home and campaign clicks only emit effects for the screen to act on;
        // OnFailModalDismiss is the only event that changes state, and the analytics event touches
        // neither.
        when (event) {
            is OnlineCampaignsEvent.Back -> setEffect { OnlineCampaignsEffect.Back }
            is OnlineCampaignsEvent.OnFailModalDismiss -> setState { copy(isShowFail = false) }
            is OnlineCampaignsEvent.OnHomeNavigateClick -> setEffect { OnlineCampaignsEffect.NavigateToHomeScreen }
            is OnlineCampaignsEvent.OnCampaignClick -> setEffect { OnlineCampaignsEffect.NavigateToDetail(event.campaignDetail) }
            is OnlineCampaignsEvent.FirebaseSendScreenEvent -> {
                // Both names get the app suffix before being handed to the analytics helper.
                val screenName = "Kampanyalar".addAnalyticAppSuffix()
                val screenClass = "Kampanyalar Genel".addAnalyticAppSuffix()
                firebaseAnalyticsHelper.setScreenEvent(screenName = screenClass, screenClass = screenName)
            }
        }
    }

    init {
        // flowOn moves only the use case's upstream work to IO; onStart runs
        // CampaignStateCollector before the first value, and each emitted value goes to a fresh
        // PromotionsStateCollector on the scope's dispatcher. launchIn ties the collection to
        // viewModelScope, so clearing the view model cancels it.
        getPromotionsUseCase()
            .flowOn(Dispatchers.IO)
            .onStart(CampaignStateCollector(this@OnlineCampaignsViewModel))
            .onEach { PromotionsStateCollector(this@OnlineCampaignsViewModel)(it) }
            .catch { }
            .launchIn(viewModelScope)
    }
}
