package com.cyrizo.a101.app.ui.profile.plus.fragments

import android.view.View
import androidx.navigation.fragment.findNavController
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.ui.profile.plus.A101PlusGladPlusFragmentDirections

/**
 * Same sequence as the all-times listener: it clears both Session flags, then opens home with
 * navigateCampaignFragment set.
 */
class ThisMonthHomeClickListener(private val fragment: A101PlusGladPlusThisMonthFragment) : (View) -> Unit {
    override fun invoke(view: View) {
        Session.current.isBlackListPopupSeenFromProfileFragment = false
        Session.current.isNavigateCampaignFragmentConsumed = false
        fragment.findNavController().navigate(A101PlusGladPlusFragmentDirections.actionPlusFragmentToHomeFragment(navigateCampaignFragment = true))
    }
}
