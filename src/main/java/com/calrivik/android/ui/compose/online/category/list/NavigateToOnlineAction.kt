/*
 * Produces the NavigateToOnline effect on each call, from one shared instance.
 */
package com.calrivik.android.ui.compose.online.category.list

object NavigateToOnlineAction : Function0<ProductListEffect> {

    override fun invoke(): ProductListEffect = ProductListEffect.NavigateToOnline
}
