/*
 * Maps each screen effect from the view model to a side effect in the UI. Back and the three
 * navigation effects call the matching callback. The call effect dials a phone number that is
 * fixed in this code.
 */
package com.calrivik.android.ui.compose.online.helpandsupport

import android.content.Context
import com.calrivik.android.common.extensions.callThePhone
import kotlinx.coroutines.flow.FlowCollector

internal class EffectCollector(
    private val onBack: () -> Unit,
    private val onNavigateToFaq: () -> Unit,
    private val onNavigateToLiveSupport: () -> Unit,
    private val onNavigateToTransactionGuide: () -> Unit,
    private val context: Context,
) : FlowCollector<HelpAndSupportScreenEffect> {
    override suspend fun emit(value: HelpAndSupportScreenEffect) {
        // Any effect type not listed here falls to the empty else branch and is dropped without a
        // trace.
        when (value) {
            is HelpAndSupportScreenEffect.Back -> onBack()
            is HelpAndSupportScreenEffect.NavigateToFaq -> onNavigateToFaq()
            is HelpAndSupportScreenEffect.NavigateToLiveSupport -> onNavigateToLiveSupport()
            is HelpAndSupportScreenEffect.NavigateToTransactionGuide -> onNavigateToTransactionGuide()
            // Opens the phone through the callThePhone extension on the given context, so that
            // context must be able to start that action.
            HelpAndSupportScreenEffect.GoToCallCustomerService -> context.callThePhone("0850 000 0 000")
            else -> {}
        }
    }
}
