/*
 * Shows the basket drawable inside a BadgedBox, with a badge built from basketSummary.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.calrivik.android.R

/**
 * Basket icon of the bottom bar, with the item-count badge drawn by BasketBadgeContent.
 */
@Composable
fun BasketIcon(modifier: Modifier = Modifier, basketSummary: BasketSummary) {
    // Builds BasketBadgeContent from the summary and 0, then invokes it with the badge scope that
    // BadgedBox provides as this.
    BadgedBox(
        badge = { BasketBadgeContent(basketSummary, 0)(this) },
        modifier = modifier,
    ) {
        // A null description leaves the icon unannounced by accessibility services.
        Icon(
            painter = painterResource(id = R.drawable.ic_basket),
            contentDescription = null,
        )
    }
}
