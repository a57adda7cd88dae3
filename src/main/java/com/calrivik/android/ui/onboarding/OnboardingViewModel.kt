/*
 * Runs FirstTimeOpeningReset once when created, then handles onboarding events. Received
 * coordinates are written to Session, and ContinueClicked emits GoToHome for the fragment to
 * navigate on.
 */
package com.calrivik.android.ui.onboarding

import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class OnboardingViewModel @Inject constructor(
    rioRepository: RioRepository
) : BaseViewModel<OnboardingEvent,OnboardingState, OnboardingEffect>() {
    init {
        viewModelScope.launch {
            // This is launched in viewModelScope, so it is cancelled if the ViewModel is cleared
            // before it finishes.
            FirstTimeOpeningReset(rioRepository)()
        }
    }

    override fun handleEvents(event: OnboardingEvent) {
        when (event) {
            is OnboardingEvent.ReceivedCoordinate -> {
                // The coordinates are stored in Session rather than in OnboardingState.
                Session.lat = event.latitude
                Session.lng = event.longitude
            }

            OnboardingEvent.ContinueClicked -> {
                setEffect { OnboardingEffect.GoToHome }
            }
        }

    }

    override fun setInitialState(): OnboardingState {
        return OnboardingState(
            s = ""
        )
    }
}
