/*
 * Produces the NavigateToSignIn effect on each call, from one shared instance.
 */
package com.calrivik.android.ui.compose.online.category.list

object NavigateToSignInAction : Function0<ProductListEffect> {

    override fun invoke(): ProductListEffect = ProductListEffect.NavigateToSignIn
}
