/*
 * Immutable screen state for the order summary; reducers build new instances through copy instead
 * of changing fields.
 */
package com.calrivik.android.ui.compose.online.order.summary

import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.domain.usecase.GetOnlineOrderUseCase
import com.calrivik.android.ui.base.State

/**
 * Every field has a default, so OrderSummaryViewState() is a valid empty state: no items, empty
 * strings, zero totals and no message.
 */
data class OrderSummaryViewState(
    val loading: Boolean = false,
    val orderId: String = "",
    val orderStatusTitle: String = "",
    val orderStatusMessage: String = "",

    val shipmentItems: List<GetOnlineOrderUseCase.ShipmentItem> = emptyList(),
    val friendlyMessage: FriendlyMessage? = null,
    val showFail: Boolean = false,
    val isNonMemberUser: Boolean = false,
    val totalPrice: Double = 0.0,
    val shipmentFee: Double = 0.0,
    val paymentType: String = "",
    val categoryText: String = "",
    val subCategoryText: String = "",
) : State
