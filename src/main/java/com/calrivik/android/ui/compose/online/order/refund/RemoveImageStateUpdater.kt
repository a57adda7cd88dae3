/*
 * Builds the next view state after an image is removed from the product whose item id equals
 * itemId. The image is encoded and dropped from the request list under that key, and the raw image
 * is removed from that product's returnImages in both the mapped list and the selected set.
 */
package com.calrivik.android.ui.compose.online.order.refund

import com.calrivik.android.data.remote.model.output.superapp.ReturnImageReq

class RemoveImageStateUpdater(
    private val event: OnlineOrderReturnEvent
) : (OnlineOrderReturnViewState) -> OnlineOrderReturnViewState {
    override fun invoke(state: OnlineOrderReturnViewState): OnlineOrderReturnViewState {
        // Any event other than OnRemoveImageClick throws ClassCastException here.
        val removeEvent = event as OnlineOrderReturnEvent.OnRemoveImageClick
        val encodedImage = encodeImage(removeEvent.image)
        val mutableReturnImages = state.requestReturnImages.toMutableList()
        val mutableSelectedProducts = state.selectedProducts.toMutableList()
        val key = state.itemId
        val imageString = encodedImage ?: ""
        // Removes only the first entry equal to the pair of encoded string and itemId; a null
        // encoding is matched as an empty string, and the call does nothing if there is no match.
        mutableReturnImages.remove(ReturnImageReq(imageString, key))
        val updatedMappedProductList = state.mappedProductList.map { product ->
            if (product.item?.id == state.itemId) {
                // Only the first equal image is removed. With no match, toRemove is null and the
                // list stays as it was.
                val toRemove = product.returnImages?.firstOrNull { it == removeEvent.image }
                // The product itself is updated too, so the selected copy below gets the same list
                product.returnImages = product.returnImages?.toMutableList()?.apply { remove(toRemove) }
                mutableSelectedProducts.find { it.item?.id == state.itemId }?.returnImages = product.returnImages
                product.copy(returnImages = product.returnImages)
            } else {
                product
            }
        }
        return state.copy(
            mappedProductList = updatedMappedProductList,
            selectedProducts = mutableSelectedProducts.toMutableSet(),
            requestReturnImages = mutableReturnImages,
            isImageAdded = !state.isImageAdded
        )
    }
}
