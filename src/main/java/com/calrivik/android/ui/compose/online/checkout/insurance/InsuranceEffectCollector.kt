/*
 * Collects the insurance screen's view model effects and hands each one, with the back, keyboard,
 * scope and date picker callbacks, to an OnlineCheckoutInsuranceEffectCollector.
 */
package com.calrivik.android.ui.compose.online.checkout.insurance

import androidx.compose.ui.platform.SoftwareKeyboardController
import kotlinx.coroutines.CoroutineScope

internal suspend fun InsuranceEffectCollector(
    viewModel: OnlineCheckoutInsuranceViewModel,
    onBack: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    navigateToBirthdayPicker: (String?) -> Unit,
) {
    // One collector is built here and reused for every emitted effect.
    viewModel.effect.collect(OnlineCheckoutInsuranceEffectCollector(onBack, keyboardController, scope, navigateToBirthdayPicker, 0))
}
