/*
 * Fills a LazyListScope with one item per image path, drawn through a single shared
 * ImageFieldItemContent, then optionally adds a trailing ReturnImageButtonItem; click and delete
 * events go to the supplied callbacks.
 */
package com.calrivik.android.ui.compose.online.order.component

import androidx.compose.foundation.lazy.LazyListScope
import com.calrivik.android.common.extensions.orZero
import kotlinx.collections.immutable.ImmutableList

class ReturnImageLazyRowContent(
    val label: String,
    val onAction: () -> Unit,
    val onImageRemove: (String) -> Unit,
    val onImageAdd: (String) -> Unit,
    val images: ImmutableList<String>?
)  : (LazyListScope) -> Unit {
    override fun invoke(scope: LazyListScope) {
        // A null images list becomes empty, so no image items are emitted.
        val itemList = images.orEmpty()

        val itemContent = ImageFieldItemContent(
            imagePaths = itemList,
            onImageClick = onAction,
            onDeleteClick = onImageRemove
        )
        scope.items(count = itemList.size) { index -> itemContent(this, index) }
        // The add button is shown only while fewer than 3 images are present.
        if (images?.size.orZero() < 3) {
            val buttonItem = ReturnImageButtonItem(
                images = images,
                onImageAdd = onImageAdd,
                label = label
            )
            scope.item { buttonItem(this) }
        }
    }
}
