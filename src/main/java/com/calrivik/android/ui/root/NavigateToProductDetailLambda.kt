package com.calrivik.android.ui.root

/**
 * Urun detay ekranina gecis efekti ureten lambda.
 *
 * Giris:  NavigateToProductDetail  (RootEvent, icinde productId tasir)
 * Cikis:  NavigateToProductDetail  (RootEffect, productId tasir)
 */
fun NavigateToProductDetailLambda(event: RootEvent): () -> RootEffect = {
    RootEffect.NavigateToProductDetail((event as RootEvent.NavigateToProductDetail).productId)
}
