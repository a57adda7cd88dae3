package com.calrivik.android.ui.map

/**
 * Return the Loading state
 * @return - returns the new state
 */
class SetLoadingFallbackState : (MapState)-> MapState{
    /**
     * Gives the same result as SetLoadingState and discards the previous state.
     */
    override fun invoke(p1: MapState): MapState {
        return MapState.Loading(false)
    }

}
