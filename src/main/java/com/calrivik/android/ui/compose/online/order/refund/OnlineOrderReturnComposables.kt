/*
 * Composable entry points that draw fixed sample content for the return screens, chosen by an
 * integer index: 0 is the in-progress item list, 1 the full success state, 2 its header, 3 the
 * success item list and anything else a single success item. The companion object keeps one
 * prebuilt instance for each index from 0 to 4.
 */
package com.calrivik.android.ui.compose.online.order.refund

import androidx.compose.runtime.Composable

class OnlineOrderReturnComposables(private val index: Int) {

    @Composable
    operator fun invoke() {
        // Index 4 and any other unmatched value, including negatives, fall through to the
        // single-item branch.
        when (index) {
            0 -> OnlineOrderReturnOnProgressItemList(sampleItems)
            1 -> OnlineOrderReturnSuccessState(
                items = sampleReturnItems,
                info = "İptal işlemi tamamlandıktan sonra 7 iş günü içinde ücret iaden hesabına yansıyacaktır.",
                shippingCompanyName = "MNG Kargo",
                code = "57483666234532"
            )
            2 -> OnlineOrderReturnHeaderInfo(
                info = "İptal işlemi tamamlandıktan sonra 7 iş günü içinde ücret iaden hesabına yansıyacaktır.",
                shippingCompanyName = "MNG Kargo",
                code = "57483666234532"
            )
            3 -> OnlineOrderReturnSuccessItemList(items = sampleReturnItems)
            else -> OnlineOrderReturnSuccessItem(
                id = 1,
                title = "Yanlış Ürün",
                productName = "Apple iPhone 13 Pro Platinium Plus Cep Telefonu",
                productVariant = "Hafıza: 512 GB / Renk: Beyaz",
                productImage = "img"
            )
        }
    }

    companion object {
        val progressItemLambda = OnlineOrderReturnComposables(0)
        val successStateLambda = OnlineOrderReturnComposables(1)
        val successHeaderLambda = OnlineOrderReturnComposables(2)
        val successItemListLambda = OnlineOrderReturnComposables(3)
        val successItemLambda = OnlineOrderReturnComposables(4)
    }
}
