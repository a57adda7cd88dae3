/*
 * Zero-argument callback that passes CategoryDetailEvent.OnlineSearchClick to its event function
 * each time it runs.
 */
package com.calrivik.android.ui.compose.online.category.detail

import kotlin.jvm.internal.Lambda

class OnlineSearchClickLambda(private val fn: (Any) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fn(CategoryDetailEvent.OnlineSearchClick)
    }
}
