/*
 * Holds one immutable snapshot of the checkout screen: addresses, payment options, prices as
 * display strings, and nested states for gift card, MasterPass, Craftgate and the order. Every
 * property has a default, so a bare instance is a usable starting state. The getters in the class
 * body derive UI decisions from the current fields on each read: which address icons to show,
 * whether the payment option can be changed, whether all installments are listed, and whether the
 * proceed button is enabled. That last rule combines the payment, address, Kurban and insurance
 * checks.
 */
package com.calrivik.android.ui.compose.online.checkout

import androidx.compose.runtime.Stable

import com.calrivik.android.R
import com.calrivik.android.common.extensions.isNotNull
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.remote.model.output.AppliedPromotion
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.data.remote.model.output.FriendlyMessage
import com.calrivik.android.data.remote.model.output.PaymentOption
import com.calrivik.android.data.remote.model.output.PaymentType
import com.calrivik.android.data.remote.model.output.superapp.IdentityInfoInsurance
import com.calrivik.android.data.remote.model.output.superapp.KurbanDonationInfo
import com.calrivik.android.data.remote.model.output.superapp.KurbanSalesInfo
import com.calrivik.android.data.remote.model.output.superapp.ProductItemInstallmentInfo
import com.calrivik.android.ui.base.State

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * Every property is a val, so any change to the screen means building a new instance rather than
 * mutating this one.
 */
