/*
 * Draws the given icon resource in the top-end corner of the enclosing Box, with 2 dp of padding.
 * It is tinted with R.color.blue when isInCart is true and plain black otherwise. Tapping it
 * passes the whole product back through onClick, with no ripple. The BoxScope receiver is what
 * makes align available, so the function can only be called inside a Box.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R
import com.calrivik.android.data.remote.model.output.superapp.LandingProduct
import com.calrivik.android.ui.compose.extensions.clickableWithoutRipple

/** Small cart icon at the top end of a product card; tinted blue when [isInCart] is set, black otherwise. */
@Composable
internal fun BoxScope.CartBannerSmallIconContent(
    product: LandingProduct,
    onClick: (LandingProduct) -> Unit,
    iconRes: Int,
    isInCart: Boolean
) = Icon(
    painter = painterResource(iconRes),
    contentDescription = null,
    tint = if (isInCart) colorResource(R.color.blue) else Color.Black,
    modifier =
        Modifier.align(Alignment.TopEnd).padding(2.dp).clickableWithoutRipple {
            // The caller gets the full LandingProduct rather than an id, so it decides what a tap
            // changes.
            onClick(product)
        }
)
