/*
 * Ten shared no-op callbacks built with indices 0 to 9. Invoking any of them does nothing,
 * whatever its index, so they can serve as stable placeholder handlers.
 */
package com.calrivik.android.ui.compose.dashboard

/** Cached no-op `() -> Unit` callbacks. */
internal class NoOpAction2(private val index: Int) : () -> Unit {
        override fun invoke() = Unit

        companion object {
            /**
             * Each index is one less than the ordinal in the field name, for example NoOpFirst is
             * 0 and NoOpTenth is 9.
             */
            val NoOpFirst = NoOpAction2(0)
            val NoOpSecond = NoOpAction2(1)
            val NoOpThird = NoOpAction2(2)
            val NoOpFourth = NoOpAction2(3)
            val NoOpFifth = NoOpAction2(4)
            val NoOpSixth = NoOpAction2(5)
            val NoOpSeventh = NoOpAction2(6)
            val NoOpEighth = NoOpAction2(7)
            val NoOpNinth = NoOpAction2(8)
            val NoOpTenth = NoOpAction2(9)
        }
    }
