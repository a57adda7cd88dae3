/*
 * Declares the one-shot effects the insurance checkout screen can emit: going back, showing an
 * error or a titled failure message, and opening a date picker.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import com.calrivik.android.ui.base.Effect

sealed interface OnlineCheckoutInsuranceScreenEffect : Effect {
    data object Back : OnlineCheckoutInsuranceScreenEffect

    data class ShowError(val throwable: Throwable?, val shouldBack: Boolean) : OnlineCheckoutInsuranceScreenEffect
    data class ShowFail(val title: String?,val message: String?,val shouldBack: Boolean) : OnlineCheckoutInsuranceScreenEffect

    /**
     * The date is nullable, so this effect can be sent with no preset value.
     */
    data class NavigateToDatePicker(val date: String?) : OnlineCheckoutInsuranceScreenEffect
}
