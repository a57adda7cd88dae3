/*
 * Draws the ic_plus_black vector as an icon, exposed through one shared stateless instance.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource

import com.calrivik.android.R

class OnlineOrderReturnPlusIconLambda : @Composable () -> kotlin.Unit {
    @Composable
    override fun invoke() {
        // Without a size modifier the icon takes Icon's default sizing, and a null description
        // keeps it out of accessibility announcements.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_plus_black),
            contentDescription = null,
            )
    }

    companion object {
        val instance: OnlineOrderReturnPlusIconLambda = OnlineOrderReturnPlusIconLambda()
    }
}
