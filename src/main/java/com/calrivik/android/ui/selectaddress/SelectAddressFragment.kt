/*
 * Shows a draggable sheet that lists addresses and lets the user pick one or add a new one. When
 * the screen is bound, it logs a screen event, hides the root bottom nav and starts two coroutines
 * that run while resumed: one builds the list from view model state, the other runs
 * SelectAddressEffectObserver. Adapter callbacks become SelectAddressEvent values sent to the view
 * model. On dismiss, the bottom nav is shown again unless the sheet was opened from delivery info.
 * The RootFragment is reached two parent levels up, so the sheet must be hosted at exactly that
 * depth.
 */
package com.calrivik.android.ui.selectaddress

import android.content.DialogInterface
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calrivik.android.R
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentSelectAddressBinding
import com.calrivik.android.ui.root.RootFragment
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SelectAddressFragment : Hilt_SelectAddressFragment<FragmentSelectAddressBinding>(FragmentSelectAddressBinding::inflate),
    SelectAddressListAdapter.SelectAddressListener {

    /**
     * isInvoiceAddressPage picks the title and the marked address, and fromDeliveryInfo decides
     * the bottom nav state on dismiss.
     */
    val args by navArgs<SelectAddressFragmentArgs>()
    val viewModel: SelectAddressViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override val canDraggable: Boolean = true

    override fun bindScreen() {
        firebaseAnalyticsHelper.setScreenEvent("Address List Bottom Sheet", "")
        (requireParentFragment().requireParentFragment() as RootFragment).hideBottomNav()

        // is invoice address page

        if (args.isInvoiceAddressPage) {
            binding.tvPageTitle.text = resString(R.string.select_invoice_address_title)
        }

        // A state whose list is null leaves the current adapter in place, and each non-null list
        // replaces it.
        Util.launchWhenResumed(this) {
            viewModel.state.collect { state ->
                state.list?.let { setData(it) }
            }
        }
        // Effects are collected in their own coroutine, so the endless state collection above
        // cannot block them.
        Util.launchWhenResumed(this) { SelectAddressEffectObserver(this@SelectAddressFragment).observe() }
    }

    fun setData(list: List<AddressOutput>) {
        binding.rvAddressList.setHasFixedSize(true)
        // the invoice page marks the address passed in, otherwise the session's delivery address
        val selectedAddressId = if (args.isInvoiceAddressPage) {
            args.selectedAddressId
        } else {
            Session.selectedAddress?.addressId
        }
        // A new adapter is built for each emitted list, with this fragment as its listener.
        binding.rvAddressList.adapter = SelectAddressListAdapter(list, selectedAddressId, this)
    }

    /**
     * Opened from delivery info, the nav stays hidden after dismiss; from anywhere else it is
     * shown again.
     */
    fun updateBottomNav() {
        if (args.fromDeliveryInfo) {
            (requireParentFragment().requireParentFragment() as RootFragment).hideBottomNav()
        } else {
            (requireParentFragment().requireParentFragment() as RootFragment).showBottomNav()
        }
    }

    override fun onClickedAddAddressButton() {
        // The event goes to the view model first, then the nav is hidden for the screen that
        // follows.
        viewModel.setEvent(SelectAddressEvent.AddNewAddressClicked)
        (requireParentFragment().requireParentFragment() as RootFragment).hideBottomNav()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter holds this fragment as its listener, so clearing it drops that link once the
        // view is gone.
        binding.rvAddressList.adapter = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after the base dismiss handling, so the nav state is fixed for the screen below.
        updateBottomNav()
    }

    override fun onSelectedAddress(item: AddressOutput) {
        // The selection is only forwarded; the view model decides what follows.
        viewModel.setEvent(SelectAddressEvent.SelectedAddress(item))
    }
}
