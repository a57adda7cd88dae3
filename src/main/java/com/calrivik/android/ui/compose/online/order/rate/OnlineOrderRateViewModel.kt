/*
 * Turns rating screen events into state changes, one-off effects and a rating upload. The
 * navigation arguments fill the state once, when the ViewModel is created. Later UI events arrive
 * in handleEvents, which changes the state through setState, emits effects through setEffect, or
 * starts the use case flow in viewModelScope.
 */
package com.calrivik.android.ui.compose.online.order.rate

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.domain.usecase.superapp.UpdateOnlineOrderRateUseCase
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

@HiltViewModel
class OnlineOrderRateViewModel @Inject constructor(
    savedStateHandle: SavedStateHandle,
    private val updateOnlineOrderRateUseCase: UpdateOnlineOrderRateUseCase,
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper
) : BaseViewModel<OnlineOrderRateEvent, OnlineOrderRateViewState, OnlineOrderRateEffect>() {

    /**
     * This is declared before the init block because initializers run in order; if it were moved
     * below, args would still be null when init reads it.
     */
    private val args = OrderRateArgs(savedStateHandle)

    init {
        // Fill the screen with the order details passed through navigation
        setState {
            copy(
                formattedAddress = args.address,
                createdAt = args.date,
                totalStr = args.cost,
                orderId = args.id
            )
        }
    }

    override fun setInitialState() = OnlineOrderRateViewState()

    override fun handleEvents(event: OnlineOrderRateEvent) {
        when (event) {
            OnlineOrderRateEvent.Back -> {
                setEffect { OnlineOrderRateEffect.Back }
            }
            OnlineOrderRateEvent.OnLiveSupportClicked -> {
                setEffect(LiveSupportEffectFactory.INSTANCE)
            }
            OnlineOrderRateEvent.OnBottomSheetDismiss -> {
                setState { copy(isShowBottomSheet = false) }
            }
            // Sends the current order id and the rate cut down by toInt, so 4.7f is sent as 4.
            // Each such event starts a new collection that lives as long as viewModelScope.
            OnlineOrderRateEvent.OnSendRateOrder -> {
                // catch comes last, so it also receives failures thrown in onStart and onEach, not
                // only those from the use case flow.
                updateOnlineOrderRateUseCase(
                    currentState.orderId,
                    currentState.rate?.toInt().orZero()
                )
                    .onStart { ResetStateCollector(this@OnlineOrderRateViewModel)(this) }
                    .onEach(RateResultCollector(this@OnlineOrderRateViewModel))
                    .catch { CrashReportingErrorCollector()(this, it) }
                    .launchIn(viewModelScope)
            }
            is OnlineOrderRateEvent.OnRateChanged -> {
                // isSendRateButtonEnabled is a getter, so it follows this value without a separate
                // update.
                setState { copy(rate = event.rate) }
            }
            OnlineOrderRateEvent.OnFailModalDismiss -> {
                // Resets both fields in one copy, so no state is published with the modal hidden
                // but the old message kept.
                setState { copy(friendlyMessage = null, showFail = false) }
            }
            is OnlineOrderRateEvent.FirebaseSendScreenEvent -> {
                // The screen name and the class name get the same suffixed value.
                val screenName = "Sipariş Değerlendirme".addAnalyticAppSuffix()
                val className = "Sipariş Değerlendirme".addAnalyticAppSuffix()
                firebaseAnalyticsHelper.setScreenEvent(className, screenName)
            }

            else -> {
                // Do nothing
            }
        }
    }
}
