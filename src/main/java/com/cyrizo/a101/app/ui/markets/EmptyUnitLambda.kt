package com.cyrizo.a101.app.ui.markets

/**
 * Shared callback that does nothing.
 */
class EmptyUnitLambda : (() -> Unit) {
    override fun invoke() = Unit

    companion object {
        /**
         * Lets Java callers read EMPTY statically without going through Companion.
         */
        @JvmStatic
        val EMPTY = EmptyUnitLambda()
    }
}
