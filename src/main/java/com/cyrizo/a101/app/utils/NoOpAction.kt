/*
 * A function object that does nothing; the companion exposes three identical instances as Java
 * static fields.
 */
package com.cyrizo.a101.app.utils

class NoOpAction : () -> Unit {
    override fun invoke() = Unit

    companion object {
        @JvmField val EMPTY_ACTION_A = NoOpAction()
        @JvmField val EMPTY_ACTION_B = NoOpAction()
        @JvmField val EMPTY_ACTION_C = NoOpAction()
    }
}
