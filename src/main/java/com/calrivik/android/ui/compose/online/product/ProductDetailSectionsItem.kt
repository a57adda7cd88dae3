/*
 * Draws the selected variant's product detail sections inside a lazy list item. Each included
 * section becomes a padded list row titled from its string resource. A SectionTypeClickAction,
 * built from the callback, the section and the view state, handles clicks on that row, and
 * dividers separate the rows.
 */
package com.calrivik.android.ui.compose.online.product

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.calrivik.android.core.designsystem.component.A101Divider
import com.calrivik.android.core.designsystem.component.A101ListItem

class ProductDetailSectionsItem(
    private val viewState: OnlineProductDetailViewState,
    private val onSectionClick: (OnlineProductDetailEvent) -> Unit,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val productDetail = viewState.selectedVariantItem
        val productDetailListSection = productDetail?.productDetailListSection

        // A null selected variant or a null section list ends here and draws nothing; an empty
        // includedSections list also draws nothing.
        if (productDetailListSection != null) {
            val productDetailSections = productDetailListSection.includedSections

            // A fresh click action is built for each section on every recomposition, so it always
            // holds the view state of the current composition.
            productDetailSections.forEachIndexed { index, section ->
                val clickAction = SectionTypeClickAction(onSectionClick, section, viewState)

                A101ListItem(
                    title = stringResource(section.stringRes),
                    onClick = clickAction,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 18.dp),
                )

                // Divider between sections, not after the last one
                if (index < productDetailSections.lastIndex) {
                    A101Divider(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp))
                }
            }
        }
    }
}
