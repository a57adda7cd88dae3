/*
 * Builds the contact screen: logs a screen event, applies window insets, and fills a list of ten
 * CommunicationModel rows from string and drawable resources. The rows are shown through
 * CommunicationAdapter, with this fragment as its listener. Icon taps come back to
 * onCommunicationClicked, which chooses an action by row position, so the order of the list and
 * the positions in that when must change together. The adapter is detached from the RecyclerView
 * when the view is destroyed.
 */
package com.calrivik.android.ui.communication

import android.os.Build
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.callThePhone
import com.calrivik.android.common.extensions.openMap
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.sendEmail
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.data.local.model.CommunicationModel
import com.calrivik.android.databinding.FragmentCommunicationBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class CommunicationFragment : Hilt_CommunicationFragment<FragmentCommunicationBinding>(FragmentCommunicationBinding::inflate),
    CommunicationAdapter.CommunicationListener {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    companion object {}

    override fun bindScreen() {
        // The class name and the screen name both get the analytic app suffix before being sent.
        val className = "Ayarlar".addAnalyticAppSuffix()
        firebaseAnalyticsHelper.setScreenEvent(
            "\u0130leti\u015fim".addAnalyticAppSuffix(),
            className
        )
        applyWindowsInsets()

        // Only rows 1, 2, 4, 5 and 7 carry an icon, which is the only tap target, and these are
        // the positions onCommunicationClicked handles. The last row passes an empty description
        // with a descImage, so it shows the image in place of text and, having no icon, takes no
        // taps.
        val items = requireContext().run {
            listOf(
                CommunicationModel(
                    resString(R.string.company_title),
                    resString(R.string.company_desc)
                ),
                CommunicationModel(
                    resString(R.string.headquarters_title),
                    resString(R.string.headquarters_desc),
                    resDrawable(R.drawable.ic_address)
                ),
                CommunicationModel(
                    resString(R.string.phone_title),
                    resString(R.string.communication_no),
                    resDrawable(R.drawable.ic_call_phone)
                ),
                CommunicationModel(
                    resString(R.string.fax_title),
                    resString(R.string.fax_desc)
                ),
                CommunicationModel(
                    resString(R.string.email_title),
                    resString(R.string.email_desc),
                    resDrawable(R.drawable.ic_email)
                ),
                CommunicationModel(
                    resString(R.string.customer_service_title),
                    resString(R.string.customer_service_desc),
                    resDrawable(R.drawable.ic_call_phone)
                ),
                CommunicationModel(
                    resString(R.string.mersis_no_title),
                    resString(R.string.mersis_no_desc)
                ),
                CommunicationModel(
                    resString(R.string.registered_email_address_title),
                    resString(R.string.registered_email_address_desc),
                    resDrawable(R.drawable.ic_email)
                ),
                CommunicationModel(
                    resString(R.string.registered_mersis_no_title),
                    resString(R.string.registered_mersis_no_desc)
                    ),
                CommunicationModel(
                    resString(R.string.registered_trademark_title),
                    "",
                    descImage = resDrawable(R.drawable.ic_registered_trademark_new)
                )
            )
        }

        // Passing this fragment as the listener ties icon taps to onCommunicationClicked below.
        binding.rvCommunication.adapter = CommunicationAdapter(items, this@CommunicationFragment)
        binding.toolbar.backCallback = { findNavController().popBackStack() }
    }

    private fun applyWindowsInsets() {
        // On API 30 and later, insets are handled by InsetsMarginListener; older versions let the
        // root view fit system windows instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(InsetsMarginListener(9))
        } else {
            binding.root.fitsSystemWindows = true
        }
    }

    /**
     * The position selects the action for the row's description: for example, a tap on row 2 sends
     * the phone number string to callThePhone, row 1's address goes to openMap, and rows 4 and 7
     * go to sendEmail. Any other position does nothing.
     */
    override fun onCommunicationClicked(desc: String, position: Int) {
        when (position) {
            1 -> requireContext().openMap(desc)
            2, 5 -> requireContext().callThePhone(desc)
            4, 7 -> requireContext().sendEmail(desc)
            else -> { /*do nothing*/ }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the adapter drops its reference to this fragment as listener once the view is
        // gone.
        binding.rvCommunication.adapter = null
    }

}
