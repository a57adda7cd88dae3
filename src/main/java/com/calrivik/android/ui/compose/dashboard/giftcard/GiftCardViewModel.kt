/*
 * Drives the gift card balance screen. Input events update GiftCardViewState through setState, and
 * back navigation is sent as an effect. A balance check runs one of two use cases, depending on
 * whether the user is a non-member. Either flow sets isLoading when it starts and hands each
 * emission to a separate handler object that receives this view model. A countdown coroutine and a
 * last-click restorer also run in viewModelScope, and both are given the view model itself.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.extensions.getMd5
import com.calrivik.android.common.provider.StringProvider
import com.calrivik.android.data.local.DataStoreHelper
import com.calrivik.android.domain.usecase.CheckGiftCardBalanceUseCase
import com.calrivik.android.domain.usecase.GetGiftCardBalanceUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

@HiltViewModel
class GiftCardViewModel @Inject constructor(
  private val checkGiftCardBalanceUseCase: CheckGiftCardBalanceUseCase,
  private val getGiftCardBalanceUseCase: GetGiftCardBalanceUseCase,
  internal val stringProvider: StringProvider,
  internal val dataStoreHelper: DataStoreHelper
) : BaseViewModel<GiftCardEvent, GiftCardViewState, GiftCardEffect>() {

  companion object {
    const val GIFT_INQUIRY_COMPONENT_KEY = "hediyeceki"
  }

  /**
   * Runs on creation, building GiftCardLastClickRestorer inside a viewModelScope coroutine, so
   * that work is tied to this view model's lifetime.
   */
  init {
    viewModelScope.launch {
      GiftCardLastClickRestorer(this@GiftCardViewModel)
    }
  }

  /**
   * Starts with empty fields, no loading or error, and isTimerCompleted true.
   */
  override fun setInitialState(): GiftCardViewState {
    return GiftCardViewState()
  }

  // Counts down the given seconds: the button shows "<inquire> (N saniye)" and stays disabled until finished.
  internal fun setTimer(seconds: Int) {
    viewModelScope.launch {
      GiftCardTimerCoroutine(seconds, this@GiftCardViewModel).invokeSuspend()
    }
  }

  override fun handleEvents(event: GiftCardEvent) {
    when (event) {
      GiftCardEvent.OnClickBack -> setEffect { GiftCardEffect.Back }
      is GiftCardEvent.OnGiftCardNumberChange -> setState { copy(giftCardNumber = event.cardNumber) }
      is GiftCardEvent.OnGiftCardPasswordChange -> setState { copy(giftCardPassword = event.cardPassword) }
      is GiftCardEvent.OnCheckGiftCardBalance -> {
        // The number and password come from the current state, meaning whatever the change events
        // last stored, not from the check event itself.
        val nonMemberUser = event.isNonMemberUser
        val giftCardNumber = currentState.giftCardNumber
        val giftCardPassword = currentState.giftCardPassword

        if (nonMemberUser) {
          // Both branches pass true as the third argument, and each use case gets the password
          // only after getMd5, never the typed text.
          getGiftCardBalanceUseCase(giftCardNumber, giftCardPassword.getMd5(), true)
            .onStart { setState { copy(isLoading = true) } }
            .onEach(BalanceCheckCollector(this@GiftCardViewModel))
            .launchIn(this@GiftCardViewModel.viewModelScope)
        } else {
          checkGiftCardBalanceUseCase.invoke(giftCardNumber, giftCardPassword.getMd5(), true)
            .onStart { setState { copy(isLoading = true) } }
            .onEach { GiftCardBalanceResultHandler(this@GiftCardViewModel, it) }
            .launchIn(this@GiftCardViewModel.viewModelScope)
        }
      }

      // Dismissing the modal also clears the balance info flag, so one dismiss hides both the
      // error and the balance message.
      GiftCardEvent.OnFailModalDismiss -> setState {
        copy(showError = false, friendlyMessage = null, showBalanceInfoMessage = false)
      }
    }
  }
}
