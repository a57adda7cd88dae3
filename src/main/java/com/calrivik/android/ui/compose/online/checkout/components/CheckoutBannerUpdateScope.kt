/*
 * Picks one of five list or banner composables from an integer mode and renders it with the same
 * title, items, click handler and modifier, so a caller can hold a ready-to-draw section as one
 * value and draw it later inside composition.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.calrivik.android.ui.compose.online.landing.components.LPSubtitleCategoryBanner
import com.calrivik.android.ui.compose.online.landing.components.LPUcuzundaUcuzuCartRecom
import com.calrivik.android.ui.compose.online.landing.components.LPVerticalMultiBanner
import com.calrivik.android.ui.compose.online.search.components.SearchScreenItem
import kotlinx.collections.immutable.ImmutableList

class CheckoutBannerUpdateScope(
    val checkoutMode: Int,
    val title: String,
    val items: ImmutableList<*>,
    val onClick: (Int) -> Unit,
    val modifier: Modifier,
) {
    // checkoutMode selects which composable is re-invoked
    @Composable
    operator fun invoke() {
        // Every branch is a composable call returning Unit, so returning the when just ends this
        // function after the chosen call.
        return when (checkoutMode) {
            0 -> CheckoutSelectAddressList(items = items, onClick = onClick, title = title, modifier = modifier)
            1 -> LPSubtitleCategoryBanner(items = items, onClick = onClick, title = title, modifier = modifier)
            // Modes 2 and 3 share one layout, and any mode outside 0 to 4, negatives included,
            // falls through to SearchScreenItem.
            2, 3 -> LPUcuzundaUcuzuCartRecom(items = items, onClick = onClick, title = title, modifier = modifier)
            4 -> LPVerticalMultiBanner(items = items, onClick = onClick, title = title, modifier = modifier)
            else -> SearchScreenItem(items = items, onClick = onClick, title = title, modifier = modifier)
        }
    }
}
