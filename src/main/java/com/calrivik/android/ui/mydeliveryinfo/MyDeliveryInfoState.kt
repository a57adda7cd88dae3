/*
 * Immutable state for the delivery info screen, replaced through copy in the view model. Loading
 * starts as true and all other fields default to null.
 */
package com.calrivik.android.ui.mydeliveryinfo

import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.FriendlyMessagesHome
import com.calrivik.android.data.remote.model.output.SlotList
import com.calrivik.android.ui.base.State

/**
 * notEditedNearestDeliveryTime is what nearestDeliveryTime falls back to when a slot date or hour
 * is missing.
 */
data class MyDeliveryInfoState(
    val isLoading: Boolean = true,
    val isInstantService: Boolean ? = null,
    val deliveryAddress: AddressOutput ? = null,
    val invoiceAddress: AddressOutput ? = null,
    val isSelectedInvoice: Boolean?= null,
    val nearestDeliveryTime:String ? = null,
    val slotList: List<SlotList>? = null,
    val totalDiscountedPriceStr: String?= null,
    val notEditedNearestDeliveryTime: String?=null,
    val friendlyMessagesHomeSlot: FriendlyMessagesHome?= null
): State
