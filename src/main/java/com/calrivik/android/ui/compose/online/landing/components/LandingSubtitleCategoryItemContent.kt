/*
 * Renders one subtitle-category banner item for a lazy list, with 8 dp spacers above and below it.
 * Its click opens the item's redirectUrl through LandingItemLinkAction with key 0.
 */
package com.calrivik.android.ui.compose.online.landing.components

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.calrivik.android.data.remote.model.output.superapp.LandingDetailItem
import kotlinx.collections.immutable.ImmutableList

@Composable
internal fun LazyItemScope.LandingSubtitleCategoryItemContent(index: Int, items: ImmutableList<LandingDetailItem>, onItemClick: Function1<String, Unit>, modifier: Modifier) {
    Spacer(Modifier.height(8.dp))
    val it = items[index]
    // Keyed on index, onItemClick and items, the click lambda is rebuilt only when one of them
    // changes; otherwise recompositions pass the banner the same instance.
    val onClick = remember(index, onItemClick, items) {
        { LandingItemLinkAction(onItemClick, items, index, 0) }
    }
    LPSubtitleCategoryBannerItem(it, onClick, modifier)
    Spacer(Modifier.height(8.dp))
}
