/*
 * Renders the trailing actions of the product top bar: a share button and a like button. The like
 * button is shown unless the selected variant is marked isKurban. Its icon follows state.liked.
 * Each button gets semantics built from the context and a fixed number.
 */
package com.calrivik.android.ui.compose.online.product

import android.content.Context
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.semantics
import com.calrivik.android.ui.compose.online.checkout.components.StringSemanticsLambda

@Composable
fun RowScope.TopBarActionsContent(
    state: OnlineProductDetailViewState,
    onEvent: (OnlineProductDetailEvent) -> Unit,
    context: Context,
) {
    AnimatedVisibility(visible = state.showBasketCount) {
    }
    // remember keyed on onEvent keeps the same handler across recompositions. It rebuilds the
    // handler only when the callback changes.
    val onShare = remember(onEvent) { ShareClickAction(onEvent) }
    IconButton(
        onClick = onShare,
        modifier = Modifier.semantics(properties = StringSemanticsLambda(context, 27)),
    ) {
        Text(text = "↗")
    }
    // The filled icon is used when liked, the empty one otherwise. It is only read when the like
    // button is shown.
    val favoriteRes =
        if (state.liked) com.calrivik.android.R.drawable.ic_fav_full
        else com.calrivik.android.R.drawable.ic_fav_empty
    // Kurban ürünlerinde beğen butonu gösterilmez.
    if (state.selectedVariantItem?.isKurban != true) {
        // This is keyed on onEvent the same way as the share handler.
        val onLike = remember(onEvent) { LikeClickAction(onEvent) }
        IconButton(
            onClick = onLike,
            enabled = state.likedClicked,
            modifier = Modifier.semantics(properties = StringSemanticsLambda(context, 28)),
        ) {
            FavoriteIconComposable(favoriteRes, state)
        }
    }
}
