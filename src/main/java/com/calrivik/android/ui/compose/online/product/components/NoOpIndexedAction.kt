package com.calrivik.android.ui.compose.online.product.components

/**
 * Shared no-op actions; every instance does nothing, the index only tells them apart.
 */
internal class NoOpIndexedAction(val index: Int) : () -> Unit {
    override fun invoke() = Unit

    /**
     * Six shared instances, indices 0 to 5. Reuse them instead of creating more; invoking any of
     * them does nothing.
     */
    companion object {
        val NOOP_0: NoOpIndexedAction = NoOpIndexedAction(0)
        val NOOP_1: NoOpIndexedAction = NoOpIndexedAction(1)
        val NOOP_2: NoOpIndexedAction = NoOpIndexedAction(2)
        val NOOP_3: NoOpIndexedAction = NoOpIndexedAction(3)
        val NOOP_4: NoOpIndexedAction = NoOpIndexedAction(4)
        val NOOP_5: NoOpIndexedAction = NoOpIndexedAction(5)
    }
}
