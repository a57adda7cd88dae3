/*
 * Zero-argument callback that sends CategoryDetailEvent.Back to the wrapped event function.
 */
package com.calrivik.android.ui.compose.online.category.detail

import kotlin.jvm.internal.Lambda

class BackClickLambda(private val fn: (Any) -> Unit) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        fn(CategoryDetailEvent.Back)
    }
}
