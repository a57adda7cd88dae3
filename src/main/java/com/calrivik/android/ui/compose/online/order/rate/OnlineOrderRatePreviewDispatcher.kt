/*
 * Reruns a single Compose preview, chosen by index, each time the runtime invokes this block with
 * a Composer. The constructor fixes both the index and the changed mask, so one instance always
 * reruns the same preview with the same flags. The previews come from the rate, refund, camera,
 * summary, information and product packages. There are thirty branches in total: twenty-nine
 * explicit indexes and a fallback.
 */
package com.calrivik.android.ui.compose.online.order.rate

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

import com.calrivik.android.ui.compose.online.order.rate.bottomsheets.OnlineRateOrderSuccessBottomSheetPreview
import com.calrivik.android.ui.compose.online.order.rate.components.OnlineOrderInfoItemPreview
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnOnProgressHeaderPreview
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnOnProgressItemListPreview
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnOnProgressStatePreview
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnScreenPreview
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnHeaderInfoPreview
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnSuccessItemListPreview
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnSuccessItemPreview
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnSuccessStatePreview
import com.calrivik.android.ui.compose.online.order.refund.camera.CameraScreenPreview
import com.calrivik.android.ui.compose.online.order.refund.camera.components.CameraControlContainerPreview
import com.calrivik.android.ui.compose.online.order.refund.camera.components.DefaultPreview
import com.calrivik.android.ui.compose.online.order.refund.camera.permission.BodyPreview
import com.calrivik.android.ui.compose.online.order.refund.camera.permission.DescriptionTextPreview
import com.calrivik.android.ui.compose.online.order.refund.camera.permission.ImagePreview
import com.calrivik.android.ui.compose.online.order.refund.camera.permission.TitleTextPreview
import com.calrivik.android.ui.compose.online.order.summary.PreviewOrderSummaryScreen
import com.calrivik.android.ui.compose.online.otvinformation.OtvInformationScreen
import com.calrivik.android.ui.compose.online.product.HadiCustomBadgePReview
import com.calrivik.android.ui.compose.online.product.OnlineProductDetailScreenPreview
import com.calrivik.android.ui.compose.online.product.components.BuyMorePayLessCardPreview
import com.calrivik.android.ui.compose.online.product.components.BuyMorePayLessCardTwoItemPreview
import com.calrivik.android.ui.compose.online.product.components.DiscountCardPreview
import com.calrivik.android.ui.compose.online.product.components.DiscountRateCardPreview
import com.calrivik.android.ui.compose.online.product.components.DiscountRateCardProductListPreview
import com.calrivik.android.ui.compose.online.product.components.ProductBottomSheetPreview
import com.calrivik.android.ui.compose.online.product.tabs.OnlineProductTabsScreenPreview
import com.calrivik.android.ui.compose.online.product.tabs.PaymentOfferPreview

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

// Recomposition restart block shared by the previews; previewIndex selects which preview to run again.
class OnlineOrderRatePreviewDispatcher(
    private val changedFlags: Int,
    private val previewIndex: Int,
) : Lambda<Unit>(2),
    Function2<Composer, Int, Unit> {
    /**
     * The incoming changed argument plays no part in the result. The mask comes from changedFlags
     * captured at construction, with bit 1 ORed in and then passed through Compose's
     * updateChangedFlags before it is forwarded. For example, changedFlags 6 becomes 6 or 1 = 7
     * before that call, and changedFlags 7 stays 7.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // Indexes 0 to 28 each select exactly one preview. Any other value, including a negative
        // number or 29 and above, falls through to the else branch and runs PaymentOfferPreview,
        // so a wrong index shows the wrong preview rather than failing.
        when (previewIndex) {
            // Index 0 is the only branch for a preview declared in this package; indexes 1 and 2
            // use the rate package's bottomsheets and components subpackages.
            0 -> OnlineOrderRateScreenPreview(composer, updateChangedFlags(changedFlags or 1))
            1 -> OnlineRateOrderSuccessBottomSheetPreview(composer, updateChangedFlags(changedFlags or 1))
            2 -> OnlineOrderInfoItemPreview(composer, updateChangedFlags(changedFlags or 1))
            // Indexes 3 through 10 dispatch to previews imported from the refund package, covering
            // the in-progress, return screen and success states.
            3 -> OnlineOrderReturnOnProgressHeaderPreview(composer, updateChangedFlags(changedFlags or 1))
            4 -> OnlineOrderReturnOnProgressItemListPreview(composer, updateChangedFlags(changedFlags or 1))
            5 -> OnlineOrderReturnOnProgressStatePreview(composer, updateChangedFlags(changedFlags or 1))
            6 -> OnlineOrderReturnScreenPreview(composer, updateChangedFlags(changedFlags or 1))
            7 -> OnlineOrderReturnHeaderInfoPreview(composer, updateChangedFlags(changedFlags or 1))
            8 -> OnlineOrderReturnSuccessItemListPreview(composer, updateChangedFlags(changedFlags or 1))
            9 -> OnlineOrderReturnSuccessItemPreview(composer, updateChangedFlags(changedFlags or 1))
            10 -> OnlineOrderReturnSuccessStatePreview(composer, updateChangedFlags(changedFlags or 1))
            // Indexes 11 through 17 dispatch to the camera screen, its control components and the
            // permission texts and image, all under refund.camera.
            11 -> CameraScreenPreview(composer, updateChangedFlags(changedFlags or 1))
            12 -> CameraControlContainerPreview(composer, updateChangedFlags(changedFlags or 1))
            13 -> DefaultPreview(composer, updateChangedFlags(changedFlags or 1))
            14 -> BodyPreview(composer, updateChangedFlags(changedFlags or 1))
            15 -> DescriptionTextPreview(composer, updateChangedFlags(changedFlags or 1))
            16 -> ImagePreview(composer, updateChangedFlags(changedFlags or 1))
            17 -> TitleTextPreview(composer, updateChangedFlags(changedFlags or 1))
            // Indexes 18 and 19 go to the order summary and information packages, and each is
            // called with the same composer and mask as the previews.
            18 -> PreviewOrderSummaryScreen(composer, updateChangedFlags(changedFlags or 1))
            19 -> OtvInformationScreen(composer, updateChangedFlags(changedFlags or 1))
            // Indexes 20 through 28 and the fallback dispatch to product detail, card, bottom
            // sheet and tab previews from the product package.
            20 -> HadiCustomBadgePReview(composer, updateChangedFlags(changedFlags or 1))
            21 -> OnlineProductDetailScreenPreview(composer, updateChangedFlags(changedFlags or 1))
            22 -> BuyMorePayLessCardPreview(composer, updateChangedFlags(changedFlags or 1))
            23 -> BuyMorePayLessCardTwoItemPreview(composer, updateChangedFlags(changedFlags or 1))
            24 -> DiscountCardPreview(composer, updateChangedFlags(changedFlags or 1))
            25 -> DiscountRateCardPreview(composer, updateChangedFlags(changedFlags or 1))
            26 -> DiscountRateCardProductListPreview(composer, updateChangedFlags(changedFlags or 1))
            27 -> ProductBottomSheetPreview(composer, updateChangedFlags(changedFlags or 1))
            // Index 28 is the highest explicit index. Adding a preview means inserting a new index
            // before the else branch, because the fallback absorbs every value not listed.
            28 -> OnlineProductTabsScreenPreview(composer, updateChangedFlags(changedFlags or 1))
            else -> PaymentOfferPreview(composer, updateChangedFlags(changedFlags or 1))
        }
    }
}
