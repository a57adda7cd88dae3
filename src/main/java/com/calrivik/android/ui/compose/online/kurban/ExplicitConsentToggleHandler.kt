/*
 * Turns a checkbox change into an OnExplicitConsent event carrying explicitConsentIsChecked as
 * held in the view state at call time.
 */
package com.calrivik.android.ui.compose.online.kurban

class ExplicitConsentToggleHandler(
    val viewState: KurbanInformationScreenViewState,
    val onEvent: (KurbanInformationScreenEvent) -> Unit,
) : Function1<Boolean, Unit> {
    override fun invoke(checked: Boolean) {
        onEvent.invoke(KurbanInformationScreenEvent.OnExplicitConsent(viewState.explicitConsentIsChecked))
    }
}
