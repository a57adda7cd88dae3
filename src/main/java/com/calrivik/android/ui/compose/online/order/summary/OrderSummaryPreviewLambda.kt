/*
 * Builds a sample order summary for display without live data. It passes seven hard-coded shipment
 * items, a fixed order id and Turkish status texts to OrderSummaryScreen, with an event handler
 * that drops every event.
 */
package com.calrivik.android.ui.compose.online.order.summary

import androidx.compose.runtime.Composable

import com.calrivik.android.domain.usecase.GetOnlineOrderUseCase

internal object OrderSummaryPreviewLambda {
    /**
     * The first item has an overlong name and variant text to stress text wrapping. The last five
     * items share all values except a leading digit in some names, and two of them are identical,
     * so the list contains duplicate entries. State fields not set here keep their defaults, so
     * loading is false, the totals are 0.0 and friendlyMessage is null. The list is rebuilt each
     * time the lambda runs because it is not remembered.
     */
    val instance: @Composable () -> Unit = {
        val sampleItems = listOf(
            GetOnlineOrderUseCase.ShipmentItem("", "Nike CU5676-101 Kadın Kapşonlu Sweatshirt Kapşonlu SweatshirtKapşonlu Sweatshirt", null, "Beden: M / Renk: SiyahKapşonlu SweatshirKapşonlu Sweatshirtt", "₺560,00", null, 2000L, 1, null, null, null, null, null, null, null, null),
            GetOnlineOrderUseCase.ShipmentItem("", "TV 32 UYDU ALICILI LED SEG", null, null, "₺799,00", null, 1500L, 1, "26009256", null, null, null, null, null, null, null),
            GetOnlineOrderUseCase.ShipmentItem("", "Kadın Omuz Askılı Çanta Siyah", null,"Renk: Siyah", "₺20,00", null, 2000L, 2000, null, null, null, null, null, null, null, null),
            GetOnlineOrderUseCase.ShipmentItem("", "Kadın Omuz Askılı Çanta Siyah", null,"Renk: Siyah", "₺20,00", null, 2000L, 2000, null, null, null, null, null, null, null, null),
            GetOnlineOrderUseCase.ShipmentItem("", "3Kadın Omuz Askılı Çanta Siyah", null,"Renk: Siyah", "₺20,00", null, 2000L, 2000, null, null, null, null, null, null, null, null),
            GetOnlineOrderUseCase.ShipmentItem("", "2Kadın Omuz Askılı Çanta Siyah", null,"Renk: Siyah", "₺20,00", null, 2000L, 2000, null, null, null, null, null, null, null, null),
            GetOnlineOrderUseCase.ShipmentItem("", "1Kadın Omuz Askılı Çanta Siyah", null,"Renk: Siyah", "₺20,00", null, 2000L, 2000, null, null, null, null, null, null, null, null),
        )

        OrderSummaryScreen(
            state = OrderSummaryViewState(
                orderId = "123412412456789",
                orderStatusTitle = "Siparişin alındı.",
                orderStatusMessage = "Sipariş tutarı kredi kartından ön provizyon olarak alınır. Gramaj farkı, stokta olmayan ürünler ya da alternatif ürünler sebebi ile sepet tutarın değişiklik gösterebilmektedir. Bu sebeple teslimat sonrası kartından yalnızca tarafına teslim edilen ürünler için ücret çekilir.",
                shipmentItems = sampleItems,
            ),
            onEvent = OrderSummaryStateLambda.ignoreEventAction,
        )
    }
}
