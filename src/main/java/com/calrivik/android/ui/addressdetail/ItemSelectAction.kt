/*
 * Marks the item at the captured position as selected in the AddressTypeAdapter when invoked.
 */
package com.calrivik.android.ui.addressdetail

class ItemSelectAction(
    private val adapter: AddressTypeAdapter,
    private val position: Int
) : () -> Unit {
    override fun invoke() {
        adapter.setItemSelected(position)
    }
}
