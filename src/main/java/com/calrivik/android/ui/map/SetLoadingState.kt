/*
 * Reducer that ignores the incoming state and always yields Loading(false).
 */
package com.calrivik.android.ui.map

class SetLoadingState : (MapState) -> MapState {
    override fun invoke(p1: MapState): MapState {
        return MapState.Loading(false)
    }
}
