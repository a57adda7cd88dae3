/*
 * Looks up an address for a latitude and longitude through the repository and converts each
 * emission into a ReverseGeocodeState. A successful response is copied field by field into an
 * AddressOutput, which stores the requested coordinates rather than any returned by the lookup.
 * Every other Resource outcome becomes NoAddress, and any error text is dropped. Each repository
 * emission yields exactly one state.
 */
package com.calrivik.android.domain.usecase.reversegeocode

import com.calrivik.android.data.remote.model.Resource
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.Location
import com.calrivik.android.domain.repository.RioRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.map

@Suppress("ktlint:standard:max-line-length")
class ReverseGeoCodeUseCaseImpl @Inject constructor(
    private val rioRepository: RioRepository,
) : ReverseGeoCodeUseCase {
    override operator fun invoke(
        latitude: Double,
        longitude: Double,
    ) = rioRepository
        .reverseGeoCode(
            lat = latitude,
            lng = longitude,
        ).map { result ->
            when (result) {
                is Resource.Success -> {
                    // Each field is read through null-safe calls, so a Success with a missing body
                    // still yields GetAddress, with all of these fields null.
                    val city = result.data?.body?.city
                    val district = result.data?.body?.district
                    val neighborhood = result.data?.body?.neighborhood
                    val street = result.data?.body?.street
                    val streetNumber = result.data?.body?.streetNumber
                    val formattedAddress = result.data?.body?.formattedAddress

                    // Positional and named arguments are mixed, so the bare nulls depend on the
                    // parameter order of AddressOutput. The street number fills the building slot,
                    // and the fourth argument is always the literal "TR".
                    ReverseGeocodeState.GetAddress(
                        AddressOutput(
                            null,
                            null,
                            null,
                            "TR",
                            city = city,
                            district = district,
                            neighborhood = neighborhood,
                            street = street,
                            building = streetNumber,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            null,
                            formattedAddress = formattedAddress,
                            null,
                            location =
                                Location(
                                    lat = latitude,
                                    lng = longitude,
                                    "",
                                ),
                        ),
                    )
                }

                else -> {
                    // Any non-Success result lands here, so callers cannot tell a failed lookup
                    // from one that simply found nothing.
                    ReverseGeocodeState.NoAddress
                }
            }
        }

    sealed class ReverseGeocodeState {
        class GetAddress(
            val addressOutput: AddressOutput,
        ) : ReverseGeocodeState()

        data object NoAddress : ReverseGeocodeState()
    }
}
