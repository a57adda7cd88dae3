/*
 * One-off effects the product list screen emits: errors, failure messages, and navigation to
 * sign-in, the map, a product detail or a note.
 */
package com.calrivik.android.ui.productlist

import com.calrivik.android.ui.base.Effect

sealed class ProductListEffect : Effect {
    class ShowError(val throwable: Throwable?) : ProductListEffect()
    class ShowFail(val title: String?, val message: String?) : ProductListEffect()
    data object GoToSignIn : ProductListEffect()
    /**
     * recommendedCode defaults to null, so callers without one can pass only the product id.
     */
    class GoToDetail(
        val productId: String,
        val recommendedCode: String? = null,
    ) : ProductListEffect()

    data object GoToMap : ProductListEffect()
    class GoToNote(val id: String, val isAssorted: Boolean) : ProductListEffect()
}
