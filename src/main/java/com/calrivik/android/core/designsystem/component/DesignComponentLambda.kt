/*
 * Holds a modifier, two strings and three Compose bookkeeping integers, and replays one of
 * thirteen two-text composables with them when invoked. The two constructors differ only in
 * parameter order, so callers may pass either the texts or the modifier first. invoke ignores its
 * own changed argument and derives the flags from the stored `$changed`. `$arityIndex` picks the
 * target composable, and the stored `$default` is passed through unchanged.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.aboutus.AboutUsHeader
import com.calrivik.android.ui.compose.online.basket.components.AppliedPromotionItem
import com.calrivik.android.ui.compose.online.basket.coupons.CouponSubItems
import com.calrivik.android.ui.compose.online.collections.CollectionsImageCard
import com.calrivik.android.ui.compose.online.kurban.storeinformation.KurbanClickableField
import com.calrivik.android.ui.compose.online.order.component.OrderSummaryInsuranceText
import com.calrivik.android.ui.compose.online.order.detail.OrderNumberSection
import com.calrivik.android.ui.compose.online.order.previousorderdetail.CheckoutSummaryDetail
import com.calrivik.android.ui.compose.online.product.components.ProductDetailDiscountCardItem
import com.calrivik.android.ui.compose.online.product.components.ProductListDiscountCardItem
import com.calrivik.android.ui.compose.online.product.tabs.PaymentOffer
import com.calrivik.android.ui.compose.online.storestock.StoreStockNotFoundState
import kotlin.jvm.internal.Lambda

/**
 * Re-invokes one of several two-text composables with the captured arguments;
 * [`$arityIndex`] selects which composable is called.
 */
public class DesignComponentLambda(
  @field:JvmField
  public val modifier: Modifier,
  @field:JvmField
  public val firstText: String,
  @field:JvmField
  public val secondText: String,
  @field:JvmField
  public val `$changed`: Int,
  @field:JvmField
  public val `$default`: Int,
  @field:JvmField
  public val `$arityIndex`: Int,
) : Lambda<Unit>(2), (Composer, Int) -> Unit {
  /**
   * Takes the texts before the modifier and delegates to the primary constructor in that
   * constructor's order, so the resulting fields are the same either way.
   */
  public constructor(
    firstText: String,
    secondText: String,
    modifier: Modifier,
    `$changed`: Int,
    `$default`: Int,
    `$arityIndex`: Int,
  ) : this(modifier,firstText,secondText,`$changed`,`$default`,`$arityIndex`)
  override fun invoke(composer: Composer, changed: Int) {
    // The lowest bit of the stored `$changed` is always set before updateChangedFlags runs, so
    // every invoke passes the same derived value whatever the composer supplies.
    val changedFlags = updateChangedFlags(`$changed` or 0b0001)
    // Indices 0 to 10 call their target with the two texts first and the modifier third; for
    // example, `$arityIndex` 5 renders KurbanClickableField. Any other value, whether negative or
    // above 11, falls through to StoreStockNotFoundState.
    when(`$arityIndex`) {
      0 -> A101ExpandableItem(firstText,secondText,modifier,composer,changedFlags,`$default`)
      1 -> AboutUsHeader(firstText,secondText,modifier,composer,changedFlags,`$default`)
      2 -> AppliedPromotionItem(firstText,secondText,modifier,composer,changedFlags,`$default`)
      3 -> CouponSubItems(firstText,secondText,modifier,composer,changedFlags,`$default`)
      4 -> CollectionsImageCard(firstText,secondText,modifier,composer,changedFlags,`$default`)
      5 -> KurbanClickableField(firstText,secondText,modifier,composer,changedFlags,`$default`)
      6 -> OrderSummaryInsuranceText(firstText,secondText,modifier,composer,changedFlags,`$default`)
      7 -> OrderNumberSection(firstText,secondText,modifier,composer,changedFlags,`$default`)
      8 -> CheckoutSummaryDetail(firstText,secondText,modifier,composer,changedFlags,`$default`)
      9 -> ProductDetailDiscountCardItem(firstText,secondText,modifier,composer,changedFlags,`$default`)
      10 -> ProductListDiscountCardItem(firstText,secondText,modifier,composer,changedFlags,`$default`)
      // PaymentOffer and the fallback take the modifier first, so the argument order switches from
      // here on.
      11 -> PaymentOffer(modifier,firstText,secondText,composer,changedFlags,`$default`)
      else -> StoreStockNotFoundState(modifier,firstText,secondText,composer,changedFlags,`$default`)
    }
  }
}
