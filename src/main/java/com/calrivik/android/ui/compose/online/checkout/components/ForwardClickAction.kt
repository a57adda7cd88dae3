/*
 * Forwards a click to the wrapped action; for any actionId other than 7, a null action throws when
 * invoked.
 */
package com.calrivik.android.ui.compose.online.checkout.components

class ForwardClickAction(
    private val action: Function0<kotlin.Unit>?,
    private val actionId: Int
) : Function0<kotlin.Unit> {
    override fun invoke() {
        // Only variant 7 tolerates a missing action
        when (actionId) {
            7 -> action?.invoke()
            else -> action!!.invoke()
        }
    }
}
