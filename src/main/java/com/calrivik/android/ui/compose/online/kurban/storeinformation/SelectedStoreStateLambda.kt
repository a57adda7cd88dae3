/*
 * Reducer for setState that copies a picked store's name and id into the view state and leaves
 * every other field as it is.
 */
package com.calrivik.android.ui.compose.online.kurban.storeinformation

class SelectedStoreStateLambda(
    private val event: KurbanStoreInformationScreenEvent
) : (KurbanStoreInformationScreenViewState) -> KurbanStoreInformationScreenViewState {

    override fun invoke(state: KurbanStoreInformationScreenViewState): KurbanStoreInformationScreenViewState {
        // Any event other than OnSelectedStore makes this cast throw ClassCastException.
        val event = event as KurbanStoreInformationScreenEvent.OnSelectedStore

        return state.copy(
            selectedStoreName = event.name,
            selectedStoreId = event.id
        )
    }
}
