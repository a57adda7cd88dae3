/*
 * Records a chosen reason for one product and returns an updated view state. The constructor used
 * decides whether it works on the cancel state or the return state. Both paths replace any
 * selected entry for productId with a new entry holding the reason and the mapped quantity,
 * defaulting to 0. They then rebuild the request list from the whole selected set and set the
 * expanded id with clearInput false. The return path also carries price, note and images, resets
 * note and images on the mapped entry, and drops the product's pending return images.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.superapp.Item
import com.calrivik.android.data.remote.model.output.superapp.Items
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderCancelReq
import com.calrivik.android.data.remote.model.output.superapp.OnlineOrderReturnReq
import com.calrivik.android.data.remote.model.output.superapp.Reason
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewState

// Mode 0 applies the reason to an OnlineOrderCancelViewState, mode 1 to an OnlineOrderReturnViewState.
class ProductOrderStateUpdate private constructor(
    private val mode: Int,
    private val productId: String,
    private val reason: Reason
) : Function1<Any?, Any> {

    /**
     * The two public constructors differ only in parameter order: (Reason, String) selects the
     * cancel path.
     */
    constructor(reason: Reason, productId: String) : this(0, productId, reason)

    /**
     * (String, Reason) selects the return path, so swapping the argument order changes which state
     * type is expected.
     */
    constructor(productId: String, reason: Reason) : this(1, productId, reason)

    override fun invoke(p1: Any?): Any {
        when (mode) {
            0 -> {
                val cancelState = p1 as OnlineOrderCancelViewState
                val updatedSelectedProducts = cancelState.selectedProducts.toMutableSet()
                val qty = cancelState.mappedProductList.firstOrNull { it.item?.id == productId }?.qty.orZero()
                // This sets the reason on the item object held in the incoming state's list, not
                // on a copy. The returned state keeps that same list, so it shows the reason too.
                cancelState.mappedProductList.firstOrNull { it.item?.id == productId }?.cancelReason = reason

                // The old entry is removed by id first, because the new Items with a different
                // reason may not equal it, and the set would then hold two entries for one
                // product.
                updatedSelectedProducts.firstOrNull { it.item?.id == productId }?.let {
                    updatedSelectedProducts.remove(it)
                }
                // Only the id is kept from the item; its other fields are null.
                updatedSelectedProducts.add(Items(Item(productId, null, null, null), qty, null, null, cancelReason = reason))
                // Built from every selected entry, so earlier products keep their own reasons.
                // After choosing r1 for A and then r2 for B, there are two request lines.
                val cancelReqData = updatedSelectedProducts.map {
                    OnlineOrderCancelReq(it.item?.id.orEmpty(), it.qty.orZero(), it.cancelReason?.id.orEmpty())
                }

                return cancelState.copy(
                    selectedProducts = updatedSelectedProducts,
                    acceptedProducts = cancelReqData,
                    expandProductId = productId,
                    clearInput = false
                )
            }

            else -> {
                val returnState = p1 as OnlineOrderReturnViewState
                val updatedSelectedProducts = returnState.selectedProducts.toMutableSet()
                val qty = returnState.mappedProductList.firstOrNull { it.item?.id == productId }?.qty.orZero()
                val note = returnState.mappedProductList.firstOrNull { it.item?.id == productId }?.note
                val returnImages = returnState.mappedProductList.firstOrNull { it.item?.id == productId }?.returnImages
                // Price and totalPrice are looked up only among entries with a non-null price. If
                // the matching entry has no price, both stay null.
                val price = returnState.mappedProductList.filter { it.price != null }.firstOrNull { it.item?.id == productId }?.price
                val totalPrice = returnState.mappedProductList.filter { it.price != null }.firstOrNull { it.item?.id == productId }?.totalPrice

                updatedSelectedProducts.firstOrNull { it.item?.id == productId }?.let {
                    updatedSelectedProducts.remove(it)
                }
                updatedSelectedProducts.add(
                    Items(
                        Item(
                            id = productId,
                            attributes = returnState.mappedProductList.firstOrNull { it.item?.id == productId }?.item?.attributes,
                            images = returnState.mappedProductList.firstOrNull { it.item?.id == productId }?.item?.images
                        ),
                        qty,
                        price = price,
                        totalPrice = totalPrice,
                        cancelReason = reason,
                        note = note,
                        returnImages = returnImages ?: emptyList()
                    )
                )

                // Every request line gets the reason id chosen for its own product.
                val returnReqData = updatedSelectedProducts.map {
                    OnlineOrderReturnReq(
                        it.item?.id.orEmpty(),
                        it.qty.orZero(),
                        it.cancelReason?.id.orEmpty(),
                        it.note
                    )
                }

                // toMutableSet keeps the same item objects, so the apply below changes the entry
                // that returnState.mappedProductList also holds. Entries that are equal collapse
                // into one, while insertion order is kept.
                val updatedMappedProducts = returnState.mappedProductList.toMutableSet()
                updatedMappedProducts.firstOrNull { it.item?.id == productId }?.apply {
                    cancelReason = null
                    this.note = ""
                    this.returnImages = emptyList()
                }
                val mappedProductList = updatedMappedProducts.map {
                    // The matching entry is swapped for a copy that carries the new reason, with
                    // its note nulled and its images emptied.
                    if (it.item?.id == productId) it.copy(cancelReason = reason, note = null, returnImages = emptyList())
                    else it
                }

                return returnState.copy(
                    mappedProductList = mappedProductList,
                    returnReqData = returnReqData,
                    selectedProducts = updatedSelectedProducts,
                    expandItemId = productId,
                    requestReturnImages = returnState.requestReturnImages.toMutableList().apply {
                        // The product's pending return images are dropped, matching its images
                        // being reset to empty above.
                        removeAll { it.id == productId }
                    },
                    clearInput = false
                )
            }
        }
    }

}
