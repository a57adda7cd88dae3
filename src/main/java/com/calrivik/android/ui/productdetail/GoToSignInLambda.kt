/*
 * Produces the GoToSignIn effect and exposes one shared INSTANCE for reuse.
 */
package com.calrivik.android.ui.productdetail

private class GoToSignInLambda : () -> ProductDetailEffect {
    override fun invoke() = ProductDetailEffect.GoToSignIn

    companion object {
        val INSTANCE = GoToSignInLambda()
    }
}
