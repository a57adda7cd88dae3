/*
 * Turns a ProductClicked event into a GoToDetail effect with its product id and recommended code;
 * any other event throws ClassCastException when invoked.
 */
package com.calrivik.android.ui.productlist

class GoToDetailEffectFactory(val event: ProductListEvent) : kotlin.jvm.internal.Lambda<Any>(0), kotlin.jvm.functions.Function0<Any> {
    override fun invoke(): Any {
        val clicked = event as ProductListEvent.ProductClicked
        return ProductListEffect.GoToDetail(clicked.productId, clicked.recommendedCode)
    }
}
