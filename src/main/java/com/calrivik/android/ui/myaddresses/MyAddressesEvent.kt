/*
 * User actions on the address list. The edit and delete events carry the tapped address, while
 * adding a new address and going back carry nothing.
 */
package com.calrivik.android.ui.myaddresses

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.ui.base.Event

sealed class MyAddressesEvent : Event {

  class EditAddressClicked(val addressOutput: AddressOutput) : MyAddressesEvent()
  class onDeleteAddress(val addressOutput: AddressOutput) : MyAddressesEvent()

  data object AddNewAddressClicked : MyAddressesEvent()

  data object Back : MyAddressesEvent()

}
