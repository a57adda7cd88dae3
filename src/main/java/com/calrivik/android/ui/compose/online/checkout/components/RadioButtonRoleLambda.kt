/*
 * Marks a semantics node with the RadioButton role so accessibility services treat the element as
 * a radio button.
 */
package com.calrivik.android.ui.compose.online.checkout.components

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role

class RadioButtonRoleLambda : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(value: SemanticsPropertyReceiver) {
        val receiver = value
        receiver.role = Role.RadioButton
    }

    /**
     * The lambda holds no state, so one shared instance can serve every use instead of a new one
     * per call.
     */
    companion object {
        val RADIO_ROLE: RadioButtonRoleLambda = RadioButtonRoleLambda()
    }
}
