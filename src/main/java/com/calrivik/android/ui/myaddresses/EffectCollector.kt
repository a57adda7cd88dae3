/*
 * Turns each effect collected from the view model into fragment navigation. Back goes to the
 * fragment's back handler, and detail goes through the generated directions with the address. The
 * map effects call goToMap, passing true only for a new address.
 */
package com.calrivik.android.ui.myaddresses

import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.navigateSafe
import kotlinx.coroutines.flow.FlowCollector

class EffectCollector(private val fragment: MyAddressesFragment) : FlowCollector<MyAddressesEffect> {

    override suspend fun emit(value: MyAddressesEffect) {
        when (value) {
            MyAddressesEffect.Back -> fragment.onBackClicked()
            is MyAddressesEffect.GoToAddressDetail -> fragment.findNavController().navigateSafe(MyAddressesFragmentDirections.myAddressesToAddressDetail(value.addressOutput))
            MyAddressesEffect.GoToMap -> fragment.goToMap(false)
            MyAddressesEffect.GoToNewAddressMap -> fragment.goToMap(true)
            else -> {}
        }
    }

}
