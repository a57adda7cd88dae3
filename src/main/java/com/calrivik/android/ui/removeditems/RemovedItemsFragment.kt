/*
 * Shows the removed-items screen from a navigation argument. On binding it logs a screen view and
 * a "basket_stock_error" event, fills the list, and pops the back stack when OK is tapped.
 */
package com.calrivik.android.ui.removeditems

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.databinding.FragmentRemovedItemsBinding
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class RemovedItemsFragment : Hilt_RemovedItemsFragment<FragmentRemovedItemsBinding>(FragmentRemovedItemsBinding::inflate) {
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private val navArgs by navArgs<RemovedItemsFragmentArgs>()
    override fun bindScreen() {
        with(binding) {
            firebaseAnalyticsHelper.setScreenEvent("Removed Items", "")
            firebaseAnalyticsHelper.setEvent("basket_stock_error")
            // The !! throws if the navigation argument is null; the array is copied into a list
            // for the adapter.
            rvRemovedItems.adapter = RemovedItemsAdapter(navArgs.removedItems!!.toList())
            btnOk.setSafeOnClickListener {
                findNavController().popBackStack()
            }
        }
    }
}
