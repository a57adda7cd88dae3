/*
 * A zero-argument callback object whose invoke does nothing.
 */
package com.calrivik.android.ui.compose.online.product

object NoOpAction2 : kotlin.jvm.functions.Function0<Unit> {
    override fun invoke() {
    }
}
