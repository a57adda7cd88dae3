/*
 * Wraps the adapter's notifySelectionChanged call as a no-argument function value.
 */
package com.calrivik.android.ui.returnselectproduct

internal class AdapterResetAction(
    private val adapter: ReturnSelectProductAdapter
) : () -> Unit {
    override fun invoke() = adapter.notifySelectionChanged()
}
