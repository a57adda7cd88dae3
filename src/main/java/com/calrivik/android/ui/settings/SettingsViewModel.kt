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

    override fun setInitialState(): SettingsState {
        return SettingsState()
    }

    override fun handleEvents(event: SettingsEvent) {
        when (event) {
            SettingsEvent.SignInClicked -> {
                // Clears session, location and selected address in this order inside one
                // coroutine, without calling the sign-out use case.
                viewModelScope.launch {
                    rioRepository.clearUserSession()
                    rioRepository.clearLocationDTO()
                    clearSelectedAddressUseCase.invoke()
                }
            }

            SettingsEvent.SignOutClicked -> {
                // Set before the flow emits, so progress shows even if no Loading result arrives.
                setState { copy(isLoading = true) }
                // Each tap starts a new collection in viewModelScope, which is cancelled when the
                // view model is cleared.
                userSignOutUseCase.invoke().onEach { result ->
                    when (result) {
                        is Resource.Loading -> {
                            setState { copy(isLoading = result.isLoading) }
                        }

                        is Resource.Success -> {
                            // Loading ends on any Success, but local data is cleared only when the
                            // response reports isSuccess.
                            setState { copy(isLoading = false) }
                            if (result.data.isSuccess) {
                                rioRepository.clearUserSession()
                                rioRepository.clearLocationDTO()
                                clearSelectedAddressUseCase.invoke()
                            }
                        }

                        is Resource.Failure -> {
                            // A failed sign-out only stops loading and leaves session, location
                            // and address untouched.
                            setState { copy(isLoading = false) }
                        }
                    }
                }.launchIn(viewModelScope)
            }

            SettingsEvent.AboutUsClicked -> {
                setEffect { SettingsEffect.GoToAboutUsEffect }
            }

            SettingsEvent.CommunicationPreferencesClicked -> {
                setEffect { SettingsEffect.GoToCommunicationPreferencesEffect }
            }

            SettingsEvent.ContractsClicked -> {
                setEffect { SettingsEffect.GoToContractsEffect }
            }

            SettingsEvent.RateUsClicked -> {
                setEffect { SettingsEffect.GoToRateUsEffect }

            }

            SettingsEvent.CommunicationClicked -> {
                setEffect { SettingsEffect.GoToCommunicationEffect }

            }

            else -> Unit
        }
    }
}
