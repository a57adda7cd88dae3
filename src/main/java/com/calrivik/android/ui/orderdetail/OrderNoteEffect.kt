package com.calrivik.android.ui.orderdetail

/**
 * Carries the expansion flag as it was when the arrow was clicked.
 */
internal class OrderNoteEffect(
    private val viewModel: OrderDetailViewModel,
    private val isExpand: Boolean
) : () -> OrderDetailEffect {
    override fun invoke(): OrderDetailEffect = OrderDetailEffect.ShowOrderNote(isExpand)
}
