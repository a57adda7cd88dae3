/*
 * Lists the effects the address detail screen can send to its view; the sealed base lets a `when`
 * over them cover every case.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.data.remote.model.output.CityDistrictNeighborhoodModel
import com.calrivik.android.ui.base.Effect

sealed class AddressDetailEffect : Effect {
    /**
     * Only the success popup carries an address id; the other two popups carry just a nullable
     * title and message.
     */
    class ShowSuccessPopup(
        val title: String?,
        val message: String?,
        val addressId: String?
    ) : AddressDetailEffect()

    class ShowErrorPopup(
        val title: String?,
        val message: String?
    ) : AddressDetailEffect()

    class ShowFail(
        val title: String?,
        val message: String?
    ) : AddressDetailEffect()

    data object Back : AddressDetailEffect()


    class GoToRemoveAddress(val isLastAddress: Boolean) : AddressDetailEffect()

    class GoToSelectCDN(val cdn: CityDistrictNeighborhoodModel) : AddressDetailEffect()
}
