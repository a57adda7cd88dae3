/*
 * Shows the add-retirement-coupon chip as one lazy list item, handing BasketCouponStaticItem a 4
 * dp end padding, the add_retirement_coupon label, the add-coupon icon and the caller's click
 * callback.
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

class AddRetirementCouponItem(private val onClick: () -> Unit) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // Uses the same padding and icon as EnterCouponItem, so only the label tells the two chips
        // apart.
        BasketCouponStaticItem(
            Modifier.padding(end = 4.dp),
            stringResource(R.string.add_retirement_coupon),
            ImageVector.vectorResource(R.drawable.ic_add_coupon_20),
            onClick
        )
    }
}
