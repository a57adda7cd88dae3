/*
 * Shows the see-all chip as one lazy list item, giving BasketCouponStaticItem a 4 dp start
 * padding, the see_all label, the show-all icon and the click callback.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

class SeeAllCouponItem(private val onClick: () -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Pads the start rather than the end, unlike the enter and retirement chips; the builder
        // adds this item last and only when there are at least three public coupons.
        BasketCouponStaticItem(
            Modifier.padding(start = 4.dp),
            stringResource(R.string.see_all),
            ImageVector.vectorResource(R.drawable.ic_showall_coupon_20),
            onClick
        )
    }
}
