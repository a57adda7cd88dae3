/*
 * Draws the overflow cell of the order items row: a 50dp square with a light gray rounded border
 * and an ultra light gray fill, with centered text counting the items not shown.
 * MyOrderItemsImagesRowLambda adds it only when the order has more than three items, so the count
 * is at least one.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.collections.immutable.ImmutableList

import com.calrivik.android.R

class MyOrderItemsOverflowCountItemLambda(
    private val orderItems: ImmutableList<*>,
) : @Composable (LazyItemScope) -> kotlin.Unit {
    /**
     * For example an order of seven items yields the title +4, drawn as 18sp medium weight dark
     * gray text.
     */
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        // Count of items beyond the first three shown in the row
        val title: kotlin.String = "+" + (orderItems.size - 3)
        // Border comes before clip, so the clip does not cut the border; the background comes
        // after clip, so its fill stays inside the same 12dp rounded shape as the border.
        Box(
            modifier = (Modifier
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.light_gray),
                        shape = RoundedCornerShape(12.dp),
                    )).clip(RoundedCornerShape(12.dp))
                .width(50.dp)
                .height(50.dp)
                .background(
                    color = colorResource(id = R.color.ultra_light_gray),
                ),
            contentAlignment = Alignment.Center,
            content = {
                Text(
                    text = title,
                    modifier = Modifier,
                    color = colorResource(id = R.color.dark_gray),
                    fontSize = 18.sp,
                    fontFamily = FontFamily(Font(R.font.tt_fors_medium)),
                    textAlign = TextAlign.Center,
                    )
            },
            )
    }
}
