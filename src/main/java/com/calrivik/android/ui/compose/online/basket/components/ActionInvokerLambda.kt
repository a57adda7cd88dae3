/*
 * Holds an action and two strings so the action can later run with no arguments, receiving
 * firstValue then secondValue.
 */
package com.calrivik.android.ui.compose.online.basket.components

class ActionInvokerLambda(
    val action: (String, String) -> Unit,
    val firstValue: String,
    val secondValue: String,
    val kind: Int
) : Function0<Unit> {
    override fun invoke() = when (kind) {
        0 -> action(firstValue, secondValue)
        else -> action(firstValue, secondValue)
    }
}
