/*
 * Defines the closed set of one-shot outcomes the product detail screen can receive through the
 * Effect type; because the class is sealed, a when over it can cover every case without an else
 * branch.
 */
package com.calrivik.android.ui.productdetail

import com.calrivik.android.ui.base.Effect

sealed class ProductDetailEffect : Effect {
    data object GoToBack : ProductDetailEffect()
    data object GoToMap : ProductDetailEffect()
    data object GoToSignIn : ProductDetailEffect()
    data object ShowBasketPopup : ProductDetailEffect()
    data object FavReqSentSuccess : ProductDetailEffect()
    data object FavFail : ProductDetailEffect()
    class SentBasketAction(val isBlueButton: Boolean, val increase: Boolean, ) : ProductDetailEffect()
    class GoToShare(val productId: String) : ProductDetailEffect()
    class GoToNote(val id: String, val isAssorted: Boolean) : ProductDetailEffect()
    /**
     * As a data class, two instances with the same productId and recommendationCode compare equal,
     * unlike the plain classes here.
     */
    data class GoToProductDetail(val productId: String, val recommendationCode: String? = null) :
        ProductDetailEffect()

    class GoToBigImages(val pos: Int, val list: List<String>) : ProductDetailEffect()
    class ShowError(val throwable: Throwable?, val shouldBack: Boolean = false) :
        ProductDetailEffect()

    class ShowFail(
        val title : String?,
        val desc : String?,
        val shouldBack: Boolean = false
    ) : ProductDetailEffect()
}
