/*
 * Defines the states the map view model can emit: a loading flag, a list of autocomplete
 * predictions, and a resolved address.
 */
package com.calrivik.android.ui.map

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.AutoCompleteResult
import com.calrivik.android.ui.base.State

sealed class MapState : State {

    class Loading(val isVisible: Boolean = false) : MapState()

    class GetNearestAddresses(val list:List<AutoCompleteResult>) : MapState()

    class GetAddress(val addressOutput: AddressOutput) : MapState()

}
