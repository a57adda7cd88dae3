/*
 * Starts loading promotions and sliders when created and maps UI events to one-shot effects that
 * the fragment's effect collector acts on.
 */
package com.calrivik.android.ui.campaigns

import androidx.lifecycle.viewModelScope

import com.calrivik.android.domain.usecase.GetHomeSlidersUseCase
import com.calrivik.android.domain.usecase.GetPromotionsUseCase
import com.calrivik.android.ui.base.BaseViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class CampaignsViewModel @Inject constructor(
    getPromotionsUseCase: GetPromotionsUseCase,
    getHomeSlidersUseCase: GetHomeSlidersUseCase
) : BaseViewModel<CampaignsEvent, CampaignsState, CampaignsEffect>() {

    init {
        // The state is set to loading before either flow is launched.
        setState { setInitialState().copy(isLoading = true) }
        // Both flows are collected in viewModelScope, so they are cancelled with the view model.
        // Each emission goes to a handler that is given this view model. Only the slider flow is
        // moved to Dispatchers.IO.
        getPromotionsUseCase().onEach(PromotionsStateHandler(this)).launchIn(viewModelScope)
        getHomeSlidersUseCase().flowOn(Dispatchers.IO).onEach(SlidersStateHandler(this)).launchIn(viewModelScope)
    }

    override fun setInitialState() = CampaignsState()

    override fun handleEvents(event: CampaignsEvent) {
        // Each event produces exactly one effect, and the event is wrapped so the effect keeps its
        // data. ExploreClicked carries no data.
        when (event) {
            is CampaignsEvent.DetailClicked -> {
                setEffect(DetailClickEffect(event))
            }
            CampaignsEvent.ExploreClicked -> {
                setEffect(HomeNavigationEffect)
            }

            is CampaignsEvent.SliderClicked -> {
                setEffect(SliderClickEffect(event))
            }
        }
    }
}
