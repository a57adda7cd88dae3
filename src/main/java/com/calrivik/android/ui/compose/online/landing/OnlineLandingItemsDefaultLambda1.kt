/*
 * Ignores its argument and always returns null.
 */
package com.calrivik.android.ui.compose.online.landing

object OnlineLandingItemsDefaultLambda1 : Function1<Any?,Any?> {
    override fun invoke(it: Any?): Void? = null

}
