/*
 * String callback with an empty body, so any query passed in is dropped.
 */
package com.calrivik.android.ui.compose.online.search.components

internal object IgnoreStringQuery : Function1<String, Unit> {

    override fun invoke(value: String) {
    }
}
