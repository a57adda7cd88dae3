/*
 * Callback object whose invoke runs nothing for any kind; the companion holds one shared instance
 * each for kinds 0, 1 and 2.
 */
package com.calrivik.android.ui.compose.online.search

class ScreenCallbackLambda(
    private val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> { }
            1 -> { }
            2 -> { }
        }
    }

    companion object {
        val NOOP_KIND_0 = ScreenCallbackLambda(0)
        val NOOP_KIND_1 = ScreenCallbackLambda(1)
        val NOOP_KIND_2 = ScreenCallbackLambda(2)
    }
}
