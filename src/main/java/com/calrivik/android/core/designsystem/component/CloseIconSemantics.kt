package com.calrivik.android.core.designsystem.component

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.role
import androidx.constraintlayout.utils.widget.e
import com.calrivik.android.R

class CloseIconSemantics(
    val context: Context,
) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        e.u(context, R.string.cd_searchbar_close_button, "getString(...)", receiver)
        // The Button role makes screen readers announce the close icon as an actionable button.
        receiver.role = Role.Button
    }
}
