/*
 * Renders each OrderDetailState emitted into it onto the order detail screen's views. Each
 * emission rewrites the whole screen from that one state, and builds new adapters for the
 * cancelled and remaining product lists and for promotions. It also calls back into
 * OrderDetailFragment for loading state, product quantities, the address icon, the triple area and
 * in-app review. It writes to fragment-owned fields: checkProductList, which only grows, and
 * enabledFlag, a one-shot switch.
 */
package com.calrivik.android.ui.orderdetail

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.calrivik.android.R
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.handler
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.toHtml
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.superapp.ProviderType
import com.calrivik.android.databinding.FragmentOrderDetailBinding
import com.calrivik.android.ui.basket.AppliedPromotionsAdapter
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class OrderDetailStateCollector(
    private val fragment: OrderDetailFragment,
    private val binding: FragmentOrderDetailBinding
): FlowCollector<OrderDetailState> {

    /**
     * Each call applies one full state. The views it hides or shows depend only on that state,
     * except where noted below.
     */
    override suspend fun emit(state: OrderDetailState) {
        fragment.setLoadingState(state.isLoading)
        binding.nested.visibleIf(state.order != null)
        // With no itemsBadge, both the color attribute and the quantity are empty strings, so the
        // label renders only a leading space.
        binding.tvProductCount.text = "<font color=${state.itemsBadge?.color ?: ""}> ${state.itemsBadge?.totalQty ?: ""}</font>".toHtml()
        binding.tvOrderId.text = fragment.resString(R.string.order_no_short)
        binding.tvOrderIdDesc.text = state.order?.orderId

        binding.orderProgress.setStatus(
            tempStatusGroup = state.order?.statusGroup,
            status = state.order?.status,
            cancelledBy = state.cancelledBy
        )

        // Every section's items are appended to checkProductList on every emission, with nothing
        // removed, so repeated emissions add the same products again.
        state.itemsBadgeList?.let { items ->
            items.forEach { item -> fragment.checkProductList.addAll(item.items) }

            // This filter and the one below use the same five status groups, one as a match and
            // one as an exclusion. Each section lands in exactly one of the two lists. A section
            // whose statusGroup is null or any other value goes to the second list.
            val cancelledStatusList = items.filter { item ->
                item.statusGroup == "CANCELLED" ||
                item.statusGroup == "CANCEL_IN_PROGRESS" ||
                item.statusGroup == "RETURN_IN_PROGRESS" ||
                item.statusGroup == "RETURN" ||
                item.statusGroup == "RETURNING_TO_STORE"
            }

            // The cancelled and returned list receives cancelledBy and the three totals. Missing
            // totals become empty strings through orEmpty.
            binding.rvCancelProducts.adapter =
                OrderDetailHeaderAdapter(
                    state.cancelledBy,
                    true,
                    state.order?.totalCancelledPriceStr?.priceAfterPromotions.orEmpty(),
                    state.order?.totalReturnedPriceStr?.priceAfterPromotions.orEmpty(),
                    state.order?.totalReturnInProgressPriceStr?.priceAfterPromotions.orEmpty(),
                    cancelledStatusList.toMutableList(),
                    this@OrderDetailStateCollector.fragment
                )

            val deliveredStatusList = items.filter { item ->
                item.statusGroup != "CANCELLED" &&
                item.statusGroup != "CANCEL_IN_PROGRESS" &&
                item.statusGroup != "RETURN_IN_PROGRESS" &&
                item.statusGroup != "RETURN" &&
                item.statusGroup != "RETURNING_TO_STORE"
            }

            // The remaining sections get no cancelledBy and empty totals. Product clicks on both
            // lists are sent to the fragment.
            binding.rvProducts.adapter =
                OrderDetailHeaderAdapter(
                    cancelledBy = null,
                    false,
                    totalCancelledPriceStr = "",
                    totalReturnedPriceStr = "",
                    totalReturnInProgressPriceStr = "",
                    sections = deliveredStatusList.toMutableList(),
                    onProductClickListener = this@OrderDetailStateCollector.fragment
                )

            // calculateProductQty runs once for every product. It runs a second time for products
            // in the five status groups listed in the when below, and only once for any other
            // group.
            items.forEach { item ->
                item.items.forEach { product ->
                    fragment.calculateProductQty(product)

                    when(item.statusGroup) {
                        "DELIVERED" -> {
                            fragment.calculateProductQty(product)
                        }
                        "RETURN" -> {
                            fragment.calculateProductQty(product)
                        }
                        "CANCELLED" -> {
                            fragment.calculateProductQty(product)
                        }
                        "alternative" -> {
                            fragment.calculateProductQty(product)
                        }
                        "RETURN_IN_PROGRESS" -> {
                            fragment.calculateProductQty(product)
                        }
                    }
                }
            }

            Util.setSummaryBadge(binding.tvInforOrder, state.itemsBadge?.summaryBadge)

            // This block only ever makes clInfoOrder visible, and only when invoices are allowed
            // and the summary badge text is not empty.
            if (state.canShowInvoice) {
                state.itemsBadge?.summaryBadge?.let { if (it.isNotEmpty()) binding.clInfoOrder.visible() }
            }
        }

        binding.tvBasketPrice.text = state.order?.itemTypeTotals?.product?.totalPriceStr?.discounted
        binding.tvServiceFee.text = state.order?.itemTypeTotals?.serviceFee?.totalPriceStr?.priceAfterPromotions
        binding.tvBagFee.text = state.bagFeeStr
        // bagFeeQty is formatted into the qty_suffix resource string.
        binding.tvBagCount.text = String.format(fragment.resString(R.string.qty_suffix), state.bagFeeQty)
        binding.tvTotalPrice.text = state.order?.totalPriceStr?.priceAfterPromotions

        // Promotions are split by type. Only the first plusPoint entry's discountStr is shown, as
        // a negative value. All other promotions go to the applied-promotions list.
        state.appliedPromotions?.let { items ->
            items.filter { it.type == "plusPoint" }
                .apply {
                    if (this.isNotEmpty()) {
                        binding.tvPlusBalanceTitle.visible()
                        binding.tvPlusFee.visible()

                        binding.tvPlusFee.text = "- ${this.first().discountStr}"
                    } else {
                        binding.tvPlusBalanceTitle.gone()
                        binding.tvPlusFee.gone()
                    }
                }

            items.filter { it.type != "plusPoint" }
                .apply {
                    binding.rvAppliedPromotions.adapter = AppliedPromotionsAdapter(this)
                }
        } ?: run {
            binding.tvPlusBalanceTitle.gone()
            binding.tvPlusFee.gone()
        }

        // A missing totalDiscountPlusless counts as 0.0, so the discount row is hidden. The text
        // is still assigned.
        val totalDiscount = state.order?.totalDiscountPlusless ?: 0.0
        binding.tvDiscountTotalTitle.visibleIf(totalDiscount > 0.0)
        binding.tvDiscountTotal.visibleIf(totalDiscount > 0.0)
        binding.tvDiscountTotal.text = "-${state.order?.totalDiscountPluslessStr}"

        fragment.setAddressIcon(state.order?.shipmentAddress?.type)

        binding.tvDeliveryAddressTitle.text = state.order?.shipmentAddress?.title
        binding.tvFormattedAddress.text = state.order?.shipmentAddress?.formattedAddress
        binding.tvDeliveryTime.text = state.deliveryTime
        binding.tvDeliveryHour.text = state.deliveryHour

        // The card area is shown only when the order has a first transaction. The card fields
        // below read that same first entry.
        binding.clCard.visibleIf(state.order?.transactions?.getOrNull(0) != null)
        binding.ivProviderType.visibleIf(state.providerType.isNotNull())
        // For TOMPAY and TOMKREDI, the card name, number and payment icons are left untouched.
        when(state.providerType) {
            ProviderType.TOMPAY -> binding.ivProviderType.setImageResource(R.drawable.ic_hadi_text)
            ProviderType.TOMKREDI -> binding.ivProviderType.setImageResource(R.drawable.ic_hadi_kredi_text)
            else -> {
                binding.tvCardName.text = state.order?.transactions?.getOrNull(0)?.cardName
                binding.tvCardMaskedPan.text = state.order?.transactions?.getOrNull(0)?.cardNo
                // For payment methods other than these two, the masterpass and gift card views
                // keep their previous visibility.
                when(state.order?.transactions?.getOrNull(0)?.paymentMethod) {
                    "masterpass" -> {
                        binding.ivMasterpass.visible()
                        binding.ivGiftCard.gone()
                        binding.tvGiftCardTitle.gone()
                    }
                    "a101GiftCard" -> {
                        binding.ivMasterpass.gone()
                        binding.ivGiftCard.visible()
                        binding.tvGiftCardTitle.visible()
                        binding.tvCardName.gone()
                    }
                }
            }
        }

        binding.clInvoice.visibleIf(state.canShowInvoice)
        binding.clRateOrder.visibleIf(state.canRating)
        // A non-zero rate overrides canRating: the rating row is shown but disabled. For example,
        // rate 3 picks ic_star_three and the text ends in "3/5". Any value other than 0 through 4,
        // including a negative one, picks the five-star icon.
        if (state.rate != 0) {
            binding.clRateOrder.visible()
            binding.clRateOrder.isEnabled = false
            binding.ivRateOrder.setImageResource(
                when(state.rate) {
                    1 -> R.drawable.ic_star_one
                    2 -> R.drawable.ic_star_two
                    3 -> R.drawable.ic_star_three
                    4 -> R.drawable.ic_star_four
                    else -> R.drawable.ic_star_five
                }
            )

            binding.tvRateOrder.text = "Değerlendirildi\n${state.rate}/5"
        }

        binding.clRequest.visibleIf(state.hasReturnableItem || state.canNew)
        // The label depends only on hasReturnableItem. The row is visible if either flag is true.
        binding.tvRequest.text =
            if (state.hasReturnableItem) fragment.resString(R.string.create_refund_request)
            else fragment.resString(R.string.create_cancel_request)

        // This check matches when the refund label was chosen just above, so it stands in for
        // testing hasReturnableItem.
        if (binding.tvRequest.text == fragment.getString(R.string.create_refund_request)) {
            if (binding.clRequest.visibility == View.VISIBLE) {
                val cntNew = state.order?.items?.get("new")?.size ?: 0
                val cntDelivered = state.order?.items?.get("delivered")?.size ?: 0
                val cntReturn = state.order?.items?.get("return")?.size ?: 0
                val cntCanceled = state.order?.items?.get("cancelled")?.size ?: 0
                val cntAlternative = state.order?.items?.get("alternative")?.size ?: 0
                val cntOthers = state.order?.items?.get("others")?.size ?: 0
                // This sums every item bucket except returnInProgress. For example, an order with
                // only two items in returnInProgress gives cnt 0 and cntReturnProcess 2, so the
                // refund row is hidden. When items is null, every count is 0 and the row stays
                // visible.
                val cnt = cntNew + cntDelivered + cntReturn + cntCanceled + cntAlternative + cntOthers
                // Only return-in-progress items left: no further refund request possible
                if (cnt == 0) {
                    val cntReturnProcess = state.order?.items?.get("returnInProgress")?.size ?: 0
                    if (cntReturnProcess > 0)
                        binding.clRequest.visibleIf(false)
                }
            }
        }

        // Both delivery hour views are shown only for SLOT delivery.
        binding.tvDeliveryHourTitle.visibleIf(state.order?.deliveryType == "SLOT")
        binding.tvDeliveryHour.visibleIf(state.order?.deliveryType == "SLOT")
        fragment.setTripleArea()

        // The note row is never hidden in this method, only shown when a note exists.
        state.order?.note?.let { note ->
            binding.clOrderNote.visible()
            binding.tvOrderNote.text = note
            // After the 300L delay passed to handler, the nested scroll view is scrolled back to
            // the top inside the fragment's lifecycleScope.
            handler(300L) {
                fragment.lifecycleScope.launch {
                    binding.nested.smoothScrollTo(0, 0)
                }
            }
        }

        // enabledFlag is cleared before inAppReview is called. After that, later non-rateable
        // emissions do not start the review again unless the fragment sets the flag back to true.
        if (!state.canRating) {
            if (fragment.enabledFlag) {
                fragment.enabledFlag = false
                fragment.inAppReview()
            }
        }
    }
}
