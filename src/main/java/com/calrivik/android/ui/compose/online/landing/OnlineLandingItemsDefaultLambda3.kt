/*
 * Same index lookup as the non-null variant, but the function may return null.
 */
package com.calrivik.android.ui.compose.online.landing

class OnlineLandingItemsDefaultLambda3(private val function: Function1<Any?,Any?>,private val list: MutableList<Any?>) : Function1<Int,Any?> {
    override fun invoke(index: Int) : Any? {
      return function(list.get(index))
    }
}
