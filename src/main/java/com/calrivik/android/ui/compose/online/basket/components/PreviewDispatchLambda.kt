/*
 * Picks one of thirty preview composables by an integer id and calls it with a given Composer, so
 * a single Function2 type can stand in for each of them. The id and a set of changed flags are
 * fixed at construction; each invoke derives the flags to pass on and dispatches through one when
 * expression. Both fields are read-only, so repeated invokes with the same instance choose the
 * same preview.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import com.calrivik.android.ui.compose.online.basket.coupons.CouponItemListPreview
import com.calrivik.android.ui.compose.online.basket.coupons.CouponItemPreview
import com.calrivik.android.ui.compose.online.basket.coupons.CouponItemWithExpirationDatePreview
import com.calrivik.android.ui.compose.online.basket.coupons.CouponSubItemPreview
import com.calrivik.android.ui.compose.online.basket.coupons.CouponsScreenPreview
import com.calrivik.android.ui.compose.online.basket.coupons.OnlineNoCouponsPreview
import com.calrivik.android.ui.compose.online.basket.empty.SearchScreenEmptyStatePreview
import com.calrivik.android.ui.compose.online.campaign.OnlineCampaignsScreenPreview
import com.calrivik.android.ui.compose.online.campaign.detail.CampaignDetailScreenPreview
import com.calrivik.android.ui.compose.online.campaign.detail.MyFullScreenComposable
import com.calrivik.android.ui.compose.online.campaign.list.CampaignListScreenPreview
import com.calrivik.android.ui.compose.online.category.OnlineCategoriesScreenPreview
import com.calrivik.android.ui.compose.online.category.detail.CategoryDetailScreenPreview
import com.calrivik.android.ui.compose.online.category.list.PreviewProductList
import com.calrivik.android.ui.compose.online.checkout.OnlineCheckoutScreenPreview
import com.calrivik.android.ui.compose.online.checkout.PreviewGiftCardInput
import com.calrivik.android.ui.compose.online.checkout.PreviewInstallmentOptions
import com.calrivik.android.ui.compose.online.checkout.PreviewMasterPassLink
import com.calrivik.android.ui.compose.online.checkout.PreviewSavedCards
import com.calrivik.android.ui.compose.online.checkout.PreviewSavedCardsBottomSheet
import com.calrivik.android.ui.compose.online.checkout.bottomsheets.CheckoutAddressesBottomSheetPreview
import com.calrivik.android.ui.compose.online.checkout.bottomsheets.TomPaySummaryBottomSheetPreview

class PreviewDispatchLambda(
    val changedFlags: Int,
    val previewId: Int
) : Function2<Composer, Int, Unit> {
    // Renders the preview chosen by previewId with the stored changed flags.
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Sets the lowest bit of the stored flags before passing them through updateChangedFlags;
        // for example changedFlags 6 becomes 6 or 1 = 7, while 7 stays 7, so the bit is always set
        // whatever was stored.
        val changedArg = updateChangedFlags(changedFlags or 1)
        // Ids 0 to 28 each map to one named function; any other value, including negative ids or
        // ids above 28, falls through to the else branch.
        return when (previewId) {
            // Ids 0 to 7 name functions with no import, so they resolve from this package.
            0 -> DeliveryInfoBottomSheetPreview(composer, changedArg)
            1 -> DeliveryPriceInfoItemPreview(composer, changedArg)
            2 -> FreeDeliveryInfoItemDefaultPreview(composer, changedArg)
            3 -> FreeDeliveryInfoItemPreview(composer, changedArg)
            4 -> DeviceProtectionCardPreview(composer, changedArg)
            5 -> PreviewInsuranceAdditionalService(composer, changedArg)
            6 -> ActionsRowPreview(composer, changedArg)
            7 -> DraggableCardPreview(composer, changedArg)
            // Ids 8 to 13 come from the coupons package.
            8 -> CouponItemListPreview(composer, changedArg)
            9 -> CouponItemPreview(composer, changedArg)
            10 -> CouponItemWithExpirationDatePreview(composer, changedArg)
            11 -> CouponSubItemPreview(composer, changedArg)
            12 -> CouponsScreenPreview(composer, changedArg)
            13 -> OnlineNoCouponsPreview(composer, changedArg)
            // Id 14 is the only entry taken from the empty package.
            14 -> SearchScreenEmptyStatePreview(composer, changedArg)
            // Ids 15 to 18 come from the campaign packages; id 17 calls MyFullScreenComposable,
            // whose name does not follow the Preview pattern of the others.
            15 -> OnlineCampaignsScreenPreview(composer, changedArg)
            16 -> CampaignDetailScreenPreview(composer, changedArg)
            17 -> MyFullScreenComposable(composer, changedArg)
            18 -> CampaignListScreenPreview(composer, changedArg)
            // Ids 19 to 21 come from the category packages.
            19 -> OnlineCategoriesScreenPreview(composer, changedArg)
            20 -> CategoryDetailScreenPreview(composer, changedArg)
            21 -> PreviewProductList(composer, changedArg)
            // Ids 22 to 27 come from the checkout package, and id 28 from its bottomsheets
            // subpackage, which also supplies the else branch.
            22 -> OnlineCheckoutScreenPreview(composer, changedArg)
            23 -> PreviewGiftCardInput(composer, changedArg)
            24 -> PreviewInstallmentOptions(composer, changedArg)
            25 -> PreviewMasterPassLink(composer, changedArg)
            26 -> PreviewSavedCards(composer, changedArg)
            27 -> PreviewSavedCardsBottomSheet(composer, changedArg)
            28 -> CheckoutAddressesBottomSheetPreview(composer, changedArg)
            else -> TomPaySummaryBottomSheetPreview(composer, changedArg)
        }
    }
}
