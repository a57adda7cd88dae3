/*
 * Builds a LoadMoreData effect from the orders already held in the view model's current state. A
 * null list becomes empty, and the current state must be a MyOrdersState.
 */
package com.calrivik.android.ui.myorders

class LoadMoreEffectFactory(val viewModel: MyOrdersViewModel) : () -> MyOrdersEffect {
    override fun invoke(): MyOrdersEffect.LoadMoreData =
        MyOrdersEffect.LoadMoreData(
            (viewModel.currentState as MyOrdersState).list.orEmpty()
        )
}
