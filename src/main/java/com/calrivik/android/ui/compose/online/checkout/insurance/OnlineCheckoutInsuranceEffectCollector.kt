/*
 * Forwards one-shot screen effects to UI callbacks: back effects call onBack, and date-picker
 * effects hide the software keyboard, then open the picker 200 ms later on the given scope.
 * screenKind 0 reads values as OnlineCheckoutInsuranceScreenEffect; any other number reads them as
 * OtvInformationScreenEffect. A value of the other type makes the cast throw. Effect variants that
 * match no branch are ignored.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import androidx.compose.ui.platform.SoftwareKeyboardController

import com.calrivik.android.ui.compose.online.otvinformation.OtvInformationScreenEffect

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OnlineCheckoutInsuranceEffectCollector<T : Any>(
    private val onBack: () -> Unit,
    private val keyboardController: SoftwareKeyboardController?,
    private val scope: CoroutineScope,
    private val onNavigateToDatePicker: (String?) -> Unit,
    private val screenKind: Int
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        when (screenKind) {
            0 -> when (val effect = value as OnlineCheckoutInsuranceScreenEffect) {
                is OnlineCheckoutInsuranceScreenEffect.Back -> onBack()
                is OnlineCheckoutInsuranceScreenEffect.NavigateToDatePicker -> {
                    keyboardController?.hide()
                    // The delay runs in a new coroutine, so emit returns at once and the collector
                    // can take the next effect while waiting.
                    scope.launch {
                        delay(200)
                        onNavigateToDatePicker(effect.date)
                    }
                }
                else -> Unit
            }
            else -> when (val effect = value as OtvInformationScreenEffect) {
                is OtvInformationScreenEffect.Back -> onBack()
                is OtvInformationScreenEffect.NavigateToDatePicker -> {
                    keyboardController?.hide()
                    scope.launch {
                        delay(200)
                        onNavigateToDatePicker(effect.date)
                    }
                }
                else -> Unit
            }
        }
    }
}
