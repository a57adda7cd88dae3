/*
 * Declares the one-shot effects that the online checkout screen can emit, covering navigation, URL
 * opening and location requests. Cases that need no input are data objects, and cases that need
 * input carry it as fields.
 */
package com.calrivik.android.ui.compose.online.checkout

import com.calrivik.android.ui.base.Effect

sealed interface OnlineCheckoutEffect : Effect {
    data object Back : OnlineCheckoutEffect
    data object NavigateToMap : OnlineCheckoutEffect
    data object RequestCoordinate: OnlineCheckoutEffect
    data class NavigateToOrderSummary(val orderId: String) : OnlineCheckoutEffect
    data class OpenUrl(val url: String) : OnlineCheckoutEffect
    data object NavigateToMasterPassOTP : OnlineCheckoutEffect
    data object NavigateToMasterPass3D : OnlineCheckoutEffect
    data object OnCloseButtonClicked : OnlineCheckoutEffect
    /**
     * Payment option and invoice address id default to null, so a caller that opens a page without
     * them passes only a title and a type.
     */
    data class NavigateToInAppBrowser(val title: String, val type: String, val paymentOption: String? = null, val invoiceAddressId: String? = null) : OnlineCheckoutEffect
    data class NavigateToKurbanStoreInformation(val selectedStoreName: String, val selectedStoreId: String, val selectedCity: String, val selectedDistrict: String, val selectedNeighborhood: String) : OnlineCheckoutEffect
    data class NavigateToInsurance(val tckn: String, val birthDate: String, val taxNo: String) : OnlineCheckoutEffect
}
