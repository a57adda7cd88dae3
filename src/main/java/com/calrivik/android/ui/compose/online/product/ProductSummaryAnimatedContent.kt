/*
 * Supplies the body of the product summary's AnimatedContent keyed on whether the product is in
 * the basket. In the basket it shows a quantity counter; otherwise it shows a button whose label
 * and enabled state depend on stock and restock data. Both paths use onIncrement: the counter's
 * plus action and the button's click.
 */
package com.calrivik.android.ui.compose.online.product

import android.content.Context

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics

import com.calrivik.android.R
import com.calrivik.android.common.extensions.isAfterCurrentDate
import com.calrivik.android.core.designsystem.component.A101Button
import com.calrivik.android.core.designsystem.component.ItemCounter
import com.calrivik.android.ui.compose.online.checkout.components.StringSemanticsLambda
import com.calrivik.android.ui.compose.online.order.list.CallbackInvokerLambda

/**
 * Captures the counter callbacks, stock fields and Context so the animated content can be rebuilt
 * from one object per state.
 */
class ProductSummaryAnimatedContent(
    val quantity: Int,
    val onDecrement: () -> Unit,
    val onIncrement: () -> Unit,
    val counterVisible: Boolean,
    val counterEnabled: Boolean,
    val stockDate: String?,
    val restockTimestamp: Long?,
    val stockCode: String,
    val canAddToBasket: Boolean,
    val isUnavailable: Boolean,
    val context: Context,
) {
    // Content shown by the summary's AnimatedContent: counter when in basket, otherwise the add button
    @Composable
    operator fun invoke(
        scope: AnimatedContentScope,
        isInBasket: Boolean,
    ) {
        if (isInBasket) {
            ItemCounter(
                quantity,
                onDecrement,
                onIncrement,
                visible = counterVisible,
                enabled = counterEnabled,
            )
        } else {
            // Label priority: a future restock beats add-to-basket, which beats out-of-stock.
            val text =
                stringResource(
                    when {
                        // Future restock needs a non-empty stockDate, a non-null restockTimestamp
                        // that isAfterCurrentDate and a non-empty stockCode; any missing part
                        // falls through.
                        stockDate
                            ?.isNotEmpty() == true && restockTimestamp != null && restockTimestamp.isAfterCurrentDate() && stockCode.isNotEmpty() -> {
                            R.string.stock_will_come
                        }

                        // An empty stockCode blocks add_basket even when canAddToBasket is true,
                        // so the label becomes not_in_stock.
                        canAddToBasket && stockCode.isNotEmpty() -> R.string.add_basket
                        else -> R.string.not_in_stock
                    }
                )
            // Disabled when unavailable or when the future-restock condition above holds. Example:
            // isUnavailable false with a future restock gives the stock_will_come label on a
            // disabled button.
            val enabled = !isUnavailable
                    &&
                    (stockDate?.isNotEmpty() == true && restockTimestamp != null && restockTimestamp.isAfterCurrentDate() && stockCode.isNotEmpty()).not()
            // Attaches semantics built from the context and the constant passed as the second
            // argument.
            val modifier = Modifier.semantics(properties = StringSemanticsLambda(context, 29))
            // Remembered on onIncrement, so the click wrapper is rebuilt only when that callback
            // changes.
            val onClick = remember(onIncrement) { CallbackInvokerLambda(onIncrement, 2) }
            A101Button(
                onClick,
                modifier,
                enabled,
                text,
            )
        }
    }
}
