/*
 * Provides fourteen shared do-nothing callbacks, NO_OP_0 through NO_OP_13, each a NoOpAction with
 * its own id.
 */
package com.calrivik.android.ui.compose.online.checkout.components

class NoOpAction(val id: Int) : Function0<kotlin.Unit> {

    /**
     * Returns Unit whatever the id; equals is not overridden, so two separate instances with the
     * same id still compare unequal.
     */
    override fun invoke() = Unit

    /**
     * Each instance is created once, when the companion is initialized, and then shared by every
     * caller.
     */
    companion object {
        val NO_OP_0: Function0<kotlin.Unit> = NoOpAction(0)
        val NO_OP_1: Function0<kotlin.Unit> = NoOpAction(1)
        val NO_OP_2: Function0<kotlin.Unit> = NoOpAction(2)
        val NO_OP_3: Function0<kotlin.Unit> = NoOpAction(3)
        val NO_OP_4: Function0<kotlin.Unit> = NoOpAction(4)
        val NO_OP_5: Function0<kotlin.Unit> = NoOpAction(5)
        val NO_OP_6: Function0<kotlin.Unit> = NoOpAction(6)
        val NO_OP_7: Function0<kotlin.Unit> = NoOpAction(7)
        val NO_OP_8: Function0<kotlin.Unit> = NoOpAction(8)
        val NO_OP_9: Function0<kotlin.Unit> = NoOpAction(9)
        val NO_OP_10: Function0<kotlin.Unit> = NoOpAction(10)
        val NO_OP_11: Function0<kotlin.Unit> = NoOpAction(11)
        val NO_OP_12: Function0<kotlin.Unit> = NoOpAction(12)
        val NO_OP_13: Function0<kotlin.Unit> = NoOpAction(13)
    }
}
