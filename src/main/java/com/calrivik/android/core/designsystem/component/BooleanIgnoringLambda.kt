/*
 * A single shared callback that takes a Boolean and discards it, reachable through INSTANCE.
 */
package com.calrivik.android.core.designsystem.component

class BooleanIgnoringLambda : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
        // Ignores the value.
    }

    companion object {
        val INSTANCE: BooleanIgnoringLambda = BooleanIgnoringLambda()
    }
}
