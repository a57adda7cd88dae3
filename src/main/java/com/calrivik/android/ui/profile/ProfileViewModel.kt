/*
 * Holds the profile screen's state and turns each tapped row or back press into a one-shot effect.
 * Construction launches collectProfileUseCase in viewModelScope, so that work runs until the
 * ViewModel is cleared.
 */
package com.calrivik.android.ui.profile

import androidx.lifecycle.viewModelScope
import com.calrivik.android.domain.usecase.ProfileUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileViewModel @Inject constructor(
    val profileUseCase: ProfileUseCase
) : BaseViewModel<ProfileEvent, ProfileState, ProfileEffect>() {

    init {
        viewModelScope.launch { collectProfileUseCase() }
    }

    /**
     * Starts with isLoading true, so renderState shows loading until a later state clears it; the
     * other fields keep their guest defaults.
     */
    override fun setInitialState(): ProfileState = ProfileState(isLoading = true)

    /**
     * Events carry no data. Each one only emits the effect from its matching supplier, and no
     * state is changed here.
     */
    override fun handleEvents(event: ProfileEvent) {
        when (event) {
            ProfileEvent.MyPersonalInfoClicked -> setEffect(PersonalInfoEffectSupplier)
            ProfileEvent.MyOrdersClicked -> setEffect(OrdersEffectSupplier)
            // The coupons effect is built inline with a lambda instead of a named supplier.
            ProfileEvent.MyCouponsClicked -> setEffect { ProfileEffect.GoToMyCoupons }
            ProfileEvent.MyAddressesClicked -> setEffect(AddressesEffectSupplier)
            ProfileEvent.MyFavoritesClicked -> setEffect(FavoritesEffectSupplier)
            ProfileEvent.MyNotificationsClicked -> setEffect(NotificationsEffectSupplier)
            ProfileEvent.Back -> setEffect(BackEffectSupplier)
            ProfileEvent.SignInClicked -> setEffect(SignInEffectSupplier)
            ProfileEvent.HelpAndSupportClicked -> setEffect(HelpAndSupportEffectSupplier)
            ProfileEvent.SettingsClicked -> setEffect(SettingsEffectSupplier)
        }
    }

}
