/*
 * Loads the member's coupons when the screen starts and turns each GetCouponsUseCase result into
 * view state, while the Back, sign-in and browse events become navigation effects. Events arrive
 * through handleEvents from BaseViewModel. setState copies the current
 * OnlineCouponsScreenViewState, and setEffect emits a one-shot effect. The fetch flow is collected
 * in viewModelScope, so it stops when the view model is cleared.
 */
package com.calrivik.android.ui.compose.online.basket.coupons

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCase
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCaseImpl
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.collections.immutable.toImmutableList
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
                // isLoggedIn becomes true before any response arrives, which replaces its initial
                // null; only a failed or erroring fetch can turn it false.
                setState { copy(isLoggedIn = true) }
                // Each ScreenInit launches a new collection of the use case flow, and onStart sets
                // isLoading and clears couponList to null before the first item. Exceptions thrown
                // upstream of catch, including those inside onEach, go to crashReportingLambda.
                getCouponsUseCase.invoke()
                    .onStart { setState { copy(isLoading = true, couponList = null) } }
                    .onEach { response ->
                        when (response) {
                            is GetCouponsUseCaseImpl.GetCouponsState.Success -> {
                                // A null list becomes an empty list, so Success(list = null) gives
                                // couponList = [] and isLoading = false, which tells an empty
                                // loaded result apart from the null left by a failure.
                                setState {
                                    copy(
                                        isLoading = false,
                                        couponList = response.list.orEmpty().toImmutableList(),
                                        isLoggedIn = true
                                    )
                                }
                            }

                            is GetCouponsUseCaseImpl.GetCouponsState.Fail,
                            is GetCouponsUseCaseImpl.GetCouponsState.Error -> {
                                // Only a session without a signed-in member marks the user logged
                                // out. Otherwise isLoggedIn stays true and couponList stays null,
                                // as onStart set it.
                                if ((Session.userId.isNotNull() && !Session.isNonMemberUser()).not()) {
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
                    .catch { crashReportingLambda(it) }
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
