/*
 * Lists the one-off effects the online collection screen can emit; Share carries a URL and
 * GoToProductDetail a product id, while the other four carry no data.
 */
package com.calrivik.android.ui.compose.online.collections

import com.calrivik.android.ui.base.Effect

sealed interface OnlineCollectionEffect : Effect {
	data class Share(val url: String) : OnlineCollectionEffect
	data object Back : OnlineCollectionEffect
	data object GoToFaq : OnlineCollectionEffect
	data object GoToSignIn : OnlineCollectionEffect
	data class GoToProductDetail(val id: String) : OnlineCollectionEffect

	data object onKeepShoppingClick : OnlineCollectionEffect
}
