/*
 * Defines a no-argument callable whose invoke does nothing for any variant, because every when
 * branch, including else, is empty. The companion holds seven shared instances with variants 0
 * through 6.
 */
package com.calrivik.android.ui.compose.online.search.components

class NoOpUnitAction(val variant: Int) : () -> Unit {
    override fun invoke() {
        when (variant) {
            0 -> { }
            1 -> { }
            2 -> { }
            3 -> { }
            4 -> { }
            5 -> { }
            else -> { }
        }
    }

    companion object {
        val action0 = NoOpUnitAction(0)
        val action1 = NoOpUnitAction(1)
        val action2 = NoOpUnitAction(2)
        val action3 = NoOpUnitAction(3)
        val action4 = NoOpUnitAction(4)
        val action5 = NoOpUnitAction(5)
        val action6 = NoOpUnitAction(6)
    }
}
