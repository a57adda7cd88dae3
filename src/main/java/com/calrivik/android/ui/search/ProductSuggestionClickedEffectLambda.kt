/*
 * Turns a ProductSuggestionClicked event into a GoToProductDetail effect carrying its id; the
 * event must be that subtype, or invoke throws ClassCastException.
 */
package com.calrivik.android.ui.search

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class ProductSuggestionClickedEffectLambda(private val event: SearchEvent) :
    Lambda<SearchEffect.GoToProductDetail>(0), Function0<SearchEffect.GoToProductDetail> {
    override fun invoke() = SearchEffect.GoToProductDetail(
        (event as SearchEvent.ProductSuggestionClicked).id
    )
}
