/*
 * Collects the view model's effect flow, handing each effect to an
 * OnlineCheckoutInsuranceEffectCollector from the insurance checkout package.
 */
package com.calrivik.android.ui.compose.online.otvinformation

import androidx.compose.ui.platform.SoftwareKeyboardController
import com.calrivik.android.ui.compose.online.checkout.insurance.OnlineCheckoutInsuranceEffectCollector
import kotlinx.coroutines.CoroutineScope

suspend fun OtvInformationEffectCollector(
    viewModel: OtvInformationScreenViewModel,
    onDismiss: () -> Unit,
    keyboardController: SoftwareKeyboardController?,
    scope: CoroutineScope,
    onEvent: (OtvInformationScreenEvent) -> Unit,
) {
    // onDismiss serves as the back handler and onEvent as the date-picker callback, so effects
    // reach the screen through these lambdas plus the keyboard controller and scope.
    viewModel.effect.collect(
        OnlineCheckoutInsuranceEffectCollector(
            onBack = onDismiss,
            keyboardController = keyboardController,
            scope = scope,
            onNavigateToDatePicker = onEvent,
            1
        )
    )
}
