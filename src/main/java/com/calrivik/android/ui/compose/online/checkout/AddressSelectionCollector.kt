/*
 * Handles each emitted address list in two steps. If the session has no selected address yet, it
 * picks one and passes it to the view model's updateSelectedAddress and refreshForAddress. If the
 * user's location is known, it then finds the nearest address and launches ClosestAddressHandler
 * on the view model's scope. emit only forwards to selectAddress. The nearest result sits in a
 * Ref.ObjectRef that the launched handler shares, and the view model keeps the job in
 * closestAddressJob.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.lifecycle.viewModelScope
import com.calrivik.android.common.extensions.distanceTo
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.toLatLng
import com.calrivik.android.data.util.Session
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import timber.log.Timber

internal class AddressSelectionCollector(
    private val viewModel: OnlineCheckoutViewModel,
    private val userLocation: LatLng?
) : FlowCollector<List<AddressOutput>?> {
    override suspend fun emit(value: List<AddressOutput>?) {
        selectAddress(value)
    }

    suspend fun selectAddress(list: List<AddressOutput>?) {
        viewModel.setState(androidx.compose.material3.g3(list, 7))
        if (Session.selectedAddress.isNull()) {
            // Takes the first address from the view model's address flow and finds the list entry
            // with the same addressId, stopping at the first hit.
            val storedAddress: AddressOutput? = viewModel.addressFlow().firstOrNull()
            var matchedAddress: AddressOutput? = null
            if (list != null) {
                for (address in list) {
                    if (address.addressId == storedAddress?.addressId) {
                        matchedAddress = address
                        break
                    }
                }
            }
            val exists = (
                    if (list == null) emptyList() else list
                    ).isNotEmpty()
            if (exists) {
                // Session.selectedAddress is read again after the suspending firstOrNull call; if
                // it is set by now, it takes precedence over the match.
                val selectedAddress = Session.selectedAddress
                if (selectedAddress == null) {
                    // With no session choice, the stored match wins, else the list's last entry:
                    // for ids [1, 2, 3], stored id 2 picks 2, and stored id 9 picks 3.
                    matchedAddress = matchedAddress ?: if (list == null) null else list.lastOrNull()
                } else {
                    matchedAddress = selectedAddress
                }
                if (matchedAddress != null) {
                    viewModel.updateSelectedAddress(matchedAddress)
                    viewModel.refreshForAddress(matchedAddress)
                }
            }
        }
        val closestAddress = Ref.ObjectRef<AddressOutput?>()
        val currentLocation = userLocation
        if (currentLocation != null) {
            val show = (if (list == null) emptyList() else list).isNotEmpty()
            if (show) {
                // Find the address nearest to the user's current location
                var minDistance = Double.MAX_VALUE
                if (list != null) {
                    for (address in list) {
                        // Addresses without a location, or whose toLatLng gives null, are skipped;
                        // strict less-than keeps the earlier address on a tie.
                        val location = address.location ?: continue
                        val latLng = location.toLatLng() ?: continue
                        val distanceTo = currentLocation.distanceTo(latLng)
                        Timber.tag("address_selection").i("address " + address.title + ", distance = " + distanceTo)
                        if (distanceTo < minDistance) {
                            minDistance = distanceTo
                            closestAddress.element = address
                        }
                    }
                }
                val element = closestAddress.element
                Timber.tag("address_selection").i(
                    "closesAddress : " + (if (element == null) null else element.title)
                )
                // The handler from a previous list is cancelled before a new one starts; if no
                // address had a usable location, the new handler still gets a null element.
                val job = viewModel.closestAddressJob
                if (job != null) {
                    job.cancel()
                }
                val launch = viewModel.viewModelScope.launch(
                    block = ClosestAddressHandler(
                        viewModel,
                        list,
                        closestAddress
                    )
                )
                viewModel.closestAddressJob = launch
            }
        }
    }
}
