/*
 * Composable lambdas that render each part of the cancel success screen with fixed Turkish sample
 * text, so that previews can show them without live data.
 */
package com.calrivik.android.ui.compose.online.order.cancel

import androidx.compose.runtime.Composable

// Preview content for the pieces of the cancel success screen.
object OnlineOrderCancelSuccessPreviewLambdas {
	val successStatePreview: @Composable () -> Unit = {
		OnlineOrderCancelSuccessState(
			sampleProducts,
			description = "İptal işlemi tamamlandıktan sonra 7 iş günü içinde ücret iaden hesabına yansıyacaktır."
		)
	}

	val headerInfoPreview: @Composable () -> Unit = {
		OrderCancelHeaderInfo(
			description = "İptal işlemi tamamlandıktan sonra 7 iş günü içinde ücret iaden hesabına yansıyacaktır."
		)
	}

	val itemListPreview: @Composable () -> Unit = {
		OrderCancelSuccessItemList(sampleProducts)
	}

	val itemPreview: @Composable () -> Unit = {
		OrderCancelSuccessItem(
			1,
			"Yanlış Ürün",
			"₺24.000,00",
			productName = "Apple iPhone 13 Pro Platinium Plus Cep Telefonu",
			feature = "Hafıza: 512 GB / Renk: Beyaz",
			absoluteUrl = "img"
		)
	}
}
