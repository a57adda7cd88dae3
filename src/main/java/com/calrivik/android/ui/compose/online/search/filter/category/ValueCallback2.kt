/*
 * Holds shared String and Boolean callbacks that ignore their argument; the filter detail preview
 * uses the Boolean one.
 */
package com.calrivik.android.ui.compose.online.search.filter.category

internal object ValueCallback2 {
    val stringHandler: (String) -> Unit = { }
    val booleanHandler: (Boolean) -> Unit = { }
}
