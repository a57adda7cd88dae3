/*
 * Defines the one-off effects of the address selection screen: SelectedAddress carrying the chosen
 * AddressOutput, or GoToMap.
 */
package com.calrivik.android.ui.selectaddress

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.ui.base.Effect

sealed class SelectAddressEffect : Effect {

    class SelectedAddress(val item: AddressOutput) : SelectAddressEffect()
    data object GoToMap : SelectAddressEffect()
}
