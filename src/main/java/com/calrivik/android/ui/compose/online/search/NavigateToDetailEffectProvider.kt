/*
 * Builds the product-detail navigation effect from a detail-click event and the view model's query
 * text, which is read when the function is invoked rather than when it is built.
 */
package com.calrivik.android.ui.compose.online.search

// Lambda: OnProductDetailClick
internal class NavigateToDetailEffectProvider(private val event: OnlineSearchEvent, private val model: OnlineSearchViewModel) :
    () -> OnlineSearchEffect.NavigateToDetail {
    override fun invoke(): OnlineSearchEffect.NavigateToDetail {
        // The event must be an OnProductDetailClick, because any other event type makes this cast
        // throw ClassCastException.
        val detailEvent = event as OnlineSearchEvent.OnProductDetailClick
        val query = model.currentState.query.text
        return OnlineSearchEffect.NavigateToDetail(
            detailEvent.id,
            query,
            detailEvent.recommendedCode // RC Kodu
        )
    }
}
