/*
 * Renders each CheckoutState it receives onto the checkout fragment's views and helper methods.
 * Each emission sets the loading lock, the payment choice, the price and promotion rows, the
 * Masterpass link and the card areas again from the state. Radio buttons are keyed by the payment
 * option's hashCode string, and that key ties together selecting an option, finding which options
 * are already drawn and building new buttons. The coupon price is also written into Session.
 */
package com.calrivik.android.ui.checkout

import android.view.View
import com.calrivik.android.R
import com.calrivik.android.common.extensions.formatCard
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.priceToDouble
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.PaymentType
import com.calrivik.android.data.remote.model.output.isCraftgate
import com.calrivik.android.data.util.Session
import com.calrivik.android.ui.basket.AppliedPromotionsAdapter
import com.calrivik.android.ui.component.A101RadioButton
import kotlinx.coroutines.flow.FlowCollector

class CheckoutStateCollector(
    private val fragment: CheckoutFragment
) : FlowCollector<CheckoutState> {
    override suspend fun emit(value: CheckoutState) {

        // The loading lock is applied first, before any of the other views are updated.
        fragment.setLockLoadingState(value.isLoading)


        // The enum entry is null when no option is selected or its id matches no PaymentType, and
        // checkPaymentMethod receives it as is.
        val selectedPayType = PaymentType.values().find { it.id == value.selectedPaymentOption?.id}
        if (value.selectedPaymentOption != null) {
            // The string uses the same hashCode key that the buttons get, so it selects the button
            // built for this option.
            fragment.binding.rgPaymentOptions.setSelected(value.selectedPaymentOption.hashCode().toString())
        }
        fragment.checkPaymentMethod(selectedPayType)
        fragment.checkGiftArea(
            isGiftCardApplied = value.isGiftCodeApplied,
            giftCardAmount = value.balanceStr
        )
        // A missing discounted total is passed as an empty string.
        fragment.setCardInstallment(
            installment = value.selectedCardInstallment,
            singlePaymentPrice = value.firstTotalDiscountedPriceStr ?: "",
            selectedPosition = value.selectedCardInstallmentCountPos,
        )
        fragment.binding.rgPaymentOptions.isEnabled = value.enablePaymentOptionSelection
        val isMasterpass = value.selectedPaymentOption?.id == "masterpass"
        val isCraftgatePayment = value.selectedPaymentOption?.isCraftgate() ?: false
        val craftgateCardInfoText = value.getCraftgateCardTitleRes()?.let { fragment.getString(it) } ?: ""
        fragment.binding.tvCraftgateCardInfo.text = craftgateCardInfoText
        fragment.binding.ivMpCraftgate.visibleIf(value.showCraftgateMasterPassIcon)
        // The all-installments link needs a Masterpass or Craftgate option and at least one known
        // installment, so an empty or null list hides it.
        fragment.binding.tvAllInstallmentOptions.visibleIf((isMasterpass || isCraftgatePayment) && !value.allPossibleInstallments.isNullOrEmpty())
        fragment.binding.tvBasketPrice.text = value.basketPriceStr
        fragment.binding.tvServiceFee.text = value.serviceFeeStr
        // As in the basket, the bag rows show only when the cart holds a bag (its quantity is "null" without one).
        fragment.binding.tvBagFeeTitle.visibleIf(value.bagPriceStr.isNotEmpty())
        fragment.binding.tvBagFee.visibleIf(value.bagPriceStr.isNotEmpty())
        fragment.binding.tvBagCount.visibleIf(value.bagPriceStr.isNotEmpty())
        fragment.binding.tvBagFee.text = value.bagPriceStr
        fragment.binding.tvBagCount.text = fragment.resString(R.string.qty_suffix).format(value.bagQty)
        fragment.binding.tvDiscountPrice.text = value.totalDiscountedPriceStr
        fragment.binding.tvDiscountPrice2.text = value.totalDiscountedPriceStr
        // A null total is treated as 0.0, so the two discount rows show only for a positive
        // amount.
        fragment.binding.tvDiscountTotalTitle.visibleIf((value.totalDiscountPlusless ?: 0.0) > 0.0)
        fragment.binding.tvDiscountTotal.visibleIf((value.totalDiscountPlusless ?: 0.0) > 0.0)
        fragment.binding.tvDiscountTotal.text = "- ${value.totalDiscountPluslessStr}"

        if(value.appliedPromotions != null) {
            // Only the first plus-point promotion is shown, and its discount text is also stored
            // on the fragment.
            var applied = value.appliedPromotions.filter { it.type == "plusPoint" }
            if (applied.isNotEmpty()) {
                fragment.binding.tvPlusBalanceTitle.visible()
                fragment.binding.tvPlusFee.visible()
                fragment.plusPointDiscountStr =applied.first().discountStr ?: ""
                fragment.binding.tvPlusFee.text = "- "+applied.first().discountStr
            } else {
                fragment.binding.tvPlusBalanceTitle.gone()
                fragment.binding.tvPlusFee.gone()
            }

            // The list is reused for the other promotions. Only the first one's parsed price goes
            // to Session, and when there are none Session.couponPrice keeps its old value.
            applied = value.appliedPromotions.filterNot { it.type == "plusPoint" }
            if (applied.isNotEmpty()) {
                Session.couponPrice = applied.first().discountStr?.priceToDouble()
            }

            // A new adapter is built on every emission, and it lists only the promotions that are
            // not plus-point.
            val adapter = AppliedPromotionsAdapter(items = applied)
            fragment.binding.rvAppliedPromotions.adapter = adapter

        }
        else {
            fragment.binding.tvPlusBalanceTitle.gone()
            fragment.binding.tvPlusFee.gone()
        }

        fragment.binding.clLinkMp.visibleIf(value.shouldLinkAccount)
        // If the number formatter returns null, the raw Session.msisdn is shown.
        fragment.binding.tvLinkMp.text = fragment.resString(R.string.mp_link_text).format(Util.getFormattedMsisdn(fragment.requireContext(), Session.msisdn) ?: Session.msisdn)
        // With no selected card the input area shows. The saved-card area needs cards and a
        // selection, and the title needs cards but no selection.
        fragment.binding.clInputArea.visibleIf(value.selectedCard == null)
        fragment.binding.clSavedCardArea.visibleIf(value.hasCards && value.selectedCard != null)
        fragment.binding.tvSavedCardsTitle.visibleIf(value.hasCards && value.selectedCard == null)
        fragment.binding.tvSavedCardName.text = value.selectedCard?.name
        fragment.binding.tvSavedCardMasked.text = value.selectedCard?.maskedPan?.formatCard()
        fragment.setValidCallbacks(value.selectedCard)

        value.availablePaymentOptions?.let { paymentOptions ->
            val paymentOptionsNamesFiltered = paymentOptions.filterNot { it.label == fragment.getString(R.string.pay_with_garanti_pay) }
            val existingPaymentOptions = fragment.binding.rgPaymentOptions.getConsistingIdSet()
            // Redraw only when at least one option is not shown yet
            val shouldDrawPaymentOptions = paymentOptionsNamesFiltered.isNotEmpty() &&
                    paymentOptionsNamesFiltered.any { !existingPaymentOptions.contains(it.hashCode().toString()) }
            if (shouldDrawPaymentOptions) {
                fragment.binding.rgPaymentOptions.removeAllViews()
                paymentOptionsNamesFiltered.forEachIndexed { index, paymentOption ->
                    var isSelected = fragment.binding.rgPaymentOptions.selectedItem?.id.let { paymentOption.hashCode().toString() == it || (it == null && index == 0)}
                    val button = A101RadioButton(
                        context = fragment.requireContext(),
                        id = paymentOption.hashCode().toString(),
                        name = paymentOption.label,
                        iconImageUrl = paymentOption.iconImageUrl,
                        bottomPaddingDp = if (index == paymentOptionsNamesFiltered.lastIndex) 0 else 16
                    )
                    fragment.binding.rgPaymentOptions.addView(
                        button
                    )
                    // The basket area becomes visible once at least one option is drawn.
                    fragment.binding.basketArea.visible()
                    if (isSelected) {
                        fragment.binding.rgPaymentOptions.selectedItem = button
                        fragment.binding.rgPaymentOptions.invalidate()
                        // performClick runs the button's click handling, just as a tap on the
                        // selected option would.
                        fragment.binding.rgPaymentOptions.selectedItem?.performClick()

                    }
                }

            }
        }
        // The dialog cannot be dismissed and only goes back. It is shown on every emission while
        // the flag stays true.
        if (value.isShowPaymentOptionErrorDialog) {
            fragment.showInfo(
                title = fragment.getString(R.string.payment_options_fail_title),
                desc = fragment.getString(
                    R.string.payment_option_fail_description
                ),
                cancellable = false,
                positiveCallback = BackClickHandler(fragment)
            )
        }

    }
}
