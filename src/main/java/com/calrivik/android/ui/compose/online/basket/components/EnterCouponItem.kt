/*
 * Shows the enter-coupon-code chip as one lazy list item, passing a 4 dp end padding, the
 * enter_coupon_code label, the add-coupon icon and the click callback to BasketCouponStaticItem.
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

class EnterCouponItem(private val onClick: () -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // BasketCouponListBuilder always adds this item first, before the retirement and public
        // coupon items.
        BasketCouponStaticItem(
            Modifier.padding(end = 4.dp),
            stringResource(R.string.enter_coupon_code),
            ImageVector.vectorResource(R.drawable.ic_add_coupon_20),
            onClick
        )
    }
}
