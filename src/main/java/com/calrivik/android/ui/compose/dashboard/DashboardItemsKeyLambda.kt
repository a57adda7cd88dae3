/*
 * Turns a per-item key function into a lookup by index over the given list.
 */
package com.calrivik.android.ui.compose.dashboard

private class DashboardItemsKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<*>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(items[index])
}
