/*
 * Provides two fixed composable blocks for an online order item: one shows
 * OnlineOrderCancelRefundActionItem, and the other shows a dark gray 14sp explanation text for the
 * return placeholder. The kind stored at construction picks which one is drawn.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp

import com.calrivik.android.core.designsystem.component.A101Text
import com.calrivik.android.R

/**
 * The constructor is private, so the two companion instances, with kinds 0 and 1, are the only
 * ones.
 */
class OnlineOrderItemPreviewLambda private constructor(
    private val kind: Int,
) : @Composable () -> kotlin.Unit {
    @Composable
    override fun invoke() {
        // Any kind other than 0 falls through to the placeholder text.
        when (kind) {
            0 -> OnlineOrderCancelRefundActionItem()
            else -> A101Text(
                text = stringResource(id = R.string.online_order_return_placeholder_explanation),
                color = colorResource(id = R.color.dark_gray),
                style = TextStyle(
                    fontSize = 14.sp,
                    lineHeight = 20.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_regular)),
                ),
                )
        }
    }

    companion object {
        val cancelRefundActionLambda: OnlineOrderItemPreviewLambda = OnlineOrderItemPreviewLambda(0)

        val returnPlaceholderLambda: OnlineOrderItemPreviewLambda = OnlineOrderItemPreviewLambda(1)
    }
}
