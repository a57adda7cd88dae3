/*
 * Draws one of eleven list components from a single item list, choosing the target by an integer
 * selector each time it is invoked. The selector must match the element type that the chosen
 * target expects, because no check is made here. A second constructor takes the same three values
 * in another order and delegates to the primary one.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.basket.components.AppliedDiscountAndPromotionsList
import com.calrivik.android.ui.compose.online.basket.components.AppliedPromotionList
import com.calrivik.android.ui.compose.online.basket.coupons.CouponItemList
import com.calrivik.android.ui.compose.online.checkout.AllInstallmentsBottomSheetContent
import com.calrivik.android.ui.compose.online.faq.FaqList
import com.calrivik.android.ui.compose.online.kurban.landing.KurbanLandingPageFaq
import com.calrivik.android.ui.compose.online.order.cancel.OrderCancelSuccessItemList
import com.calrivik.android.ui.compose.online.order.detail.SummarySection
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnSuccessItemList
import com.calrivik.android.ui.compose.online.product.SalesChannelList
import kotlinx.collections.immutable.ImmutableList

class ComponentListRecomposeBlock(
  private val modifier: Modifier,
  private val items: ImmutableList<Any>,
  private val selector: Int
) : @Composable () -> Unit {
    /**
     * The fields are the same as the primary constructor's, with items first. The argument order
     * at the call site is the only difference.
     */
    constructor(
      items: ImmutableList<Any>,
      modifier: Modifier,
      selector: Int
    ) : this(modifier, items, selector)

    @Composable
    override fun invoke() {
        // Each target takes its own element type; the covariant list fits all of them.
        @Suppress("UNCHECKED_CAST")
        val typedItems = items as ImmutableList<Nothing>
        // Selectors 0 to 9 map to fixed targets, and any other value, negatives included, falls
        // through to SalesChannelList. For example, selector 42 draws the sales channel list.
        when (selector) {
            // Targets differ in whether modifier or items comes first. Each call passes them
            // positionally in the order that target declares, except the named call for selector
            // 1.
            0 -> InfoBalloon(modifier, typedItems)
            1 -> AppliedDiscountAndPromotionsList(appliedPromotionList = typedItems, modifier = modifier)
            2 -> AppliedPromotionList(modifier, typedItems)
            3 -> CouponItemList(modifier, typedItems)
            4 -> AllInstallmentsBottomSheetContent(typedItems, modifier)
            5 -> FaqList(typedItems, modifier)
            6 -> KurbanLandingPageFaq(typedItems, modifier)
            7 -> OrderCancelSuccessItemList(typedItems, modifier)
            8 -> SummarySection(modifier, typedItems)
            9 -> OnlineOrderReturnSuccessItemList(typedItems, modifier)
            else -> SalesChannelList(typedItems, modifier)
        }
    }
}
