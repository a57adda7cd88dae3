/*
 * A no-argument callback that does nothing, shared through one stateless instance.
 */
package com.calrivik.android.core.designsystem.component

class EmptyUnitLambda3 private constructor() : Function0<Unit> {
    companion object {
        val instance = EmptyUnitLambda3()
    }

    override fun invoke() {
        Unit
    }
}
