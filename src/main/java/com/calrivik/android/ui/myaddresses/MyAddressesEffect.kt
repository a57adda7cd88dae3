/*
 * Navigation effects for the address list screen. GoToAddressDetail carries the address to open,
 * and the others carry no data.
 */
package com.calrivik.android.ui.myaddresses

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.ui.base.Effect

sealed class MyAddressesEffect : Effect {

  class GoToAddressDetail(val addressOutput: AddressOutput) : MyAddressesEffect()

  data object GoToNewAddressMap : MyAddressesEffect()

  data object Back : MyAddressesEffect()

  data object GoToMap : MyAddressesEffect()

}
