/*
 * Builds an updated copy of an online-order cancel or return view state. In that copy one
 * product's quantity is set from the constructor values, and in the cancel branches so are the
 * quantities of entries whose related SKU points at it. An instance is called as a function:
 * invoke takes the current state, picks a branch by mode and returns a copied state. Cancel
 * branches rewrite mappedProductList and acceptedProducts, and return branches also rewrite
 * selectedProducts. The state passed in must be the cancel state for modes 0 and 1 and the return
 * state for every other mode.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.common.extensions.toFormattedPriceStr
import com.calrivik.android.ui.compose.online.order.refund.OnlineOrderReturnViewState

// State updater for the cancel and return screens.
// mode 0: cancel, decrease quantity; mode 1: cancel, increase quantity;
// mode 2: return, decrease quantity; any other mode: return, increase quantity.
class OnlineOrderStateUpdater(
    private val maxQuantity: Int,
    private val stepQuantity: Int,
    private val unitPrice: Int,
    private val mode: Int,
    private val productId: String
) : (Any?) -> Any {

    /**
     * Takes productId first and always selects mode 0, the cancel decrease branch.
     */
    constructor(productId: String, maxQuantity: Int, stepQuantity: Int, unitPrice: Int) :
        this(maxQuantity, stepQuantity, unitPrice, 0, productId)

    /**
     * Each branch casts the state without a check, so a state that does not match the mode throws
     * ClassCastException. The result is typed Any, so callers must cast it back.
     */
    override fun invoke(stateAny: Any?): Any {
        return when (mode) {
            0 -> {
                val viewState = stateAny as OnlineOrderCancelViewState
                // Holds the productList quantity of the first entry whose related SKU equals
                // productId, or null when none exists. Mapped entries not related to productId
                // fall back to it.
                val matchingItems = viewState.productList
                    .filter { it.item?.relatedSku == productId }
                    .map { it.qty }
                val currentQty = matchingItems.firstOrNull()
                val mappedProductList = viewState.mappedProductList.map { par ->
                    val selectThisItem = par.qty.orZero() > 1
                    // Decrease rule: an entry holding more than one unit drops to maxQuantity -
                    // stepQuantity, otherwise it gets 1. For example, with maxQuantity 5 and
                    // stepQuantity 1, a qty of 3 gives 4, and a qty of 1 or null gives 1.
                    val selectedQty = if (selectThisItem) maxQuantity - stepQuantity else 1
                    // Related entries read their own quantity from productList by item id, using 0
                    // if no entry matches. All other entries use currentQty.
                    val relatedSkuChecker = if (par.item?.relatedSku == productId) {
                        viewState.productList.find { q -> q.item?.id == par.item?.id }?.qty.orZero()
                    } else {
                        currentQty.orZero()
                    }
                    // Caps values near the top: with maxQuantity 5 and stepQuantity 1, a checked
                    // quantity of 4 or more becomes 4, while 2 stays 2.
                    val relatedSkuMaxQtyExceptionChecker =
                        if (relatedSkuChecker >= maxQuantity - 1) maxQuantity - stepQuantity else relatedSkuChecker
                    // The product itself is priced with unitPrice, while related entries use their
                    // own normal price. A null normal price leaves formattedPrice null.
                    when {
                        par.item?.id == productId -> par.copy(
                            qty = selectedQty,
                            formattedPrice = unitPrice.toFormattedPriceStr(selectedQty ?: 0)
                        )
                        par.item?.relatedSku == productId -> par.copy(
                            qty = relatedSkuMaxQtyExceptionChecker,
                            formattedPrice = par.price?.normal?.toFormattedPriceStr(relatedSkuMaxQtyExceptionChecker)
                        )
                        else -> par

                    }
                }
                // acceptedProducts is matched on its own id field and uses the same decrease rule,
                // with no price change.
                val acceptedProducts = viewState.acceptedProducts.map { product ->
                    val selectThisItem = product.qty.orZero() > 1
                    val selectedQty = if (selectThisItem) maxQuantity - stepQuantity else 1
                    if (product.id == productId) product.copy(
                        qty = selectedQty,
                    ) else product
                }

                // Only the two lists change, and copy carries every other field of the state over.
                viewState.copy(
                    mappedProductList = mappedProductList,
                    acceptedProducts = acceptedProducts
                )
            }

            1 -> {
                val viewState = stateAny as OnlineOrderCancelViewState
                val matchingItems = viewState.productList
                    .filter { it.item?.id == productId }
                    .map { it.qty }
                // A product missing from productList counts as 0, which falls into the first case
                // of the rule below.
                val currentQty = matchingItems.firstOrNull().orZero()
                // Increase rule: a current quantity up to maxQuantity yields maxQuantity, and
                // anything above yields maxQuantity + stepQuantity. For example, with maxQuantity
                // 3 and stepQuantity 1, current 2 gives 3 and current 5 gives 4.
                val expectedQty = if (currentQty < maxQuantity + 1) maxQuantity else maxQuantity + stepQuantity
                val mappedProductList = viewState.mappedProductList.map { par ->
                    if (par.item?.id == productId) par.copy(
                        qty = expectedQty,
                        formattedPrice = unitPrice.toFormattedPriceStr(expectedQty)
                    ) else {
                        if (par.item?.relatedSku == productId) {
                            val relatedSkuQty = par.qty.orZero()
                            val productListRS =
                                viewState.productList.find { q -> q.item?.id == par.item?.id }?.qty.orZero()
                            // A related entry rises only when productList holds more than the
                            // entry currently shows, and never above maxQuantity + stepQuantity.
                            // For example, shown 2, productList 6, maxQuantity 3 and step 1 give
                            // 4; otherwise the entry keeps its shown quantity.
                            val relatedSKUFinalQty = if (productListRS >= relatedSkuQty + 1) {
                                minOf(
                                    maxQuantity + stepQuantity,
                                    productListRS
                                )
                            } else relatedSkuQty
                            par.copy(
                                qty = relatedSKUFinalQty,
                                formattedPrice = par.price?.normal?.toFormattedPriceStr(
                                    relatedSKUFinalQty
                                )
                            )
                        } else {
                            par
                        }
                    }
                }
                // acceptedProducts receives the same expectedQty as the product's mapped entry.
                val acceptedProducts = viewState.acceptedProducts.map { product ->
                    if (product.id == productId) product.copy(
                        qty = expectedQty,
                    ) else product
                }
                viewState.copy(mappedProductList = mappedProductList, acceptedProducts = acceptedProducts)
            }

            // Return decrease changes only entries whose item id equals productId, using the same
            // decrease rule as mode 0. Related SKUs are left as they are here.
            2 -> {
                val viewState = stateAny as OnlineOrderReturnViewState
                viewState.copy(
                    mappedProductList = viewState.mappedProductList.map { par ->
                        val selectThisItem = par.qty.orZero() > 1
                        val selectedQty = if (selectThisItem) maxQuantity - stepQuantity else 1
                        val relatedSkuChecker = par.item?.id == productId
                        when {
                            relatedSkuChecker -> par.copy(
                                qty = selectedQty,
                                formattedPrice = unitPrice.toFormattedPriceStr(selectedQty ?: 0)
                            )
                            else -> par
                        }
                    },
                    acceptedProducts = viewState.acceptedProducts.map { product ->
                        val selectThisItem = product.qty.orZero() > 1
                        val selectedQty = if (selectThisItem) maxQuantity - stepQuantity else 1
                        if (product.id == productId) product.copy(
                            qty = selectedQty,
                        ) else product
                    },
                    selectedProducts = viewState.selectedProducts.map { product ->
                        val selectThisItem = product.qty.orZero() > 1
                        val selectedQty = if (selectThisItem) maxQuantity - stepQuantity else 1
                        // selectedProducts is matched on item id and rebuilt with toMutableSet, so
                        // elements that compare equal after the copy are kept only once.
                        if (product.item?.id == productId) product.copy(
                            qty = selectedQty,
                        ) else product
                    }.toMutableSet()
                )
            }

            else -> {
                val viewState = stateAny as OnlineOrderReturnViewState
                // Return increase reads the current quantity from items rather than productList. A
                // missing entry counts as 0 and therefore yields maxQuantity.
                val currentQTy = viewState.items.filter { par -> par.item?.id == productId }.map { it.qty }.firstOrNull()
                val expectedQty = if (currentQTy.orZero() < maxQuantity + 1) maxQuantity else maxQuantity + stepQuantity
                // The same expectedQty goes to the mapped, accepted and selected entries for
                // productId, and the mapped entry is priced from unitPrice.
                viewState.copy(
                    mappedProductList = viewState.mappedProductList.map { par ->
                        val relatedSkuChecker = par.item?.id == productId
                        when {
                            relatedSkuChecker -> par.copy(
                                qty = expectedQty,
                                formattedPrice = unitPrice.toFormattedPriceStr(expectedQty ?: 0)
                            )
                            else -> par
                        }
                    },
                    acceptedProducts = viewState.acceptedProducts.map { product ->
                        if (product.id == productId) product.copy(
                            qty = expectedQty,
                        ) else product
                    },
                    selectedProducts = viewState.selectedProducts.map { product ->
                        if (product.item?.id == productId) product.copy(
                            qty = expectedQty,
                        ) else product
                    }.toMutableSet()
                )
            }
        }
    }
}
