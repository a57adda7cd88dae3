/*
 * A single shared no-argument callback whose invocation does nothing.
 */
package com.calrivik.android.core.designsystem.component

internal object EmptyUnitLambda4 : () -> Unit {
    override fun invoke() {}
}
