/*
 * Drives the recommendation screen: on creation it reads navigation arguments from the saved state
 * and starts a CorpRecommendationLoader on the IO dispatcher, passing the view model itself to it.
 * User events become one-shot effects through setEffect, mostly navigation. Detail clicks are
 * filtered by channel, service selection branches on the service type, and unmatched events are
 * ignored.
 */
package com.calrivik.android.ui.compose.dashboard

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.superapp.SearchByChannelUseCase
import com.calrivik.android.ui.base.BaseViewModel
import com.calrivik.android.ui.compose.online.ServiceType
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@HiltViewModel
class DashboardCorpRecommendationViewModel @Inject constructor(
    internal val searchByChannelUseCase: SearchByChannelUseCase,
    savedStateHandle: SavedStateHandle
) : BaseViewModel<DashboardCorpRecommendationEvent, DashboardCorpRecommendationState, DashboardCorpRecommendationEffect>() {

    /**
     * Declared above the init block, and Kotlin runs initializers in declaration order, so this is
     * already set when the loader starts.
     */
    internal val args = DashboardCorpRecommendationArgs(savedStateHandle)

    init {
        // Loads the products of the campaign given in the navigation arguments
        viewModelScope.launch(Dispatchers.IO) {
            // Runs inside viewModelScope, so the load is cancelled when the view model is cleared.
            CorpRecommendationLoader(this@DashboardCorpRecommendationViewModel).load()
        }
    }

    /**
     * Starts with loading off, an empty product list and no message.
     */
    override fun setInitialState() = DashboardCorpRecommendationState()

    override fun handleEvents(event: DashboardCorpRecommendationEvent) {
        when (event) {
            is DashboardCorpRecommendationEvent.Back -> setEffect { DashboardCorpRecommendationEffect.Back }
            is DashboardCorpRecommendationEvent.BackSearch -> setEffect { DashboardCorpRecommendationEffect.NavigateBackSearch(event.productId) }
            is DashboardCorpRecommendationEvent.OnProductOnlineDetailClick -> {
                with(event) {
                    // Only an exact "ECOM" channel emits the detail navigation; any other channel
                    // is dropped without an effect.
                    if (channel == "ECOM") {
                        setEffect { DashboardCorpRecommendationEffect.NavigateToOnlineDetail(productId, channel) }
                    }
                }
            }

            is DashboardCorpRecommendationEvent.OnProductKapidaDetailClick -> {
                with(event) {
                    // Likewise, only an exact "SLOT" channel emits the Kapida detail effect.
                    if (channel == "SLOT") {
                        setEffect { DashboardCorpRecommendationEffect.NavigateToKapidaDetail(productId, channel) }
                    }
                }
            }

            is DashboardCorpRecommendationEvent.ServiceSelect -> {
                when (event.serviceType) {
                    ServiceType.ECOM -> setEffect { DashboardCorpRecommendationEffect.NavigateToOnline }
                    ServiceType.SLOT -> {
                        // Clears the session cart summary before the navigation effect is set;
                        // ECOM and CORP leave it untouched.
                        Session.clearCartSummary()
                        setEffect { DashboardCorpRecommendationEffect.NavigateToKapida }
                    }

                    // CORP navigates to the dashboard; any other service type emits nothing.
                    ServiceType.CORP -> setEffect { DashboardCorpRecommendationEffect.NavigateToDashboard }
                    else -> Unit
                }
            }

            else -> Unit
        }
    }

}
