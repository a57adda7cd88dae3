/*
 * Holds everything the order detail screen shows as one immutable value, which the view model
 * replaces by copying it. The default instance has isLoading true and every other field null,
 * false or zero. The screen therefore starts in a loading state until a handler fills the fields
 * in.
 */
package com.calrivik.android.ui.orderdetail

import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.ItemsBadge
import com.calrivik.android.data.remote.model.output.Order
import com.calrivik.android.data.remote.model.output.Reason
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.ui.base.State

/**
 * The can flags decide which actions the view model offers. For example, canNew chooses the cancel
 * popup over the return flow. A non-empty salesAgreement lets the agreement open without another
 * request.
 */
data class OrderDetailState(val isLoading: Boolean = true,
                            val list: List<OrderProductSection>? = null,
                            val order: Order? = null,
                            val customerName: String? = null,
                            val deliveryTime: String? = null,
                            val deliveryHour: String? = null,
                            val bagFeeStr: String? = null,
                            val bagFeeQty: String? = null,
                            val canRefund: Boolean = false,
                            val canCancel: Boolean = false,
                            val canNew: Boolean = false,
                            val canRating: Boolean = false,
                            val canShowInvoice: Boolean = false,
                            val rate: Int = 0,
                            val productCount: Int = 0,
                            val appliedPromotions: List<AppliedPromotion>? = null,
                            val hasReturnableItem: Boolean = false,
                            val cancelledBy: String? = null,
                            val salesAgreement: String? = null,
                            val orderDetailReasonList: List<Reason>? = null,
                            val itemsBadge: ItemsBadge? = null,
                            val itemsBadgeList: List<OrderProductSectionItem>? = null,
                            val providerType: ProviderType? = null) : State
