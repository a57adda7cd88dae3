/*
 * Holds seven shared instances with checkIndex 0 to 6; invoking any instance takes one non-null
 * value and returns without doing anything with it.
 */
package com.calrivik.android.ui.compose.online.basket.components

class NonNullCheckAction(val checkIndex: Int) : (Any) -> Unit {
    companion object {
        val CheckAction0 = NonNullCheckAction(0)
        val CheckAction1 = NonNullCheckAction(1)
        val CheckAction2 = NonNullCheckAction(2)
        val CheckAction3 = NonNullCheckAction(3)
        val CheckAction4 = NonNullCheckAction(4)
        val CheckAction5 = NonNullCheckAction(5)
        val CheckAction6 = NonNullCheckAction(6)
    }

    override fun invoke(obj: Any) {}
}
