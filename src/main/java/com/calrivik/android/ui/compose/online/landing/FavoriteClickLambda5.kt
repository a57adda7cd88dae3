/*
 * Turns a product id into an OnFavoriteClick event for the handler.
 */
package com.calrivik.android.ui.compose.online.landing

fun FavoriteClickLambda5(onFavoriteClick: (OnlineLandingEvent) -> Unit): (String) -> Unit = { productId -> onFavoriteClick(OnlineLandingEvent.OnFavoriteClick(productId)) }
