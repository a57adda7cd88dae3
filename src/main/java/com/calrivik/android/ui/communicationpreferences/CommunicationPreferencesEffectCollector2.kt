/*
 * Collects the view model's effect stream and hands each emitted effect to a
 * CommunicationPreferencesEffectCollector built from the success, navigation and error callbacks.
 */
package com.calrivik.android.ui.communicationpreferences

private suspend fun CommunicationPreferencesViewModel.collectEffects(
    onSuccess: () -> Unit,
    onNavigate: (CommunicationPreferencesEvent) -> Unit,
    onError: () -> Unit
) {
    effect.collect(
        CommunicationPreferencesEffectCollector(
            onSuccess = onSuccess,
            onNavigate = onNavigate,
            onError = onError
        )
    )
}
