/*
 * Turns address list events into navigation effects or a Session deletion, and streams addresses
 * from GetAddressesUseCase into state for as long as the view model lives.
 */
package com.calrivik.android.ui.myaddresses

import androidx.lifecycle.viewModelScope
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.repository.RioRepository
import com.calrivik.android.domain.usecase.getaddresses.GetAddressesUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

@HiltViewModel
class MyAddressesViewModel @Inject constructor(
  getAddressesUseCase: GetAddressesUseCase,
  private val rioRepository: RioRepository
) : BaseViewModel<MyAddressesEvent, MyAddressesState, MyAddressesEffect>() {

  /**
   * initUser runs before the subscription starts. Each emitted value goes to a
   * SetAddressesStateCoroutine built on this view model, and collection stops when viewModelScope
   * is cleared.
   */
  init {
    rioRepository.initUser()
    getAddressesUseCase.invoke()
      .onEach { SetAddressesStateCoroutine(this@MyAddressesViewModel)(it) }
      .launchIn(viewModelScope)
  }

  /**
   * Delete sets no effect and does not touch state here. It only calls Session.deleteAddress.
   */
  override fun handleEvents(event: MyAddressesEvent) {
    when (event) {
      MyAddressesEvent.Back -> setEffect { MyAddressesEffect.Back }
      is MyAddressesEvent.EditAddressClicked -> setEffect { MyAddressesEffect.GoToAddressDetail(event.addressOutput) }
      MyAddressesEvent.AddNewAddressClicked -> setEffect { MyAddressesEffect.GoToNewAddressMap }
      is MyAddressesEvent.onDeleteAddress -> Session.deleteAddress(event.addressOutput)
    }
  }

  override fun setInitialState(): MyAddressesState = MyAddressesState.GetAddresses(list = arrayListOf())
}
