/*
 * Collects help-and-support effects from the view model's flow and carries each one out on the
 * fragment: going back, phoning customer service, opening live support, or navigating to the FAQ.
 * The fragment is held for the collector's whole lifetime. Its context and nav controller lookups
 * assume it is still attached, and requireContext throws if it is not.
 */
package com.calrivik.android.ui.helpandsupport

import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.Constant
import com.calrivik.android.common.extensions.callThePhone
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.openUrl
import com.calrivik.android.common.extensions.resString
import kotlinx.coroutines.flow.FlowCollector

class HelpAndSupportEffectCollector(private val fragment: HelpAndSupportFragment) : FlowCollector<HelpAndSupportEffect> {
    override suspend fun emit(value: HelpAndSupportEffect) {
        when (value) {
            is HelpAndSupportEffect.GoToBack -> fragment.onBackClicked()

            is HelpAndSupportEffect.GoToCallCustomerService -> fragment.requireContext().callThePhone(
                Constant.CUSTOMER_SERVICE_PHONE_NUMBER
            )

            is HelpAndSupportEffect.GoToLiveSupport -> {
                // Logs the live support tap before branching, so both channels are counted.
                fragment.firebaseAnalyticsHelper.setEvent("live_support")
                // Ecom sessions open a fixed chat page inside the app's in-app screen, with a
                // localized title. Other channels hand the effect's url to an external opener.
                if (value.isEcom) {
                    fragment.findNavController()
                        .navigateSafe(
                            HelpAndSupportFragmentDirections.helpAndSupportToInApp(
                                "https://app.mindbehind.com/chatbot-test?channelId=YOUR_CHANNEL_ID&isFullScreen=true",
                                null
                            ).setTitle(
                                fragment.resString(R.string.live_support)
                            )
                        )
                } else fragment.requireContext().openUrl(value.url)
            }

            is HelpAndSupportEffect.GoToFaq -> {
                // Unlike the live support route, this uses plain navigate rather than
                // navigateSafe.
                fragment.findNavController().navigate(R.id.help_and_support_to_kapida_faq)
            }
        }
    }
}