@Stable
data class OnlineCheckoutViewState(
    val isLoading: Boolean = false,
    val hasLocationPermission: Boolean = false,
    val addressList: ImmutableList<AddressOutput> = persistentListOf(),
    val installmentList: ImmutableList<ProductItemInstallmentInfo> = persistentListOf(),
    val availablePaymentOptionList: ImmutableList<PaymentOption> = persistentListOf(),
    val priceAfterPromotions: Double = 0.0,
    val deliveryAddress: AddressOutput? = null,
    val invoiceAddress: AddressOutput? = null,
    val addDeliveryAddressFlag: Boolean = false,
    val addInvoiceAddressFlag: Boolean = false,
    val showEmptyAddressWarningDialog: Boolean = false,
    val isCheckedDifferentInvoiceAddress: Boolean = false,
    val isCheckedAgreements: Boolean = false,
    val showBottomSheet: Boolean = false,
    val bottomSheetState: OnlineCheckoutBottomSheetState = OnlineCheckoutBottomSheetState.INVOICE_ADDRESS,
    val selectedPaymentOption: PaymentOption? = null,
    val totalDiscount: String? = null,
    val insurancePrice: String? = null,
    val totalDiscountedPrice: String = "",
    val basketPrice: String = "",
    val totalPrice: String = "",
    val serviceFeeStr: String = "",
    val appliedPromotionList: ImmutableList<AppliedPromotion>? = null,
    val friendlyMessage: FriendlyMessage? = null,
    val showFail: Boolean = false,
    val giftCardState: GiftCardState = GiftCardState(),
    val masterPassState: MasterPassState = MasterPassState(),
    val showMasterPassCardSelectBottomSheet: Boolean = false,
    val orderState: OrderState = OrderState(),
    val craftgateState: CraftgateState = CraftgateState(),
    val otherPaymentOptionsChecked: Boolean = false,
    val tomPayPaymentOptionChecked: Boolean = false,
    val tomPayKrediPaymentOptionChecked: Boolean = false,
    val isBillingAddressSelected: Boolean = false,
    val isShowPrivacyDialog: Boolean = false,
    val privacyTitle: String? = null,
    val privacyContent: String? = null,
    val isShowPaymentOptionErrorDialog: Boolean = false,
    val productList: List<CartItem> = listOf(),
    val kurbanDonationInfo: KurbanDonationInfo? = null,
    val kurbanSalesInfo: KurbanSalesInfo? = null,
    val isKurbanInfoExpand: Boolean = false,
    val deliveryType: KurbanDeliveryType? = null,
    val isKurban: Boolean? = null,
    val selectedStoreName: String = "",
    val selectedStoreId: String = "",
    val selectedCity: String = "",
    val selectedDistrict: String = "",
    val selectedNeighborhood: String = "",
    val isContinueButtonClicked: Boolean = false,
    val isFreeService: Boolean = false,
    val totalPriceStrDiscount: String? = null,
    val productTotalPriceStrPriceDiscount: String? = null,
    val productTotalPricePriceDiscount: Double? = null,
    val serviceFeeTotalPriceNormal: Int? = null,
    val serviceFeeTotalPriceNormalText: String? = null,
    val totalPriceNormalText: String? = null,
    val totalDiscountAndPromotions: List<AppliedPromotion>? = null,
    val interestDiffPriceAfterPromotionsText: String? = null,
    val bonusAppTestPackageList: List<String> = listOf(
        "com.garanti.bonusapp.tst",
        "com.garanti.bonusapp.dev"
    ),
    val showInsuranceInformationArea: Boolean = false,
    val identityInfoForInsurance: IdentityInfoInsurance? = null,
) : State {
    // True if any cart item has requiresTcId set to true. A null metadata or attributes counts as
    // false, and an empty product list gives false. isProceedButtonEnabled uses this to decide
    // which address is mandatory.
    @Stable
    val basketItemRequiresTcId: Boolean
        get() = productList.any { it.metadata?.attributes?.requiresTcId == true }

    // A null address or any type other than the three listed falls back to the pin icon. For
    // example, "WORK" maps to the office icon.
    val deliveryAddressIconRes: Int
        get() = when (deliveryAddress?.type) {
            "HOME" -> R.drawable.ic_house
            "WORK" -> R.drawable.ic_office
            "OTHER" -> R.drawable.ic_other_place
            else -> R.drawable.ic_pin
        }

    // Uses the same mapping as the delivery icon, applied to the invoice address so each row shows
    // its own type.
    val invoiceAddressIconRes: Int
        get() = when (invoiceAddress?.type) {
            "HOME" -> R.drawable.ic_house
            "WORK" -> R.drawable.ic_office
            "OTHER" -> R.drawable.ic_other_place
            else -> R.drawable.ic_pin
        }

    /** Disabled option check purpose. Craftgate but external page totally disabled **/
    val enablePaymentOptionSelection: Boolean
        get() {
            // This evaluates to false in one case only: Craftgate is selected and craftgateState
            // reports a redirect to the external page. No selection or any other option keeps
            // selection enabled.
            return selectedPaymentOption == null
                    || selectedPaymentOption!!.id != PaymentType.CRAFTGATE.id
                    || (selectedPaymentOption!!.id == PaymentType.CRAFTGATE.id && !craftgateState.redirectedToExternalPage)
        }

    val showAllPossibleInstallments: Boolean
        get() {
            // Requires Craftgate or MasterPass to be selected and a non-empty installment list in
            // masterPassState. A null list counts as empty.
            return (selectedPaymentOption?.id == PaymentType.CRAFTGATE.id ||
                    selectedPaymentOption?.id == PaymentType.MASTERPASS.id) &&
                    (masterPassState.allPossibleInstallments?.isNotEmpty() == true)
        }

    val isProceedButtonEnabled: Boolean
        get() {
            // kkStatus is the payment-readiness part of the rule. For a gift card the pin must be
            // exactly 4 characters and the number exactly 16, and the balance bubble must be
            // showing. A 15-digit number therefore fails.
            val kkStatus = if (selectedPaymentOption?.id == PaymentType.A101_GIFT_CARD.id) {
                giftCardState.giftCardPin.length == 4 && giftCardState.giftCardNumber.length == 16 && giftCardState.showGiftCardBalanceBubble
            } else if (selectedPaymentOption?.id == PaymentType.MASTERPASS.id) {
                // Covers both MasterPass tabs, so the saved-card and new-card rules never apply
                // together.
                when (masterPassState.masterPassTab) {
                    MasterPassTab.SAVED_CARDS -> masterPassState.selectedCard != null
                    MasterPassTab.NEW_CARD -> {
                        // The expiry must be exactly 4 characters, for example "1227". The card
                        // number and CVV flags must both be valid, and the expiry error text must
                        // be empty.
                        val newCardFormValid = masterPassState.expiryDate.length == 4 &&
                                masterPassState.isCardNumberValid &&
                                masterPassState.isCvvValid &&
                                masterPassState.expiryError.isEmpty()
                        // A card name is only demanded when saving is checked. A name made only of
                        // spaces fails isNotBlank.
                        val saveCardNameValid = !masterPassState.saveCardChecked ||
                                masterPassState.saveCardName.isNotBlank()
                        newCardFormValid && saveCardNameValid
                    }
                }
            } else if (selectedPaymentOption?.id == PaymentType.CRAFTGATE.id) {
                // Craftgate passes if its submit button is enabled, or if the option type is one
                // of these three wallet types, which skip the card form.
                craftgateState.submitButtonEnabled || (
                        selectedPaymentOption?.type == "GARANTI_PAY" ||
                                selectedPaymentOption?.type == "TOMPAY" ||
                                selectedPaymentOption?.type == "TOM_KREDI"
                        )
            } else {
                // No selection, or any other payment option, keeps the button disabled.
                false
            }
            // A basket needing a TC ID requires an invoice address. Otherwise a delivery address
            // is required.
            val addressesStatus = if (basketItemRequiresTcId) {
                invoiceAddress.isNotNull()
            } else {
                deliveryAddress.isNotNull()
            }
            // For Kurban sales, the agreements, payment, an invoice address and a non-empty store
            // id are all required. Donation drops the store check. Both Kurban branches ignore
            // addressesStatus, while a null or false isKurban falls through to the general rule.
            val kurbanStatus = if (isKurban == true && deliveryType == KurbanDeliveryType.SALES) {
                isCheckedAgreements && kkStatus && invoiceAddress.isNotNull() && selectedStoreId.isNotEmpty()
            } else if (isKurban == true && deliveryType == KurbanDeliveryType.DONATION) {
                isCheckedAgreements && kkStatus && invoiceAddress.isNotNull()
            } else {
                isCheckedAgreements && kkStatus && addressesStatus
            }

            // When the insurance area is shown, identity info must also be present. For example,
            // with all other checks passing, a null identityInfoForInsurance still disables the
            // button.
            return kurbanStatus && (!showInsuranceInformationArea || identityInfoForInsurance.isNotNull())
        }
}
