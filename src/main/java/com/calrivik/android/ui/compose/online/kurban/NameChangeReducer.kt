/*
 * Reducer that stores an edited name in the view state and flags it as erroneous when it is too
 * short.
 */
package com.calrivik.android.ui.compose.online.kurban

class NameChangeReducer(
    private val event: KurbanInformationScreenEvent,
) : (KurbanInformationScreenViewState) -> KurbanInformationScreenViewState {
    override fun invoke(state: KurbanInformationScreenViewState): KurbanInformationScreenViewState {
        // The event must be OnNameValueChange; any other event makes this cast throw
        // ClassCastException.
        val nameValue = (event as KurbanInformationScreenEvent.OnNameValueChange).name
        // For example, "A" gives nameHasError true and "Al" gives false.
        return state.copy(
            name = nameValue,
            // A name shorter than two characters is flagged as invalid
            nameHasError = nameValue.length < 2,
        )
    }
}
