package com.calrivik.android.ui.mydeliveryinfo

import android.os.Build
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.resString
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.Util
import com.calrivik.android.databinding.FragmentMyDeliveryInfoBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import com.calrivik.android.ui.component.ButtonType
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class MyDeliveryInfoFragment :
    Hilt_MyDeliveryInfoFragment<FragmentMyDeliveryInfoBinding>(MyDeliveryInfoInflater) {

    companion object

    val viewModel by viewModels<MyDeliveryInfoViewModel>()
    val args by navArgs<MyDeliveryInfoFragmentArgs>()

    /**
     * The cart items of the "PRODUCTS" result; they are reported to analytics when going on to
     * payment.
     */
    var slots = emptyList<CartItem>()
    /**
     * Set only by the "PRODUCTS" result and stays 0.0 until one arrives; it is sent on with the
     * products to payment.
     */
    var price = 0.0

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    override fun bindScreen() {
        viewModel.setEvent(MyDeliveryInfoEvent.AvailableSlots)

        firebaseAnalyticsHelper.setScreenEvent(
            "Teslimat Bilgileri".addAnalyticAppSuffix(),
            "Teslimat Bilgileri".addAnalyticAppSuffix()
        )

        // The callback is tied to this fragment's lifecycle, so system back and the toolbar back
        // both send BackClicked only while this screen is shown.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressed = OnBackPressedLambda(this))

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

            toolbar.backCallback = BackClickedLambda(viewModel)
            btnContinue.setSafeOnClickListener(ContinueClickedLambda(viewModel))
            btnChangeSlot.setSafeOnClickListener(SlotChangeClickedLambda(viewModel))
            tvInvoiceAddress.setSafeOnClickListener(InvoiceAddressChangeClickedLambda(viewModel))
            chkUseDifferentAddress.callback = InvoiceAddressChkLambda(viewModel, this)
        }

        Util.launchWhenResumed(this) { StateObserver(this@MyDeliveryInfoFragment, binding).observe() }
        Util.launchWhenResumed(this) { EffectObserver(viewModel, this@MyDeliveryInfoFragment).observe() }

        // Removed items send the user back to the basket; the products result brings the items
        // and amount from the basket.
        setFragmentResultListener("MY_DELIVERY_INFO", BundleResultListener(this, 0))
        requireActivity().supportFragmentManager.setFragmentResultListener("PRODUCTS", this, BundleResultListener(this, 1))
    }

    /**
     * Rewrites the views from the state alone.
     */
    fun renderState(state: MyDeliveryInfoState, binding: FragmentMyDeliveryInfoBinding) {
        setLoadingState(state.isLoading)
        // The button shows only for an explicit false, so null counts as not false. When
        // isInstantService is null, the delivery time label is left unchanged.
        binding.btnChangeSlot.visibleIf(state.isInstantService == false)
        state.isInstantService?.let { isInstantService ->
            binding.tvDeliveryTime.text = if (isInstantService) resString(R.string.delivery_arrive_time) else resString(R.string.delivery_time)
        }
        state.deliveryAddress?.let { addressOutput ->
            binding.tvDeliveryAddress.text = "${addressOutput.title}; ${addressOutput.formattedAddress}"
        }
        // These are called even without an address, in which case they receive a null type.
        setAddressIcon(state.deliveryAddress?.type)
        state.invoiceAddress?.let { addressOutput ->
            binding.tvInvoiceAddress.setInputText("${addressOutput.title}; ${addressOutput.formattedAddress}")
        }
        setInvoiceAddressIcon(state.invoiceAddress?.type)
        state.isSelectedInvoice?.let { isSelected ->
            binding.tvInvoiceAddress.visibleIf(isSelected)
            binding.chkUseDifferentAddress.setState(isSelected)
        }
        // An empty or null nearest time gives secondary buttons.
        binding.btnContinue.setType(if (state.nearestDeliveryTime.isNullOrEmpty().not()) ButtonType.PRIMARY else ButtonType.SECONDARY)
        binding.btnChangeSlot.setType(if (state.nearestDeliveryTime.isNullOrEmpty().not()) ButtonType.PRIMARY else ButtonType.SECONDARY)
        // Only null falls back to the friendly message. An empty nearest time is shown as empty.
        binding.tvDelivery.text = (state.nearestDeliveryTime ?: state.friendlyMessagesHomeSlot?.deliveryTime?.message) ?: ""
        binding.tvDiscountPrice.text = state.totalDiscountedPriceStr
    }

    /**
     * A null type leaves the current icon as is; any type other than HOME or WORK gets the
     * other-place icon.
     */
    fun setAddressIcon(addressType: String?) {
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

    fun setInvoiceAddressIcon(addressType: String?) {
        if (addressType != null) {
            when (addressType) {
                "HOME" -> binding.tvInvoiceAddress.setStartIcon(R.drawable.ic_house)
                "WORK" -> binding.tvInvoiceAddress.setStartIcon(R.drawable.ic_office)
                else -> binding.tvInvoiceAddress.setStartIcon(R.drawable.ic_other_place)
            }
        }
    }
}
