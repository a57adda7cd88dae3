/*
 * Turns a product id into an OnProductDetailClick event for the handler.
 */
package com.calrivik.android.ui.compose.online.landing

fun ProductDetailClickLambda5(onProductDetailClick: (OnlineLandingEvent) -> Unit): (String) -> Unit = { productId -> onProductDetailClick(OnlineLandingEvent.OnProductDetailClick(productId)) }
