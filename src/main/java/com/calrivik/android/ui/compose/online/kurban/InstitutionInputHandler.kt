/*
 * Forwards each typed institution value as a change event when it is at most 50 characters.
 */
package com.calrivik.android.ui.compose.online.kurban

class InstitutionInputHandler(
    val viewState: KurbanInformationScreenViewState,
    val onEvent: (KurbanInformationScreenEvent) -> Unit,
) : Function1<String, Unit> {
    override fun invoke(value: String) {
        // A 51-character value is dropped with no event.
        if (value.length <= 50 || value.isEmpty() ){
            onEvent(KurbanInformationScreenEvent.OnInstitutionValueChange(value))
        }
    }
}
