/*
 * Supplies the coupon field's placeholder as a function object, so it can be passed to any slot
 * that takes a @Composable () -> Unit.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.calrivik.android.R
import com.calrivik.android.core.designsystem.component.A101Text

/**
 * Placeholder of the coupon code field: the coupon code label in light gray.
 */
class CouponCodePlaceholderLambda : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        A101Text(
            text = stringResource(id = R.string.coupon_code),
            color = colorResource(id = R.color.light_gray)
        )
    }

    companion object {
        /**
         * The class holds no state, so this one shared instance serves every caller.
         */
        val instance: CouponCodePlaceholderLambda = CouponCodePlaceholderLambda()
    }
}
