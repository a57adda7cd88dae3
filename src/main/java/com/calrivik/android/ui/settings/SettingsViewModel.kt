/*
 * Turns settings screen events into state changes, effects or background work. Navigation events
 * map straight to effects. Sign-in and sign-out run in viewModelScope: sign-in through
 * ClearSessionCoroutine, and sign-out by showing loading and then collecting the sign-out use
 * case's flow. The handling of each result is left to helper classes that receive this view model.
 */
package com.calrivik.android.ui.settings

import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.UserSignOutUseCase
import com.calrivik.android.domain.usecase.clearselectedaddress.ClearSelectedAddressUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

@HiltViewModel
class SettingsViewModel @Inject constructor(
    val rioRepository: RioRepository,
    private val userSignOutUseCase: UserSignOutUseCase,
    val clearSelectedAddressUseCase: ClearSelectedAddressUseCase,
) : BaseViewModel<SettingsEvent, SettingsState, SettingsEffect>() {

    /**
     * Returns the default state, with isLoading false.
     */
    override fun setInitialState(): SettingsState {
        return SettingsState()
    }

    override fun handleEvents(event: SettingsEvent) {
        // Events not matched below fall into the else branch and are ignored.
        when (event) {
            SettingsEvent.SignInClicked -> {
                // Clears the session, then sends the sign-in effect.
                viewModelScope.launch { ClearSessionCoroutine(this@SettingsViewModel)() }
            }

            SettingsEvent.SignOutClicked -> {
                // Set before the flow emits, so progress shows even if the result is slow.
                setState(SetLoadingStateReducer(this, mode = 0))
                // Each emitted result goes to SignOutResultCoroutine. launchIn ties the collection
                // to viewModelScope, so it is cancelled when the view model is cleared.
                userSignOutUseCase.invoke().onEach { SignOutResultCoroutine(this@SettingsViewModel)(it) }
                    .launchIn(viewModelScope)
            }

            // This and the four cases after it only emit an effect and leave the state unchanged.
            SettingsEvent.AboutUsClicked -> setEffect(GoToAboutUsEffect)

            SettingsEvent.CommunicationPreferencesClicked -> setEffect(GoToCommunicationPreferencesEffect)

            SettingsEvent.ContractsClicked -> setEffect(GoToContractsEffect)

            SettingsEvent.RateUsClicked -> setEffect(GoToRateUsEffect)

            SettingsEvent.CommunicationClicked -> setEffect(GoToCommunicationEffect)

            else -> Unit
        }
    }
}
