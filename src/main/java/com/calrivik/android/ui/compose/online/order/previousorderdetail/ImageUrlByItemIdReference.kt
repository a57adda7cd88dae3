/*
 * Wraps getImageUrlByItemId in a function object, so the image lookup by item id can be passed
 * around as a value.
 */
package com.calrivik.android.ui.compose.online.order.previousorderdetail

import com.calrivik.android.data.remote.model.output.PreviousOrderImage

object ImageUrlByItemIdReference : (String, List<PreviousOrderImage>) -> PreviousOrderImage? {
    override fun invoke(itemId: String, images: List<PreviousOrderImage>): PreviousOrderImage? =
        getImageUrlByItemId(itemId, images)
}
