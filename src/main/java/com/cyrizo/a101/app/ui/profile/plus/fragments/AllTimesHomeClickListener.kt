package com.cyrizo.a101.app.ui.profile.plus.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.ui.profile.plus.A101PlusGladPlusFragmentDirections

/**
 * Click handler for the all-times fragment. It clears both Session flags first, then opens home
 * with navigateCampaignFragment set.
 */
class AllTimesHomeClickListener(private val fragment: A101PlusGladPlusAllTimesFragment) : (View) -> Unit {
    override fun invoke(v: View) {
        Session.current.isBlackListPopupSeenFromProfileFragment = false
        Session.current.isNavigateCampaignFragmentConsumed = false
        fragment.findNavController().navigate(A101PlusGladPlusFragmentDirections.actionPlusFragmentToHomeFragment(navigateCampaignFragment = true))
    }
}
