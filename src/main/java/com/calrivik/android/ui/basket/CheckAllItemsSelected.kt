/*
 * Tells the adapter's listener whether every basket row is selected; an empty list counts as all
 * selected.
 */
package com.calrivik.android.ui.basket

internal class CheckAllItemsSelected(
    private val adapter: BasketAdapter
) : () -> Unit {
    override fun invoke() {
        adapter.listener.isAllItemChecked(adapter.list.all { it.isSelected })
    }
}
