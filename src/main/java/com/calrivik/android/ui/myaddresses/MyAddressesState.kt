/*
 * Holds the address list shown on screen, which the view model starts empty.
 */
package com.calrivik.android.ui.myaddresses

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.ui.base.State

sealed class MyAddressesState : State {
  class GetAddresses(val list: List<AddressOutput>) : MyAddressesState()
}
