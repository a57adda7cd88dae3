/*
 * Holds one text, a Modifier and two flag ints, so that one of sixteen composables can be called
 * later with a given Composer. The kind value picks which composable runs. Every branch prepares
 * the flags the same way and passes defaultMask through unchanged.
 */
package com.calrivik.android.ui.compose.dashboard.giftcard

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import com.calrivik.android.ui.compose.online.basket.components.DeliveryPriceInfoItem
import com.calrivik.android.ui.compose.online.basket.components.FreeServiceFeeItem
import com.calrivik.android.ui.compose.online.checkout.bottomsheets.GarantiPayPaymentPriceCard
import com.calrivik.android.ui.compose.online.checkout.bottomsheets.PaymentPriceCard
import com.calrivik.android.ui.compose.online.collections.ExpandableText
import com.calrivik.android.ui.compose.online.faq.FaqSubItems
import com.calrivik.android.ui.compose.online.faq.settings.SettingsFaqSubItems
import com.calrivik.android.ui.compose.online.kurban.landing.KurbanFaqSubItems
import com.calrivik.android.ui.compose.online.order.cancel.OrderCancelHeaderInfo
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnOnProgressHeader
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderCargoReturnCodeSection
import com.calrivik.android.ui.compose.online.order.summary.OrderNumberCard
import com.calrivik.android.ui.compose.online.product.components.ProductDetailDiscountRateCard
import com.calrivik.android.ui.compose.online.product.components.ProductListDiscountRateCard
import com.calrivik.android.ui.compose.online.product.tabs.WebViewArea

/**
 * Each field is captured at construction and read again on every invoke, so repeated invocations
 * draw the chosen composable with the same text, modifier and flags.
 */
internal class GiftCardComposableLambda(
    private val text: String,
    private val modifier: Modifier,
    private val changed: Int,
    private val defaultMask: Int,
    private val kind: Int,
) : Function2<Composer, Int, Unit> {

    /**
     * This takes the same five values with modifier first and text second. It forwards them to the
     * primary constructor, so both argument orders build the same object.
     */
    constructor(
        modifier: Modifier,
        text: String,
        changed: Int,
        defaultMask: Int,
        kind: Int,
    ) : this(text, modifier, changed, defaultMask, kind)

    /**
     * The Int argument p2 is never read. Only the Composer and the captured fields reach the
     * composable.
     */
    override fun invoke(composer: Composer, p2: Int) {
        // Values 0 to 14 each select one composable. Every other value, including negatives and 15
        // or more, falls to WebViewArea.
        when (kind) {
            0 -> {
                // Bit 0 is forced on before updateChangedFlags runs. For example, changed = 4
                // becomes 4 or 1 = 5, and changed = 5 stays 5.
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // InfoMessage takes text first, then modifier, then the composer and flags.
                InfoMessage(text, modifier, composer, updateChangedFlags, defaultMask)
            }

            1 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                FreeServiceFeeItem(text, modifier, composer, updateChangedFlags, defaultMask)
            }

            2 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // DeliveryPriceInfoItem is one of only two branches that take modifier before
                // text. The order must stay as written, because text and modifier have different
                // types.
                DeliveryPriceInfoItem(modifier, text, composer, updateChangedFlags, defaultMask)
            }

            3 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // Kind 3 calls GarantiPayPaymentPriceCard, and kind 4 below calls
                // PaymentPriceCard. Both take text first.
                GarantiPayPaymentPriceCard(text, modifier, composer, updateChangedFlags, defaultMask)
            }

            4 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                PaymentPriceCard(text, modifier, composer, updateChangedFlags, defaultMask)
            }

            5 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                ExpandableText(text, modifier, composer, updateChangedFlags, defaultMask)
            }

            6 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // Kinds 6, 7 and 8 call three different FAQ sub-item composables that share the
                // same argument order.
                FaqSubItems(text, modifier, composer, updateChangedFlags, defaultMask)
            }

            7 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                SettingsFaqSubItems(text, modifier, composer, updateChangedFlags, defaultMask)
            }

            8 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                KurbanFaqSubItems(text, modifier, composer, updateChangedFlags, defaultMask)
            }

            9 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // OrderCancelHeaderInfo is the other branch that takes modifier before text, just
                // like kind 2.
                OrderCancelHeaderInfo(modifier, text, composer, updateChangedFlags, defaultMask)
            }

            10 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // Kinds 10 and 11 call order-return composables that take text first.
                OnlineOrderReturnOnProgressHeader(
                    text,
                    modifier,
                    composer,
                    updateChangedFlags,
                    defaultMask
                )
            }

            11 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                OnlineOrderCargoReturnCodeSection(
                    text,
                    modifier,
                    composer,
                    updateChangedFlags,
                    defaultMask
                )
            }

            12 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                OrderNumberCard(text, modifier, composer, updateChangedFlags, defaultMask)
            }

            13 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                // Kinds 13 and 14 call two different discount rate cards, one for product detail
                // and one for product list.
                ProductDetailDiscountRateCard(
                    text,
                    modifier,
                    composer,
                    updateChangedFlags,
                    defaultMask
                )
            }

            14 -> {
                val updateChangedFlags = updateChangedFlags(changed or 1)
                ProductListDiscountRateCard(
                    text,
                    modifier,
                    composer,
                    updateChangedFlags,
                    defaultMask
                )
            }

            else -> {
                // This catch-all branch also handles any kind value outside 0 to 14, so a wrong
                // kind quietly draws WebViewArea rather than failing.
                val updateChangedFlags = updateChangedFlags(changed or 1)
                WebViewArea(text, modifier, composer, updateChangedFlags, defaultMask)
            }
        }
    }
}
