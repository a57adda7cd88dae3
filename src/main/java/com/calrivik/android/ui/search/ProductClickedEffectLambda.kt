/*
 * Builds a GoToProductDetail effect from the product id of a ProductClicked event; the held event
 * must be a ProductClicked, or invoke throws ClassCastException.
 */
package com.calrivik.android.ui.search

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ProductClickedEffectLambda(private val event: SearchEvent) :
    Lambda<SearchEffect.GoToProductDetail>(0), Function0<SearchEffect.GoToProductDetail> {
    override fun invoke() = SearchEffect.GoToProductDetail((event as SearchEvent.ProductClicked).productId)
}
