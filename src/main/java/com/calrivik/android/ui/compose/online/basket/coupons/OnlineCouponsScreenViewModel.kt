package com.calrivik.android.ui.compose.online.basket.coupons

import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class OnlineCouponsScreenViewModel @Inject constructor(private val getCouponsUseCase: GetCouponsUseCase):
    BaseViewModel<OnlineCouponsScreenEvent, OnlineCouponsScreenViewState, OnlineCouponsScreenEffect>() {

    override fun setInitialState() = OnlineCouponsScreenViewState()

    override fun handleEvents(event: OnlineCouponsScreenEvent) {
        when (event) {
            is OnlineCouponsScreenEvent.ScreenInit -> {
                // Treated as logged in until an error fails isValidToken, so the sign-in state is
                // not shown while loading.
                setState { copy(isLoggedIn = true) }
                // Each ScreenInit starts a new collection in viewModelScope. onStart clears the
                // old list so stale coupons are not shown during a reload. Thrown exceptions are
                // reported and end that collection.
                getCouponsUseCase.invoke()
                    .onStart { setState { copy(isLoading = true, couponList = null) } }
                    .onEach { response ->
                        when (response) {
                            is ApiResult.Success -> {
                                setState {
                                    copy(
                                        isLoading = false,
                                        couponList = response.data,
                                        isLoggedIn = true
                                    )
                                }
                            }

                            is ApiResult.Error -> {
                                val httpCode = response.errorData?.errorCode
                                // Only an error that fails isValidToken marks the user logged out.
                                // Any other error keeps isLoggedIn true and leaves couponList
                                // null, as onStart set it.
                                if (isValidToken(httpCode = httpCode).not()) {
                                    setState { copy(isLoading = false, isLoggedIn = false) }
                                } else {
                                    setState {
                                        copy(
                                            isLoading = false,
                                            isLoggedIn = true
                                        )
                                    }
                                }
                            }
                        }
                    }
                    .catch { CrashReportingUtil.report(it) }
                    .launchIn(viewModelScope)
            }
            is OnlineCouponsScreenEvent.Back -> setEffect { OnlineCouponsScreenEffect.Back }
            is OnlineCouponsScreenEvent.OnBrowseShopping ->  setEffect {
                OnlineCouponsScreenEffect.NavigateToOnlineHome
            }
            is OnlineCouponsScreenEvent.OnSignInClick -> setEffect {
                OnlineCouponsScreenEffect.NavigateToSignIn
            }
        }
    }
}
