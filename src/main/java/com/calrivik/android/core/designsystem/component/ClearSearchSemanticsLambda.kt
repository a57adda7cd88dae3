/*
 * A semantics block that gives a node a localized search-icon description and the Button role, so
 * screen readers announce it as a single button.
 */
package com.calrivik.android.core.designsystem.component

import android.content.Context
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import com.calrivik.android.R

class ClearSearchSemanticsLambda(
    private val context: Context
) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.contentDescription = context.getString(R.string.cd_searchbar_search_icon_button)
        receiver.role = Role.Button
    }
}
