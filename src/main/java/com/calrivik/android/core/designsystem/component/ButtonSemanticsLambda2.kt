/*
 * Sets a button's accessibility semantics: a spoken label made of the given label, or the fallback
 * when it is null, followed by " Buton", plus the Button role.
 */
package com.calrivik.android.core.designsystem.component

import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role

class ButtonSemanticsLambda2(
    private val label: String?,
    private val fallbackLabel: String,
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(semantics: SemanticsPropertyReceiver) {
        // For example, label null and fallbackLabel "Save" give "Save Buton".
        semantics.contentDescription = "${label ?: fallbackLabel} Buton"
        semantics.role = Role.Button
    }
}
