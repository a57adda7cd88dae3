/*
 * Builds a navigation action that carries the membership-permission consent type. It passes that
 * action, together with the home fragment's destination id, to navigateSafe.
 */
package com.cyrizo.a101.app.ui.home

import androidx.navigation.NavDirections
import com.cyrizo.a101.R
import com.cyrizo.a101.app.extensions.navigateSafe
import com.cyrizo.a101.app.utils.ConsentType

class NavigateToContractAction(private val fragment: A101PlusHomeFragment) {
    fun invoke() {
        val contractDirection: NavDirections =
            A101PlusHomeFragmentDirections.actionHomeFragmentToShowContractFragment(
                ConsentType.MEMBERSHIP_PERMISSION
            )
        fragment.navigateSafe(
            contractDirection,
            R.id.plus_home_fragment
        )
    }
}
