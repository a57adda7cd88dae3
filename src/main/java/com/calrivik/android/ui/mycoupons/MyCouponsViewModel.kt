/*
 * Holds the coupon screen's state and turns user events into effects. On creation it takes coupons
 * from the saved navigation arguments when present, or else fetches them through the use case,
 * while the fragment renders the state and acts on the effects.
 */
package com.calrivik.android.ui.mycoupons

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCase
import com.calrivik.android.domain.usecase.getcoupons.GetCouponsUseCaseImpl
import com.calrivik.android.data.remote.model.output.Promotion
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MyCouponsViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val getCouponsUseCase: GetCouponsUseCase
) : BaseViewModel<MyCouponsEvent, MyCouponsState, MyCouponsEffect>() {

    init {
        // Without a session user id nothing is loaded, so coupons stays null and the initial state
        // remains.
        if (Session.userId.isNotNull()) {
            // Coupons passed in via navigation arguments skip the remote fetch
            savedStateHandle.get<Array<*>>("coupons")?.filterIsInstance<Promotion>()?.let { list ->
                setState { copy(coupons = list) }
            } ?: getCoupons()
        }
    }

    @VisibleForTesting
    fun getCoupons() = viewModelScope.launch {
        setState { copy(isLoading = true) }
        // Each result from the use case flow replaces the list and clears the loading flag.
        getCouponsUseCase()
            .collect { result ->
                setState {
                    currentState.copy(
                        coupons = (result as? GetCouponsUseCaseImpl.GetCouponsState.Success)?.list ?: arrayListOf(),
                        isLoading = false
                    )
                }
            }
    }

    override fun setInitialState() = MyCouponsState()

    override fun handleEvents(event: MyCouponsEvent) {
        // Each event maps to exactly one effect; the fragment performs the navigation.
        when (event) {
            MyCouponsEvent.Back -> setEffect { MyCouponsEffect.Back }
            MyCouponsEvent.ExploreClicked -> setEffect { MyCouponsEffect.GoToHome }
        }
    }
}
