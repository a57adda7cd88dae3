/*
 * Turns a function on list elements into one on indexes by looking up the element at that index.
 */
package com.calrivik.android.ui.compose.online.landing

class OnlineLandingItemsDefaultLambda2(private val function: Function1<Any?,Any>,private val list: MutableList<Any?>) : Function1<Int,Any> {
    override fun invoke(index: Int) : Any {
      return function(list.get(index))
    }
}
