/*
 * Gives a dashboard menu container its accessibility label by mapping the menu index to a string
 * resource and appending a fixed suffix.
 */
package com.calrivik.android.ui.compose.dashboard

import android.content.Context
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.calrivik.android.R

class MenuSemanticsLambda(private val menuIndex: Int, private val context: Context) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(semanticsPropertyReceiver: SemanticsPropertyReceiver) {
        val menuDescription = when (menuIndex) {
            0 -> context.getString(R.string.cd_a101_dashboard_menu)
            1 -> context.getString(R.string.cd_a101_extra_menu)
            2 -> context.getString(R.string.cd_a101_kapida_menu)
            3 -> context.getString(R.string.cd_a101_hadi_menu)
            // Unknown menus get no content description
            else -> return
        }
        // For example, index 2 yields the kapida-menu string followed by a space and "container";
        // only indices 0 to 3 reach this line.
        semanticsPropertyReceiver.contentDescription = "$menuDescription container"
    }
}
