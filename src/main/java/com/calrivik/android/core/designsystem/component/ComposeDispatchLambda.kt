/*
 * Captures a modifier, text, click callback and selected flag, and on invoke renders one of ten
 * composables picked by an integer variant. Each public constructor takes the same four values in
 * a distinct order; six of them hard-code a variant, and the two ending in an Int take it from the
 * caller. invoke only reorders the stored fields to match each target's own signature.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.dashboard.SubscribeResultDialog
import com.calrivik.android.ui.compose.online.basket.components.BasketCouponItem
import com.calrivik.android.ui.compose.online.faq.settings.SettingsFaqTopicItem
import com.calrivik.android.ui.compose.online.home.SliderTab
import com.calrivik.android.ui.compose.online.landing.components.CustomSliderTab
import com.calrivik.android.ui.compose.online.order.component.OrderCancelRefundReasonItem
import com.calrivik.android.ui.compose.online.order.component.OrderReturnRefundReasonItem
import com.calrivik.android.ui.compose.online.search.components.SortByItem
import com.calrivik.android.ui.compose.online.search.filter.components.FilterApplyButton

// Shared restart lambda; [variant] selects which composable is re-run.
class ComposeDispatchLambda private constructor(
    private val variant: Int,
    private val modifier: Modifier,
    private val text: String,
    private val onClick: () -> Unit,
    private val selected: Boolean,
) : @Composable () -> Unit {

    /**
     * Variant 2: BasketCouponItem.
     */
    constructor(modifier: Modifier, text: String, onClick: () -> Unit, selected: Boolean) :
        this(2, modifier, text, onClick, selected)

    /**
     * Variant 8: SortByItem.
     */
    constructor(modifier: Modifier, text: String, selected: Boolean, onClick: () -> Unit) :
        this(8, modifier, text, onClick, selected)

    /**
     * Variant 9 reaches the else branch, FilterApplyButton.
     */
    constructor(modifier: Modifier, onClick: () -> Unit, selected: Boolean, text: String) :
        this(9, modifier, text, onClick, selected)

    /**
     * Variant 3: SettingsFaqTopicItem.
     */
    constructor(text: String, modifier: Modifier, selected: Boolean, onClick: () -> Unit) :
        this(3, modifier, text, onClick, selected)

    /**
     * Variant 0: A101Brand.
     */
    constructor(text: String, onClick: () -> Unit, modifier: Modifier, selected: Boolean) :
        this(0, modifier, text, onClick, selected)

    /**
     * Variant 1: SubscribeResultDialog.
     */
    constructor(text: String, selected: Boolean, modifier: Modifier, onClick: () -> Unit) :
        this(1, modifier, text, onClick, selected)

    /**
     * Caller-chosen variant; no fixed-order constructor maps to 4 through 7, so those need this
     * one or the next.
     */
    constructor(onClick: () -> Unit, text: String, modifier: Modifier, selected: Boolean, variant: Int) :
        this(variant, modifier, text, onClick, selected)

    /**
     * Same as the previous constructor with the selected flag and callback first; the result is
     * identical for equal values.
     */
    constructor(selected: Boolean, onClick: () -> Unit, text: String, modifier: Modifier, variant: Int) :
        this(variant, modifier, text, onClick, selected)

    @Composable
    override fun invoke() {
        // Every value outside 0 to 8, not only 9, renders FilterApplyButton.
        when (variant) {
            0 -> A101Brand(text, onClick, modifier, selected)
            1 -> SubscribeResultDialog(text, selected, modifier, onClick)
            2 -> BasketCouponItem(modifier, text, onClick, selected)
            3 -> SettingsFaqTopicItem(text, modifier, selected, onClick)
            4 -> SliderTab(selected, onClick, text, modifier)
            5 -> CustomSliderTab(selected, onClick, text, modifier)
            6 -> OrderCancelRefundReasonItem(onClick, text, modifier, selected)
            7 -> OrderReturnRefundReasonItem(onClick, text, modifier, selected)
            8 -> SortByItem(modifier, text, selected, onClick)
            else -> FilterApplyButton(modifier, onClick, selected, text)
        }
    }
}
