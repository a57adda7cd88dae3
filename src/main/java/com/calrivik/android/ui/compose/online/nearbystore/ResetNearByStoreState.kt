/*
 * Reducer that returns a copy of the view state with isLoading and isPopUpLoading set to false;
 * the companion instance lets callers reuse one object.
 */
package com.calrivik.android.ui.compose.online.nearbystore

class ResetNearByStoreState : Function1<NearByStoreViewState, NearByStoreViewState> {

    override fun invoke(current: NearByStoreViewState): NearByStoreViewState {
        return current.copy(
            isLoading = false,
            isPopUpLoading = false
        )
    }

    companion object {
        val instance = ResetNearByStoreState()
    }
}
