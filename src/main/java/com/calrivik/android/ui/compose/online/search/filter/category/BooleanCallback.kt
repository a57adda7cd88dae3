/*
 * Holds one shared Boolean callback that ignores its argument.
 */
package com.calrivik.android.ui.compose.online.search.filter.category

internal object BooleanCallback {
    val instance: (Boolean) -> Unit = { }
}
