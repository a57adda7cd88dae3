/*
 * Passes the select-all toggle to the product list adapter. The as? cast makes it do nothing when
 * the RecyclerView has no ReturnSelectProductAdapter.
 */
package com.calrivik.android.ui.returnselectproduct

internal class SelectAllToggleHandler(private val fragment: ReturnSelectProductFragment) :
    (Boolean) -> Unit {
    override fun invoke(selected: Boolean) {
        (fragment.binding.rvProducts.adapter as? ReturnSelectProductAdapter)
            ?.setAllSelected(selected)
    }
}
