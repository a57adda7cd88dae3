/*
 * Provides callbacks keyed by an index, and the companion holds twenty-five shared instances for
 * indexes 0 to 24. Calling one returns a fresh mutableStateOf("") for index 22 or 23. Any other
 * index returns Unit, including values outside 0 to 24 given to the constructor.
 */
package com.calrivik.android.ui.compose.online.basket.components

import androidx.compose.runtime.mutableStateOf

class BasketStepAction(private val stepIndex: Int) : () -> Any {
    companion object {
        val StepAction0 = BasketStepAction(0)
        val StepAction1 = BasketStepAction(1)
        val StepAction2 = BasketStepAction(2)
        val StepAction3 = BasketStepAction(3)
        val StepAction4 = BasketStepAction(4)
        val StepAction5 = BasketStepAction(5)
        val StepAction6 = BasketStepAction(6)
        val StepAction7 = BasketStepAction(7)
        val StepAction8 = BasketStepAction(8)
        val StepAction9 = BasketStepAction(9)
        val StepAction10 = BasketStepAction(10)
        val StepAction11 = BasketStepAction(11)
        val StepAction12 = BasketStepAction(12)
        val StepAction13 = BasketStepAction(13)
        val StepAction14 = BasketStepAction(14)
        val StepAction15 = BasketStepAction(15)
        val StepAction16 = BasketStepAction(16)
        val StepAction17 = BasketStepAction(17)
        val StepAction18 = BasketStepAction(18)
        val StepAction19 = BasketStepAction(19)
        val StepAction20 = BasketStepAction(20)
        val StepAction21 = BasketStepAction(21)
        val StepAction22 = BasketStepAction(22)
        val StepAction23 = BasketStepAction(23)
        val StepAction24 = BasketStepAction(24)
    }

    /**
     * Each call creates a new state holder, so two calls on StepAction22 return separate objects;
     * a caller that needs one value over time has to keep the first result.
     */
    override fun invoke(): Any = when (stepIndex) {
        22 -> mutableStateOf("")
        23 -> mutableStateOf("")
        else -> Unit
    }
}
