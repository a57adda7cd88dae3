/*
 * Builds a GoToSelectCDN effect from the city list and an event that must be CDNClicked, passing
 * its cdnName and cdnType; other events fail the cast.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.data.remote.model.output.CityDistrictNeighborhoodModel

class GoToSelectCdnEffectFactory(
    private val cities: List<String>,
    private val event: AddressDetailEvent
) : () -> AddressDetailEffect {
    override fun invoke(): AddressDetailEffect = AddressDetailEffect.GoToSelectCDN(
        CityDistrictNeighborhoodModel(
            cities,
            (event as AddressDetailEvent.CDNClicked).cdnName,
            event.cdnType
        )
    )
}
