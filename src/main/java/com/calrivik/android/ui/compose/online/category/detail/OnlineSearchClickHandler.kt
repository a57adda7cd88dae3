/*
 * Zero-argument callback that forwards CategoryDetailEvent.OnlineSearchClick to the wrapped event
 * function on every call.
 */
package com.calrivik.android.ui.compose.online.category.detail

import kotlin.jvm.internal.Lambda

class OnlineSearchClickHandler(private val fn: (Any) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fn(CategoryDetailEvent.OnlineSearchClick)
    }
}
