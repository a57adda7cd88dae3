package com.cyrizo.a101.app.ui.profile.plus.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.ui.profile.plus.A101PlusGladPlusFragmentDirections

class ThisYearHomeNavigationLambda(
    private val fragment: A101PlusGladPlusThisYearFragment
) : (View) -> Unit {
    /**
     * Click handler for home navigation; the clicked view is not used.
     */
    override fun invoke(p1: View) {
        // Both session flags are cleared before navigating, so they are false when home opens.
        Session.current.isBlackListPopupSeenFromProfileFragment = false
        Session.current.isNavigateCampaignFragmentConsumed = false
        // Only the second argument is passed; the others keep their defaults.
        fragment.findNavController().navigate(
            A101PlusGladPlusFragmentDirections.actionPlusFragmentToHomeFragment(
                isFromProfile = true
            )
        )
    }


}
