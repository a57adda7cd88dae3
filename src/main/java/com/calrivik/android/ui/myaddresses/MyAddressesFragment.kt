/*
 * Shows the signed-in customer's saved addresses and routes adding, editing and deleting them,
 * while guests see only a sign-in prompt. bindScreen records the screen view, applies window
 * insets, then picks the logged-in or guest layout from Session when the screen is bound. For
 * logged-in users it starts state observation and the add-address click handlers, and for every
 * user it starts effect observation, both through Util.launchWhenResumed. setData switches between
 * the list and the empty state, and goToMap chooses the next destination from Session.channel and
 * the created address's location.
 */
package com.calrivik.android.ui.myaddresses

import android.os.Build
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.isNull
import com.calrivik.android.common.extensions.navigateSafe
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.showPopup
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.AddressOutput
import com.calrivik.android.data.util.Session
import com.calrivik.android.databinding.FragmentAddressListBinding
import com.calrivik.android.ui.addressdetail.AddressDetailViewModel
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Screen that contains a list of customers addresses and can add a new address
 */
@AndroidEntryPoint
class MyAddressesFragment :
    Hilt_MyAddressesFragment<FragmentAddressListBinding>(FragmentAddressListBindingInflater),
    MyAddressesAdapter.SelectAddressListener {
    /**
     * Receives EditAddressClicked events from onEditedAddress.
     */
    internal val viewModel by viewModels<MyAddressesViewModel>()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    internal val viewModelAddress by viewModels<AddressDetailViewModel>()

    /**
     * Analytics are sent before any view setup, and the logged-in check reads Session only here,
     * so a session change while the screen is shown is picked up only on the next bind.
     */
    override fun bindScreen() {
        applyGoogleAnalytics()

        // edge to edge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // Android 11 and later get margins from the insets listener, while older versions fall
            // back to fitsSystemWindows.
            binding.root.setOnApplyWindowInsetsListener(InsetsMarginListener(17))
        } else {
            binding.root.fitsSystemWindows = true
        }

        // back click handler
        binding.toolbar.backCallback = BackClickHandler(this)
        // user has logged in
        if (!Session.userId.isNull() && !Session.isNonMemberUser) {
            // visible views for logged in user
            binding.btnAddNewAddress.visible()
            binding.rvAddressList.visible()
            binding.clNoAddress.visible()
            binding.clAnonymous.gone()

            // observe states
            Util.launchWhenResumed(this) { ObserveStateCoroutine(this@MyAddressesFragment)() }
            // click handlers
            binding.btnAddNewAddress.setSafeOnClickListener(AddNewAddressClickHandler(this))
            binding.btnNewAddress.setSafeOnClickListener(AddNewAddressButtonHandler(this))
        } else {
            // views for non logged in user
            binding.btnAddNewAddress.gone()
            binding.rvAddressList.gone()
            binding.clNoAddress.gone()
            binding.clAnonymous.visible()
            binding.btnSignIn.setSafeOnClickListener {
                findNavController().navigateSafe(MyAddressesFragmentDirections.globalToSignIn())
            }
        }
        // listening side effects
        Util.launchWhenResumed(this) { ObserveEffectsCoroutine(this@MyAddressesFragment)() }
    }

    /**
     * Deletion needs confirmation: DeleteAddressHandler, holding this item, is attached only to
     * the right button, and because the popup is cancellable it can also be dismissed.
     */
    override fun onDeleteAddress(item: AddressOutput) {
        showPopup(
            title = getString(R.string.check_delete_address_title),
            desc = getString(R.string.check_delete_address_desc),
            iconId = R.drawable.ic_map,
            rightButtonText = getString(R.string.yes_i_am_sure),
            leftButtonText = getString(R.string.give_up_capital),
            isCancellable = true,
            rightSideButtonListener = DeleteAddressHandler(this, item)
        )
    }

    override fun onEditedAddress(item: AddressOutput) {
        viewModel.setEvent(MyAddressesEvent.EditAddressClicked(item))
    }

    /**
     * Slot channel opens the map, other channels open the address detail for the created address.
     */
    internal fun goToMap(isNewAddressCreated: Boolean) {
        // The channel must equal "SLOT" exactly, and only that case opens the map carrying the
        // isNewAddressCreated flag.
        if (Session.channel == "SLOT") {
            val direction = MyAddressesFragmentDirections.myAddressesToMap()
                .setIsNewAddressCreated(isNewAddressCreated)
            findNavController().navigateSafe(direction)
        } else {
            // Both branches open the address detail for Session.createdAddress and set
            // isAddressCreationComingFromEkstra before navigating, and only an address with a
            // latitude is also flagged with setIsNewAddress(true).
            if (Session.createdAddress.location?.lat.isNull()) {
                val direction = MyAddressesFragmentDirections
                    .actionMyAddressesFragmentToAddressDetailFragment(Session.createdAddress)
                Session.isAddressCreationComingFromEkstra = true
                findNavController().navigateSafe(direction)
            } else {
                val direction = MyAddressesFragmentDirections
                    .actionMyAddressesFragmentToAddressDetailFragment(Session.createdAddress)
                    .setIsNewAddress(true)
                Session.isAddressCreationComingFromEkstra = true
                findNavController().navigateSafe(direction)
            }
        }
    }

    /**
     * A new adapter is built on every call that has addresses, and the user property records only
     * whether the list is non-empty.
     */
    fun setData(addresses: List<AddressOutput>) {
        firebaseAnalyticsHelper.setUserProperty("user_address_record", addresses.isNotEmpty())
        if (addresses.isNotEmpty()) {
            val adapter = MyAddressesAdapter(addresses, this)
            // PREVENT_WHEN_EMPTY holds back restoring the scroll position until the adapter has
            // items.
            adapter.stateRestorationPolicy =
                RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
            binding.rvAddressList.adapter = adapter
            binding.rvAddressList.visibility = View.VISIBLE
            binding.clNoAddress.visibility = View.GONE
            binding.btnAddNewAddress.visibility = View.VISIBLE
        } else {
            // With an empty list, for example, the property is set to false, the no-address layout
            // appears, the add button is hidden, and the adapter is left unchanged.
            binding.rvAddressList.visibility = View.GONE
            binding.clNoAddress.visibility = View.VISIBLE
            binding.btnAddNewAddress.visibility = View.GONE
        }
    }

    private fun applyGoogleAnalytics() {
        // The app suffix is added to both the screen class and the screen name.
        val screenClass = "Adreslerim".addAnalyticAppSuffix()
        firebaseAnalyticsHelper.setScreenEvent(
            screenName = "Adreslerim Liste".addAnalyticAppSuffix(),
            screenClass = screenClass
        )
    }
}
