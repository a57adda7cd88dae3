/*
 * Produces the Back effect on each call, from one shared object instance.
 */
package com.calrivik.android.ui.compose.online.category.list

object BackAction : Function0<ProductListEffect> {

    override fun invoke(): ProductListEffect = ProductListEffect.Back
}
