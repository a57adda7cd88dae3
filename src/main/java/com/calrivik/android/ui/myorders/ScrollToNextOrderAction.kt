package com.calrivik.android.ui.myorders

class ScrollToNextOrderAction(
    private val fragment: MyOrdersFragment,
) : () -> Unit {
    override fun invoke() {
        // Scroll just past the orders that were shown before the older ones were appended
        val adapterCount = fragment.orderCount + 1
        // A null adapter counts as 0 items, so nothing scrolls. For example, orderCount 10 and
        // itemCount 25 scrolls to position 11.
        val size =
            fragment.binding.rvOrderGroup.adapter?.itemCount ?: 0
        if (adapterCount <= size) {
            fragment.binding.rvOrderGroup.scrollToPosition(
                fragment.orderCount + 1,
            )
        }
    }
}
