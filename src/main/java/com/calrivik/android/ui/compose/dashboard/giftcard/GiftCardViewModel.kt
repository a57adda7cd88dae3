package com.calrivik.android.ui.compose.dashboard.giftcard

import android.os.CountDownTimer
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
    /**
     * Persisted as the inquiry screen's last clicked component, so changing this value changes
     * what gets stored.
     */
    const val GIFT_INQUIRY_COMPONENT_KEY = "hediyeceki"
  }

  init {
    // Runs once per view model instance, so every new entry to this screen records the component
    // again.
    viewModelScope.launch {
      GiftCardLastClickRestorer(this@GiftCardViewModel)
    }
  }

  override fun setInitialState(): GiftCardViewState {
    return GiftCardViewState()
  }

  // Counts down the given seconds, updating the state every second until finished.
  internal fun setTimer(seconds: Int) {
    viewModelScope.launch {
      var remainingSeconds = seconds
      // The 1000L multiplier makes the product a Long, so large second counts do not overflow Int.
      object : CountDownTimer(seconds * 1000L, 1000L) {
        override fun onTick(millisUntilFinished: Long) {
          // Division truncates, so 2500 ms left shows "2".
          remainingSeconds = (millisUntilFinished / 1000).toInt()
          setState { copy(buttonLabel = remainingSeconds.toString()) }
        }

        override fun onFinish() {
          remainingSeconds = 0
          // A null label removes the countdown text from the button.
          setState { copy(buttonLabel = null, isTimerCompleted = true) }
        }
      }.start()
    }
  }

  override fun handleEvents(event: GiftCardEvent) {
    when (event) {
      GiftCardEvent.OnClickBack -> setEffect { GiftCardEffect.Back }
      is GiftCardEvent.OnGiftCardNumberChange -> setState { copy(giftCardNumber = event.cardNumber) }
      is GiftCardEvent.OnGiftCardPasswordChange -> setState { copy(giftCardPassword = event.cardPassword) }
      is GiftCardEvent.OnCheckGiftCardBalance -> {
        val nonMemberUser = event.isNonMemberUser
        // Reads the latest typed values from state at the moment the check is requested.
        val giftCardNumber = currentState.giftCardNumber
        val giftCardPassword = currentState.giftCardPassword

        // Non-members go through the get use case and members through the check use case; both
        // receive the MD5 of the password, not the raw password.
        if (nonMemberUser) {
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

      // Dismissing the failure modal also hides the balance message, so no earlier result stays on
      // screen.
      GiftCardEvent.OnFailModalDismiss -> setState {
        copy(showError = false, friendlyMessage = null, showBalanceInfoMessage = false)
      }
    }
  }
}
