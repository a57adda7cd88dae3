/*
 * Picks one of twenty-nine preview composables by a fixed integer index and runs it as a Compose
 * restartable function. An instance captures changed flags and an index. When the runtime calls
 * invoke with a Composer, the instance casts its parameterless composable lambda to Function2 and
 * calls it with that Composer and flags built from the captured bits. The index is read only
 * inside the lambda, so the preview is chosen each time the lambda runs rather than at
 * construction. Instances share no state.
 */
package com.calrivik.android.ui.compose.online.checkout.bottomsheets

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.calrivik.android.ui.compose.online.checkout.components.CheckoutAddressInfoEmptyAddressPreview
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutAddressInfoFitPreview
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutAddressInfoPreview
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutInvoiceAddressInfoCheckedPreview
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutInvoiceAddressInfoPreview
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutInvoiceAddressInfoRequiredPreview
import com.calrivik.android.ui.compose.online.checkout.components.PreviewInfoMessage
import com.calrivik.android.ui.compose.online.checkout.components.InsuranceEditInformationPreview
import com.calrivik.android.ui.compose.online.checkout.components.InsuranceInCompletedInformationPreview
import com.calrivik.android.ui.compose.online.checkout.components.AvailablePaymentOptionItemPreview
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutPaymentOptionsPreview
import com.calrivik.android.ui.compose.online.checkout.components.PreviewOtherOption
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutPricePreview
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutSummaryPreview
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutAddNewAddressItemPreview
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutSelectAddressItemsPreview
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutSelectAddressListPreview
import com.calrivik.android.ui.compose.online.checkout.components.CheckoutSelectedAddressItemPreview
import com.calrivik.android.ui.compose.online.checkout.components.KurbanDeliveryInfoPreview
import com.calrivik.android.ui.compose.online.checkout.components.PreviewKurbanStoreDelivery
import com.calrivik.android.ui.compose.online.checkout.components.PreviewKurbanStoreDeliveryCard
import com.calrivik.android.ui.compose.online.checkout.components.PreviewKurbanTypeInfo
import com.calrivik.android.ui.compose.online.checkout.components.PreviewKurbanTypeInfoArea
import com.calrivik.android.ui.compose.online.checkout.insurance.PreviewOnlineCheckoutInsuranceScreen
import com.calrivik.android.ui.compose.online.collections.OnlineCollectionsScreenPreview
import com.calrivik.android.ui.compose.online.faq.CouponItemPreview
import com.calrivik.android.ui.compose.online.faq.CouponSubItemPreview
import com.calrivik.android.ui.compose.online.faq.OnlineFaqScreenPreview
import com.calrivik.android.ui.compose.online.faq.settings.PreviewSettingsFaqItem

/**
 * Both values are fixed for the life of the instance: changedBits replaces the flags the caller
 * passes, and invoke always sets its lowest bit first, so changedBits 0 reaches updateChangedFlags
 * as 1 and 6 reaches it as 7.
 */
internal class CheckoutPreviewDispatcher(
    private val changedBits: Int,
    private val previewIndex: Int
) : Function2<Composer, Int, Unit> {

    /**
     * Holds the index switch as a composable lambda with no parameters of its own; invoke supplies
     * the Composer and flags by calling it as a two-argument function, so the cast there depends
     * on this lambda being composable.
     */
    private val preview: @Composable () -> Unit = {
        when (previewIndex) {
            // Indices 0 to 28 map one-to-one in this order; for example, 5 runs
            // CheckoutInvoiceAddressInfoPreview and 19 runs KurbanDeliveryInfoPreview. Any other
            // value, including negatives and 29 or above, falls through to PreviewSettingsFaqItem,
            // so no index is rejected.
            0 -> TomPaySummaryBottomSheetPreview()
            1 -> CheckoutAddressInfoEmptyAddressPreview()
            2 -> CheckoutAddressInfoFitPreview()
            3 -> CheckoutAddressInfoPreview()
            4 -> CheckoutInvoiceAddressInfoCheckedPreview()
            5 -> CheckoutInvoiceAddressInfoPreview()
            6 -> CheckoutInvoiceAddressInfoRequiredPreview()
            7 -> PreviewInfoMessage()
            8 -> InsuranceEditInformationPreview()
            9 -> InsuranceInCompletedInformationPreview()
            10 -> AvailablePaymentOptionItemPreview()
            11 -> CheckoutPaymentOptionsPreview()
            12 -> PreviewOtherOption()
            13 -> CheckoutPricePreview()
            14 -> CheckoutSummaryPreview()
            15 -> CheckoutAddNewAddressItemPreview()
            16 -> CheckoutSelectAddressItemsPreview()
            17 -> CheckoutSelectAddressListPreview()
            18 -> CheckoutSelectedAddressItemPreview()
            19 -> KurbanDeliveryInfoPreview()
            20 -> PreviewKurbanStoreDelivery()
            21 -> PreviewKurbanStoreDeliveryCard()
            22 -> PreviewKurbanTypeInfo()
            23 -> PreviewKurbanTypeInfoArea()
            24 -> PreviewOnlineCheckoutInsuranceScreen()
            25 -> OnlineCollectionsScreenPreview()
            26 -> CouponItemPreview()
            27 -> CouponSubItemPreview()
            28 -> OnlineFaqScreenPreview()
            else -> PreviewSettingsFaqItem()
        }
    }

    // Restarts the selected preview with the captured changed flags; the incoming flags are ignored
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(composer: Composer, i: Int) {
        (preview as Function2<Composer, Int, Unit>).invoke(composer, updateChangedFlags(changedBits or 1))
    }
}
