/*
 * Holds one immutable snapshot of what the online order detail screen shows, as a data class
 * implementing State. Every field has a default of null, false, zero, an empty string or an empty
 * list, so a blank state can be built with no arguments and later updated through copy(). Two
 * computed flags at the end derive section visibility from the invoice and rating fields rather
 * than storing it.
 */
package com.calrivik.android.ui.compose.online.order.detail

import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.superapp.DetailShipments
import com.calrivik.android.data.remote.model.output.superapp.Invoice
import com.calrivik.android.data.remote.model.output.superapp.KurbanDonationInfo
import com.calrivik.android.data.remote.model.output.superapp.KurbanSalesInfo
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.data.remote.model.output.superapp.Rating
import com.calrivik.android.data.remote.model.output.superapp.SummaryBadge
import com.calrivik.android.ui.base.State
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * The nullable Boolean flags (hasInvoice, showInvoice, isRateable) are compared with true in the
 * getters below, so null counts as false there. copy() is shallow, so the ArrayList fields
 * summaryBadge and shipments are shared between a state and any copy made from it.
 */
data class OnlineOrderDetailViewState(
    val loading: Boolean = false,
    val invoiceLoading: Boolean = false,
    val orderId: String? = null,
    val orderNumberText: String? = null,
    val totalProductCount: Int? = 0,
    val summaryBadge: ArrayList<SummaryBadge>? = null,
    val shipments: ArrayList<DetailShipments> = arrayListOf(),
    val basketPriceLabel: String? = null,
    val insurancePrice: String? = null,
    val basketPrice: String? = null,
    val cargoPriceLabel: String? = null,
    val cargoPrice: Int? = null,
    val cargoPriceText: String? = null,
    val isFreeCargo: Boolean = false,
    val interestDiffPriceLabel: String? = null,
    val interestDiffPrice: String? = null,
    val totalPrice: String? = null,
    val totalPriceLabel: String? = null,
    val priceDiscount: String? = null,
    val orderDateText: String? = null,
    val orderDate: String? = null,
    val shipmentAddressText: String? = null,
    val shipmentAddress: String? = null,
    val clientNameSurname: String? = null,
    val transactionCardNumber: String? = null,
    val transactionCardName: String? = null,
    val transactionPaymentMethod: String? = null,
    val transactionProviderType: String? = null,
    val hasInvoice: Boolean? = null,
    val showInvoice: Boolean? = null,
    val isRateable: Boolean? = null,
    val invoiceList: List<Invoice>? = null,
    val rating: Rating? = null,
    val friendlyMessage: FriendlyMessage? = null,
    val showFail: Boolean = false,
    val isFailDialogDraggable: Boolean = false,
    val isOTVDialogShown: Boolean = false,
    val addressType: String? = null,
    val appliedPromotions: ImmutableList<AppliedPromotion> = persistentListOf(),
    val totalDiscount: String? = null,
    val agreementContent: String? = null,
    val isShowAgreement: Boolean = false,
    val productSKUNumber: String? = null,
    val isKurban: Boolean = false,
    val kurbanType: String = "",
    val kurbanSalesInfo: KurbanSalesInfo? = null,
    val kurbnaDonationInfo: KurbanDonationInfo? = null,
    val providerType: ProviderType? = null,
    val itemsBadgeText: String? = null
) : State {

    // True when any one of the four conditions holds, which makes it looser than
    // showInvoiceSection. For example, hasInvoice = null, isRateable = false, rating = null and
    // showInvoice = true gives true here. showInvoiceSection gives false for the same values,
    // because it also needs a rating or a rateable order and hasInvoice == true.
    val showRateAndInvoiceSection: Boolean
        get() = hasInvoice == true || isRateable == true || rating != null || showInvoice == true

    // Requires a rating or rateable order, plus an available and visible invoice
    val showInvoiceSection: Boolean
        get() = (rating != null || isRateable == true) && (hasInvoice == true) && (showInvoice == true)
}
