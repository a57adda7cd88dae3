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

    /**
     * Collection starts in init, so it runs in viewModelScope for the view model's whole life and
     * ends when the view model is cleared.
     */
    init {
        viewModelScope.launch(block = ProfileUseCaseCollector(this@ProfileViewModel))
    }

    /**
     * The screen starts in loading. The other fields keep their anonymous defaults until the
     * collector updates them.
     */
    override fun setInitialState(): ProfileState = ProfileState(isLoading = true)

    /**
     * Events carry no data. Each one only emits the effect from its matching .instance, and no
     * state is changed here.
     */
    override fun handleEvents(event: ProfileEvent) {
        when (event) {
            ProfileEvent.MyPersonalInfoClicked -> setEffect(PersonalInfoEffectSupplier.instance)
            ProfileEvent.MyOrdersClicked -> setEffect(OrdersEffectSupplier.instance)
            ProfileEvent.MyCouponsClicked -> setEffect(GoToMyCouponsEffectFactory.instance)
            ProfileEvent.MyAddressesClicked -> setEffect(AddressesEffectSupplier.instance)
            ProfileEvent.MyFavoritesClicked -> setEffect(FavoritesEffectSupplier.instance)
            ProfileEvent.MyNotificationsClicked -> setEffect(NotificationsEffectSupplier.instance)
            ProfileEvent.Back -> setEffect(BackEffectSupplier.instance)
            ProfileEvent.SignInClicked -> setEffect(SignInEffectSupplier.instance)
            ProfileEvent.HelpAndSupportClicked -> setEffect(HelpAndSupportEffectSupplier.instance)
            ProfileEvent.SettingsClicked -> setEffect(SettingsEffectSupplier.instance)
        }
    }

}
