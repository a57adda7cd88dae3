/*
 * Keeps fixed composable lambdas as vals of one object, so each lambda is built once and the same
 * instance is passed on every recomposition. Two of them draw list-item dividers, one a hairline
 * spacer, one nothing and one the share icon. Callers pick them by name.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Icon
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.calrivik.android.R

// Composable lambdas shared by the online product detail screen
object ComposableSingletonsOnlineProductDetailScreen {
    /**
     * Lazy-list item that draws a 1dp vertical divider inset by 12dp at top and bottom, the
     * roomier of the two divider variants.
     */
    internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
            VerticalDivider(
                thickness = 1.dp,
                modifier = Modifier.padding(vertical = 12.dp),
            )

    }

    /**
     * Same 1dp divider as lambda-1 but with only 4dp of vertical padding, for tighter rows.
     */
    internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
            VerticalDivider(
                thickness = 1.dp,
                modifier = Modifier.padding(vertical = 4.dp),
            )

    }

    /**
     * Takes up only Dp.Hairline of horizontal width.
     */
    internal val `lambda-3`: @Composable () -> Unit = {
            Spacer(modifier = Modifier.width(Dp.Hairline))

    }

    /**
     * Emits no UI at all.
     */
    internal val `lambda-4`: @Composable () -> Unit = {
    }

    /**
     * Share icon; "shareBtn" is the accessibility description read out for it.
     */
    internal val `lambda-5`: @Composable () -> Unit = {
            Icon(
                painter = painterResource(id = R.drawable.ic_share),
                contentDescription = "shareBtn",
            )

    }
}
