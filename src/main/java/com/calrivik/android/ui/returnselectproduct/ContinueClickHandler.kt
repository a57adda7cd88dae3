/*
 * Handles the continue click. It blocks repeat clicks, shows loading and reads the selected items
 * from the product list adapter, then sends one of two continue events to the view model. Images
 * are encoded only on the branch that needs them.
 */
package com.calrivik.android.ui.returnselectproduct

import android.view.View
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.ReturnProduct

internal class ContinueClickHandler(private val fragment: ReturnSelectProductFragment) :
    (View) -> Unit {
    override fun invoke(view: View) {
        // Ignore repeated clicks once continuing has started
        if (fragment.isScreenBound) return
        // The flag is set before any work and is not reset in this method, so every later click
        // returns at once.
        fragment.isScreenBound = true
        fragment.viewModel.setEvent(event = ReturnSelectProductEvent.ShowLoading)

        val adapter =
            fragment.binding.rvProducts.adapter as ReturnSelectProductAdapter
        val allSelected = adapter.getAllSelectedItems()
        // If at least one selected item has reasonReturnSlotsOpen set to true, the images are
        // encoded and ContinueClicked is sent. Otherwise no image is touched.
        if (allSelected.any { it.reasonReturnSlotsOpen == true }) {

            // Each selected item becomes a ReturnProduct whose content holds its images decoded to
            // bitmaps and turned into strings. An image that fails to decode is dropped, and a
            // null imgList gives null content.
            val returnProductList = allSelected.map { product ->
                ReturnProduct(
                    content = product.imgList?.mapNotNull { imgUri ->
                        Util.decodeUriAsBitmap(fragment.requireContext(), imgUri)?.let { bitmap ->
                            Util.bitMapToString(bitmap)
                        }
                    },
                    sku = product.sku
                )
            }


            fragment.viewModel.setEvent(
                ReturnSelectProductEvent.ContinueClicked(
                    allSelected,
                    returnProductList
                )
            )
        } else {
            fragment.viewModel.setEvent(ReturnSelectProductEvent.ContinueWithoutDeliveryAddress)
        }
    }
}
