/*
 * Lists the user actions the address detail screen reports: opening or confirming removal, going
 * back, clicking or choosing a city, district or neighborhood, and saving the form.
 */
package com.calrivik.android.ui.addressdetail

import com.calrivik.android.ui.base.Event

sealed class AddressDetailEvent : Event {
    /**
     * Pairs the clicked name with its AddressDetailFragment.CDNType.
     */
    class CDNClicked(val cdnName: String, val cdnType: AddressDetailFragment.CDNType) : AddressDetailEvent()

    data object RemoveAddressDetailClicked : AddressDetailEvent()

    data object CheckRemoveAddressDetailClicked : AddressDetailEvent()

    data object BackClicked : AddressDetailEvent()

    /**
     * Each of the three levels defaults to null, so a selection can fill any subset of them.
     */
    class CDNSelected(
        val city: String? = null,
        val district: String? = null,
        val neighborhood: String? = null,
    ) : AddressDetailEvent()

    /**
     * Snapshots the form at save time; type, title, street, building, text and invoiceType are
     * required, while the other text fields may be null.
     */
    class SaveAddressDetailButtonClicked(
        val type: String,
        val title: String,
        val street: String,
        val building: String,
        val floor: String?,
        val door: String?,
        val text: String,
        val name: String?,
        val surname: String?,
        val email: String?,
        val invoiceType: String,
        val companyName: String?,
        val taxNo: String?,
        val taxOffice: String?,
        val eInvoiceTaxPayer: Boolean,
        val city: String? = null,
        val district: String? = null,
        val neighborhood: String? = null,
        val isLoading: Boolean,
        val fromDeliveryInfo: Boolean,
        val fromOnline: Boolean,
        val formChanged: Boolean
    ) : AddressDetailEvent()
}
