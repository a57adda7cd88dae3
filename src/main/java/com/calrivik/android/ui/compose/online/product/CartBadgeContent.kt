/*
 * Draws the basket count badge in blue with white text, and the badge shows the view state's
 * basketItemCount as plain text.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.offset
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.calrivik.android.R

internal class CartBadgeContent(
    private val state: OnlineProductDetailViewState
) {
    @Composable
    operator fun BoxScope.invoke() {
        Badge(
            modifier = Modifier.offset(x = (-10).dp, y = 18.dp),
            containerColor = colorResource(id = R.color.blue),
            contentColor = colorResource(id = R.color.white)
        ) {
            BadgeCountContent(state = state)
        }
    }
}

@Composable
private fun BadgeCountContent(state: OnlineProductDetailViewState) {
    Text(text = state.basketItemCount.toString())
}
