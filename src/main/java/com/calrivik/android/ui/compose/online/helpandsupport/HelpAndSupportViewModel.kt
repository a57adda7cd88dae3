/*
 * Turns screen events into one-shot effects or an analytics call. Each click or back event maps to
 * exactly one effect, which the UI's effect collector then performs. The screen-tracking event
 * calls setScreenEvent instead of emitting an effect. No event here changes the view state.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.ui.base.BaseViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class HelpAndSupportViewModel @Inject constructor(
    private val firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
) : BaseViewModel<HelpAndSupportScreenEvent, HelpAndSupportScreenViewState, HelpAndSupportScreenEffect>() {

    /**
     * The state starts with loading false, showFail false and no message, and nothing in this
     * class ever changes it.
     */
    override fun setInitialState(): HelpAndSupportScreenViewState = HelpAndSupportScreenViewState()

    /**
     * This when has no else branch, so a new event type added without a case fails to compile.
     */
    override fun handleEvents(event: HelpAndSupportScreenEvent) {
        when (event) {
            is HelpAndSupportScreenEvent.Back -> setEffect { HelpAndSupportScreenEffect.Back }
            is HelpAndSupportScreenEvent.OnLiveSupportClicked ->
                setEffect { HelpAndSupportScreenEffect.NavigateToLiveSupport }

            is HelpAndSupportScreenEvent.OnFaqClicked ->
                setEffect { HelpAndSupportScreenEffect.NavigateToFaq }

            is HelpAndSupportScreenEvent.OnCallCustomerServiceClicked ->
                setEffect { HelpAndSupportScreenEffect.GoToCallCustomerService }

            is HelpAndSupportScreenEvent.OnTransactionGuideClicked ->
                setEffect { HelpAndSupportScreenEffect.NavigateToTransactionGuide }

            is HelpAndSupportScreenEvent.FirebaseSendScreenEvent -> {
                // Sends two fixed labels, each passed through addAnalyticAppSuffix before it
                // reaches the analytics helper.
                firebaseAnalyticsHelper.setScreenEvent(
                    "Yardım ve Destek".addAnalyticAppSuffix(),
                    "Profil".addAnalyticAppSuffix()
                )
            }
        }
    }
}
