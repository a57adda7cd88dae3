/*
 * Composable wrapper that renders one of thirty previews chosen by an integer index. The index and
 * change bits are fixed when the object is built. On invoke, it wraps ShowPreview in a composable
 * lambda and calls that lambda directly with the supplied composer, so the preview draws into
 * whatever composition is running. ShowPreview maps each index to exactly one preview function
 * from the dashboard, online and basket screens.
 */
package com.calrivik.android.ui.compose.dashboard.profile

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.calrivik.android.ui.compose.dashboard.search.DashboardSearchStateScreenPreview
import com.calrivik.android.ui.compose.online.A101OnlineScreenPreview
import com.calrivik.android.ui.compose.online.basket.OnlineBasketScreenPreview
import com.calrivik.android.ui.compose.online.basket.components.AddCouponBottomDisableSheetPreview
import com.calrivik.android.ui.compose.online.basket.components.AddCouponBottomSheetPreview
import com.calrivik.android.ui.compose.online.basket.components.AddCouponPopupPreview
import com.calrivik.android.ui.compose.online.basket.components.AppliedDiscountPromotionListPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketCouponAddItemPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketCouponItemAppliedPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketCouponItemPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketCouponItemShortTextPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketCouponItemWithIconPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketCouponListPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketHeaderBarDefaultStatePreview
import com.calrivik.android.ui.compose.online.basket.components.BasketHeaderBarPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketProductItemPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketProductItemSelectablePreview
import com.calrivik.android.ui.compose.online.basket.components.BasketStockOutBottomSheetPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketStockOutProductItemPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketSummaryAppliedDiscountPromotionListPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketSummaryAppliedPromotionItemPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketSummaryAppliedPromotionListPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketSummaryAppliedPromotionPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketSummaryListingItemPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketSummaryListingItemWithIconPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketSummaryPreview
import com.calrivik.android.ui.compose.online.basket.components.BasketSummaryWithoutDiscountPreview
import com.calrivik.android.ui.compose.online.basket.components.CouponResponseSheetPreview
import com.calrivik.android.ui.compose.online.basket.components.FreeServiceFeeItemPreview
import kotlin.jvm.internal.Lambda

/**
 * previewIndex selects the branch in ShowPreview; changedBits holds the Compose change flags that
 * are forwarded on every call, with the arity 2 of the Lambda base matching Function2.
 */
class ComposePreviewLambda(
    private val previewIndex: Int,
    private val changedBits: Int
) : Lambda<Unit>(2),Function2<Composer?, Int, Unit>{
    /**
     * The incoming changed argument is ignored and changedBits is forwarded instead with bit 0
     * set, so changedBits 4 becomes 5 and changedBits 1 stays 1.
     */
    override fun invoke(composer: Composer?, changed: Int) {
        // Re-runs the selected preview with the given composer; bit 0 forces recomposition.
        val content: @Composable () -> Unit = { ShowPreview(previewIndex) }
        // The composable lambda is called as a plain two-argument function, which depends on the
        // composer and changed parameters that the Compose compiler adds to composable lambdas.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer?, Int) -> Unit)(composer, changedBits or 1)
    }

    /**
     * Exactly one preview composable runs per call, and the choice depends only on index.
     */
    @Composable
    private fun ShowPreview(index: Int) {
        // Indices 0 to 3 select full screen previews (profile, search, online, basket) and 4 to 28
        // select basket component previews. Every other value, including negatives and anything
        // from 29 up, falls through to CouponResponseSheetPreview, so both -1 and 100 show that
        // sheet.
        when (index) {
            0 -> DashboardProfileScreenPreview()
            1 -> DashboardSearchStateScreenPreview()
            2 -> A101OnlineScreenPreview()
            3 -> OnlineBasketScreenPreview()
            4 -> BasketCouponAddItemPreview()
            5 -> BasketCouponItemAppliedPreview()
            6 -> BasketCouponItemPreview()
            7 -> BasketCouponItemShortTextPreview()
            8 -> BasketCouponItemWithIconPreview()
            9 -> BasketCouponListPreview()
            10 -> BasketHeaderBarDefaultStatePreview()
            11 -> BasketHeaderBarPreview()
            12 -> BasketProductItemPreview()
            13 -> BasketProductItemSelectablePreview()
            14 -> BasketStockOutBottomSheetPreview()
            15 -> BasketStockOutProductItemPreview()
            16 -> AppliedDiscountPromotionListPreview()
            17 -> BasketSummaryAppliedDiscountPromotionListPreview()
            18 -> BasketSummaryAppliedPromotionItemPreview()
            19 -> BasketSummaryAppliedPromotionListPreview()
            20 -> BasketSummaryAppliedPromotionPreview()
            21 -> BasketSummaryListingItemPreview()
            22 -> BasketSummaryListingItemWithIconPreview()
            23 -> BasketSummaryPreview()
            24 -> BasketSummaryWithoutDiscountPreview()
            25 -> FreeServiceFeeItemPreview()
            26 -> AddCouponBottomDisableSheetPreview()
            27 -> AddCouponBottomSheetPreview()
            // 28 is the last explicit index; a new preview needs its own branch above else, or it
            // will never be reachable.
            28 -> AddCouponPopupPreview()
            else -> CouponResponseSheetPreview()
        }
    }
}
