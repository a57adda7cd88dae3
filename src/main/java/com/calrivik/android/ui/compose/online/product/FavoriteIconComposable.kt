/*
 * Draws the favorite icon from a caller-chosen vector drawable and reads only the liked flag from
 * the view state to pick its tint. The content description is fixed, so it stays the same whether
 * or not the product is liked.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.annotation.DrawableRes
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import com.calrivik.android.R

/**
 * Favorite icon, tinted blue when the product is liked and black otherwise.
 */
@Composable
fun FavoriteIconComposable(
    @DrawableRes iconRes: Int,
    viewState: OnlineProductDetailViewState,
) {
    // The shape comes only from iconRes; the liked state changes the tint and nothing else.
    val icon = ImageVector.vectorResource(id = iconRes)
    Icon(
        imageVector = icon,
        contentDescription =
            stringResource(R.string.cd_online_product_detail_screen_favorite_icon),
        tint =
            if (viewState.liked) {
                colorResource(id = R.color.blue)
            } else {
                Color.Black
            },
    )
}
