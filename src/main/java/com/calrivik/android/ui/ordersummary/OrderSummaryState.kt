/*
 * Holds the order summary screen's data as one immutable State value. Every field defaults to
 * null, so copy() can change single fields while the rest stay unset.
 */
package com.calrivik.android.ui.ordersummary

import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.ui.base.State

data class OrderSummaryState(
    val summaryType: SummaryType? = null,
    val successTitle: String? = null,
    val successDesc: String? = null,
    val successOrderId: String? = null,
    val successOrderAmount: Int? = null,
    val list: List<CartItem>? = null,
    val reasonTypeList: List<String>? = null,
    val successTransactionId: String? = null,
    val successServiceFee: String? = null,
    val plusBalance: String? = null,
    val paymentType: String? = null,
    val refundOrderId: String? = null,
) : State
