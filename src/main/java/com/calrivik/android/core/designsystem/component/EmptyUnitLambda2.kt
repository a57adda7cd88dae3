/*
 * Shared no-op callback: invoking it does nothing and returns Unit.
 */
package com.calrivik.android.core.designsystem.component

object EmptyUnitLambda2 : () -> Unit {
    override fun invoke() {}
}
