/*
 * Handles each reverse-geocode result for the address screen. GetAddress sets a state, fills
 * addressOutput and then calls findAddress with the geocoded city, district and neighborhood,
 * keeping them as the first values. NoAddress clears loading and calls findAddress with no
 * arguments. Any other state is ignored.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.util.Session
import com.calrivik.android.domain.usecase.reversegeocode.ReverseGeoCodeUseCaseImpl
import kotlinx.coroutines.flow.FlowCollector

class ReverseGeocodeCollector(private val viewModel: AddressDetailViewModel) : FlowCollector<ReverseGeoCodeUseCaseImpl.ReverseGeocodeState> {
    override suspend fun emit(pair: ReverseGeoCodeUseCaseImpl.ReverseGeocodeState) {
        if (pair is ReverseGeoCodeUseCaseImpl.ReverseGeocodeState.GetAddress) {
            viewModel.setState(AddressDetailStateResetOne(viewModel))
            // With a migrated address, the output is merged. The city, district, neighborhood and
            // location come from the geocoder, and the id, title, street, building, description,
            // name, surname and invoice type come from the migrated address.
            if (Session.migratedAddress.isNotNull()) {
                val address = Session.migratedAddress
                // The session value is read again here. If it is null by then, addressOutput keeps
                // its previous value.
                if (address.isNotNull()) {
                    val data = AddressOutput(
                        addressId = address?.addressId,
                        title = address?.title,
                        city = pair.addressOutput.city,
                        district = pair.addressOutput.district,
                        neighborhood = pair.addressOutput.neighborhood,
                        street = address?.street,
                        building = address?.building,
                        description = address?.description,
                        name = address?.name,
                        surname = address?.surname,
                        invoiceType = address?.invoiceType,
                        location = pair.addressOutput.location
                    )
                    viewModel.addressOutput = data
                }
            } else {
                viewModel.addressOutput = pair.addressOutput
            }

            // The lookup always uses the geocoded location, even when addressOutput holds merged
            // migrated data.
            viewModel.findAddress(pair.addressOutput.city, pair.addressOutput.district, pair.addressOutput.neighborhood)
            // The first* fields keep the geocoded values, not those of any migrated address.
            viewModel.firstCity = pair.addressOutput.city
            viewModel.firstDistrict = pair.addressOutput.district
            viewModel.firstNeighborhood = pair.addressOutput.neighborhood
        } else if (pair is ReverseGeoCodeUseCaseImpl.ReverseGeocodeState.NoAddress) {
            viewModel.setState(ResetStateLambda(viewModel))
            viewModel.findAddress()
        }
    }
}
