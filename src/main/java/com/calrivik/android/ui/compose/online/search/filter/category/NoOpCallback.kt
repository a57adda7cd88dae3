/*
 * Holds one reusable zero-argument callback whose invocation does nothing at all.
 */
package com.calrivik.android.ui.compose.online.search.filter.category

internal val NoOpCallback = object : Function0<Unit> {
    override fun invoke() {}
}
