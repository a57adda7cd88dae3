/*
 * One-shot effects the help and support screen emits: going back, opening one of three help
 * destinations, or calling customer service.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

import com.calrivik.android.ui.base.Effect

sealed interface HelpAndSupportScreenEffect : Effect {
    data object Back : HelpAndSupportScreenEffect
    data object NavigateToFaq : HelpAndSupportScreenEffect
    data object NavigateToTransactionGuide : HelpAndSupportScreenEffect
    data object NavigateToLiveSupport : HelpAndSupportScreenEffect
    data object GoToCallCustomerService : HelpAndSupportScreenEffect
}
