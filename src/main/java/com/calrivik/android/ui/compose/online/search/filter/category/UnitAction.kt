/*
 * Holds one shared no-argument callback that does nothing.
 */
package com.calrivik.android.ui.compose.online.search.filter.category

internal object UnitAction {
    val instance: () -> Unit = { }
}
