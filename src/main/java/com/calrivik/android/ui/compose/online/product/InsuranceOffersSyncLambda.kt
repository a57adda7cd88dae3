/*
 * Sends the product's new quantity and its selected insurance offers as one item update, after
 * setting the loading state and storing the selected offers in Session. The resulting flow is
 * collected by SetItemsStateCollector, which receives both the requested quantity and the quantity
 * the state held before.
 */
package com.calrivik.android.ui.compose.online.product

import com.calrivik.android.common.extensions.orZero
import com.calrivik.android.data.remote.model.output.SetItemsInputItem
import com.calrivik.android.data.util.Session

class InsuranceOffersSyncLambda(
    private val viewModel: OnlineProductDetailViewModel,
    private val productId: String,
    private val quantity: Int
) {
    suspend operator fun invoke() {
        viewModel.setState(LoadingStatus.Loading)

        val quantityMap = (viewModel.currentState as OnlineProductDetailViewState).quantityMap
        // A product missing from quantityMap counts as 0, so the first add always sends insurance
        // items with quantity 1.
        val productQuantity = quantityMap[productId].orZero()

        // Offers that are not selected are dropped, and null becomes an empty list, so then only
        // the product item is sent.
        val insuranceOffers = (viewModel.currentState as OnlineProductDetailViewState)
            .insuranceOffers?.filter { it.isSelected } ?: emptyList()

        // Session'daki insurance listesini güncelle
        Session.insuranceOffers = insuranceOffers.toMutableList()

        // Build items list
        val items = mutableListOf<SetItemsInputItem>()

        // Ana ürünü ekle
        items.add(SetItemsInputItem(productId, quantity))

        // Seçili sigortaları ekle
        insuranceOffers.forEach { offer ->
            // Ana ürünün miktarı azalıyorsa sigorta 0, aksi halde 1 adet gönderilir
            val finalQuantity = productQuantity.let { qty -> if (qty > quantity) 0 else 1 }
            // Each offer is linked to productId. Example: the map holds 3 and quantity is 2, which
            // is a decrease, so the offer gets 0; going from 1 to 2 gives 1.
            items.add(SetItemsInputItem(offer.sku, finalQuantity, productId))
        }

        // This collects the flow to its end, so invoke suspends until the update finishes.
        viewModel.updateItemsUseCase(
            items,
            "basic"
        ).collect(
            SetItemsStateCollector(viewModel, productId, quantity, productQuantity)
        )
    }
}
