package com.calrivik.android.ui.mydeliveryinfo

import android.os.Build
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentMyDeliveryInfoBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import javax.inject.Inject

@AndroidEntryPoint
class MyDeliveryInfoFragment :
    Hilt_MyDeliveryInfoFragment<FragmentMyDeliveryInfoBinding>(MyDeliveryInfoInflater) {

    companion object

    val viewModel by viewModels<MyDeliveryInfoViewModel>()
    val args by navArgs<MyDeliveryInfoFragmentArgs>()

    var slots = emptyList<Slot>()
    /**
     * Set only by the SetPrice effect and stays 0.0 until one arrives; it is sent with both
     * SlotChanged and the Products navigation.
     */
    var price = 0.0

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun bindScreen() {
        viewModel.setEvent(MyDeliveryInfoEvent.AvailableSlots)

        firebaseAnalyticsHelper.setScreenEvent(
            addAnalyticAppSuffix("Teslimat Bilgileri"),
            addAnalyticAppSuffix("Teslimat Bilgileri")
        )

        // The callback is tied to this fragment's lifecycle, so system back and the toolbar back
        // both send BackClicked only while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.setEvent(MyDeliveryInfoEvent.BackClicked)
        }

        binding.apply {
            // From API 30 margins follow window insets; below that the adjust-resize flag is
            // removed and the root fits system windows instead.
            if (Build.VERSION.SDK_INT >= 30)
                root.setOnApplyWindowInsetsListener(InsetsMarginListener(19))
            else {
                this@MyDeliveryInfoFragment.removeAdjustResizeFlag()
                root.fitsSystemWindows = true
            }

            etNote.focusCallback = {
                nestedDeliveryInfo.fullScroll(View.FOCUS_DOWN)
            }

            toolbar.backCallback = {
                viewModel.setEvent(MyDeliveryInfoEvent.BackClicked)
            }

            btnContinue setSafeOnClickListener {
                viewModel.setEvent(MyDeliveryInfoEvent.AddressSaved)
            }

            btnChangeSlot setSafeOnClickListener {
                viewModel.setEvent(
                    MyDeliveryInfoEvent.SlotChanged(
                        args.listOfProducts,
                        args.orderType,
                        price
                    )
                )
            }

            tvInvoiceAddress setSafeOnClickListener {
                viewModel.setEvent(
                    MyDeliveryInfoEvent.InvoiceAddressChanged
                )
            }

            chkUseDifferentAddress.setCallback {
                viewModel.setEvent(
                    MyDeliveryInfoEvent.InvoiceAddressChkChanged(it)
                )
            }
        }

        with(binding) {
            // Collection runs only while resumed, and collectLatest drops a state still being
            // handled once a newer one arrives.
            Util.launchWhenResumed(this@MyDeliveryInfoFragment) {
                viewModel.mainState.collectLatest { state: MainState -> collectState(state) }
            }
        }

        Util.launchWhenResumed(this) {
            viewModel.effects.collectLatest { effect: MainEffect -> collectEffects(effect) }
        }

        setFragmentResultListener("MY_DELIVERY_INFO") { _, bundle ->
            bundle.apply {
                // With no invoice address selected, the different-address checkbox and invoice row
                // are shown and the "same address" text is hidden.
                if (viewModel.uiState.value.selectedInvoiceAddresses == null) {
                    binding.chkUseDifferentAddress.visible()
                    binding.tvInvoiceAddress.visible()
                    binding.tvInvoiceAdrEqualCheck.gone()
                }

                // Only the added-note result is handled; other values are ignored, and a missing
                // note is sent as "".
                when (getString(B_MY_DELIVENRY_INFO)) {
                    B_RESULT_SUFFIX_ADDED_NOTE -> {
                        viewModel.setEvent(
                            MyDeliveryInfoEvent.NoteAdded(
                                getString(
                                    B_ADDED_NOTE, ""
                                )
                            )
                        )
                    }
                }
            }
        }

        setFragmentResultListener("PRODUCTS") { _, bundle ->
            bundle.apply {
                when (getString(B_SOURCE_SCREEN_TO_PRODUCTS)) {
                    // A slot change coming back from the products screen sends the same
                    // AddressSaved event as the continue button.
                    B_RESULT_SUFFIX_SLOT_CHANGED -> {
                        viewModel.setEvent(
                            MyDeliveryInfoEvent.AddressSaved,
                        )
                    }
                }
            }
        }
    }

    /**
     * A null type leaves the current icon as is; any type other than HOME or WORK gets the
     * other-place icon.
     */
    private fun setAddressIcon(addressType: String?) {
        if (addressType != null) {
            when (addressType) {
                "HOME" -> binding.ivAddressIcon.setImageDrawable(
                    binding.root.context.resDrawable(R.drawable.ic_house)
                )
                "WORK" -> binding.ivAddressIcon.setImageDrawable(
                    binding.root.context.resDrawable(R.drawable.ic_office)
                )
                else -> binding.ivAddressIcon.setImageDrawable(
                    binding.root.context.resDrawable(R.drawable.ic_other_place)
                )
            }
        }
    }

    private fun setInvoiceAddressIcon(addressType: String?) {
        if (addressType != null) {
            when (addressType) {
                "HOME" -> binding.tvInvoiceAddress.setStartIcon(R.drawable.ic_house)
                "WORK" -> binding.tvInvoiceAddress.setStartIcon(R.drawable.ic_office)
                else -> binding.tvInvoiceAddress.setStartIcon(R.drawable.ic_other_place)
            }
        }
    }

    private fun FragmentMyDeliveryInfoBinding.collectState(state: MainState) {
        state.run {
            loading.showLoading(isLoading, animationView)

            // Cached so the WrongTimeSlot effect can open the slot picker with the slots from the
            // latest state.
            slots = availableDeliveryTimeSlot

            // This runs on every state emission while an address id is set, so TimeSlots is sent
            // again on each one.
            if (!selectedAddressId.isNullOrEmpty()) {
                viewModel.setEvent(MyDeliveryInfoEvent.TimeSlots)
            }

            // Hidden on every state and shown again only when the invoice address has a non-empty
            // address text.
            invoiceAddrVG.gone()

            if (args.orderType == OrderType.TYPE_SALES)
                tvDeliveryTitle.text = getString(R.string.instructions_from_the_market)
            else
                tvDeliveryTitle.text = getString(R.string.photo_of_the_package)

            // The note count is read from saved state and defaults to 0, so a fresh screen shows
            // "0/1000".
            tvNoteCount.text = "${viewModel.savedState["my_delivery_info_note_count"] ?: 0}/1000"

            selectedInvoiceAddresses?.let { address ->
                avPhone.title = address.phone

                if (address.address.isNullOrEmpty()) {
                    tvInvoiceAdrEqualCheck.text = getString(R.string.add_address)
                    tvDiffrentDeliveryAdr.visible()
                } else {
                    avAddress.title = address.address
                    invoiceAddrVG.visible()
                }

                // Only tenant ids "5" and "7" get an order-type-specific label (approve for
                // TYPE_SALES, add photo otherwise); every other id, including null, gets the
                // continue label.
                if (address.tenantId !in arrayOf("5", "7"))
                    btnContinue.text = getString(R.string.btn_continue)
                else if (args.orderType == OrderType.TYPE_SALES) {
                    btnContinue.text = getString(R.string.approve)
                } else
                    btnContinue.text = getString(R.string.add_photo)
            }
        }
    }

    private fun collectEffects(effect: MainEffect) {
        when (effect) {
            is MainEffect.WrongTimeSlot -> {
                // A non-empty message shows a dialog; a null or empty one opens the slot picker
                // with the cached slots instead.
                if (!effect.msg.isNullOrEmpty()) {
                    viewModel.setNavigation(
                        MyDeliveryInfoActions.ShowDialog(
                            DialogData(
                                message = effect.msg,
                            )
                        )
                    )
                } else {
                    viewModel.setNavigation(
                        MyDeliveryInfoActions.TimeSlot(slots, args.listOfProducts, args.orderType)
                    )
                }
            }

            is MainEffect.InvoiceAddressSaved -> {
                viewModel.setEvent(MyDeliveryInfoEvent.InitInvoiceAddresses)
            }

            is MainEffect.DeliveryAddressSaved -> {
                viewModel.setNavigation(
                    MyDeliveryInfoActions.Products(
                        listOfProducts = args.listOfProducts,
                        orderType = args.orderType,
                        price = price
                    )
                )
            }

            is MainEffect.SetPrice -> {
                price = effect.price
            }

            else -> Unit
        }
    }
}
