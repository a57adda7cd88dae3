/*
 * Turns each map effect from the view model into a fragment action: going back, opening the
 * address detail screen, starting a location check, or showing a cancellable error popup; a null
 * effect is ignored.
 */
package com.calrivik.android.ui.map

import androidx.navigation.fragment.findNavController
import com.calrivik.android.common.extensions.navigateSafe
import kotlinx.coroutines.flow.FlowCollector

internal class EffectHandler(private val fragment: MapFragment): FlowCollector<MapEffect?> {
    override suspend fun emit(value: MapEffect?) {
        when(value){
            MapEffect.Back -> {
                fragment.onBackClicked()
            }
            is MapEffect.GoToAddressDetail -> {
                // The detail screen is told the address is new and receives the fromDeliveryInfo
                // and fromOnline flags this fragment was opened with.
                val action =
                    MapFragmentDirections.mapToAddressDetail(value.addressOutput).setIsNewAddress(true)
                        .setFromDeliveryInfo(fragment.args.fromDeliveryInfo)
                        .setFromOnline(fragment.args.fromOnline)
                fragment.findNavController().navigateSafe(action)
            }
            MapEffect.CheckYourLocation -> {
                fragment.hideKeyboard()
                fragment.ldsLocationProvider.checkLocation()
            }
            is MapEffect.ShowErrorPopup -> {
                fragment.showInfo(desc= value.message, title = value.title, cancellable = true)
            }
            null -> {}
        }
    }
}
