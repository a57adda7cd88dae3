/*
 * Two-string callback that ignores both the keyword and the category.
 */
package com.calrivik.android.ui.compose.online.search.components

internal object IgnoreStringPair : Function2<String, String, Unit> {

    override fun invoke(keyword: String, category: String) {
    }
}
