/*
 * Produces the GoToMap effect and exposes one shared INSTANCE for reuse.
 */
package com.calrivik.android.ui.productdetail

private class GoToMapLambda : () -> ProductDetailEffect {
    override fun invoke() = ProductDetailEffect.GoToMap

    companion object {
        val INSTANCE = GoToMapLambda()
    }
}
