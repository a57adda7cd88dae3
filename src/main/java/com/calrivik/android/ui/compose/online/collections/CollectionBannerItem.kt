package com.calrivik.android.ui.compose.online.collections

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

import com.calrivik.android.data.remote.model.output.CollectionOutput

/** Renders the collection banner image or the expandable details text of the search result grid. */
class CollectionBannerItem(
    /** Collection that supplies the image or details text. */
    private val output: CollectionOutput?,
    /** Banner sub-type selector: 0 for the image banner, anything else for the details section. */
    private val itemType: Int,
) {
    @Composable
    operator fun LazyGridItemScope.invoke() {
        when (itemType) {
            0 -> {
                // A null output or a null or empty image URL draws nothing, which leaves the grid
                // item empty.
                if (!output?.imageUrl.isNullOrEmpty()) {
                    CollectionsImageCard(
                        output?.imageUrl ?: "",
                        output?.id ?: "",
                    )
                }
            }
            else -> {
                // Nothing is drawn when details are null or empty. The empty-string fallback only
                // satisfies the non-null parameter type.
                if (!output?.details.isNullOrEmpty()) {
                    ExpandableText(
                        output?.details ?: "",
                    )
                }
            }
        }
    }
}
