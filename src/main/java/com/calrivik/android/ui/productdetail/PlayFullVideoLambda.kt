/*
 * Wraps the fragment's playFullVideo call as a no-argument function value.
 */
package com.calrivik.android.ui.productdetail

class PlayFullVideoLambda(
    private val fragment: ProductDetailAttrFragment
) : () -> Unit {

    override fun invoke() {
        fragment.playFullVideo()
    }
}
