/*
 * Acts as a position callback that stores the given position as the adapter's expanded item.
 */
package com.calrivik.android.ui.allInstallmentoptions

class ExpandedPositionSetter(private val adapter: BankInstallmentOptionsAdapter) :
    Function1<Int, Unit> {
    override fun invoke(position: Int) {
        adapter.expandedItemPos = position
    }
}
