/*
 * Shows an order's detail screen. bindScreen turns each tap into an OrderDetailEvent sent to the
 * view model, and it starts a state observer and an effect observer. The public helpers set the
 * address icon, launch the in-app review, pop the back stack and share the screen width among the
 * request, rate and invoice boxes. The companion functions only rewrite layout params.
 */
package com.calrivik.android.ui.orderdetail

import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.activity.addCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.calrivik.android.R
import com.calrivik.android.common.analytics.addAnalyticAppSuffix
import com.calrivik.android.common.extensions.copyOnHold
import com.calrivik.android.common.extensions.dpToPx
import com.calrivik.android.common.extensions.resDrawable
import com.calrivik.android.common.extensions.setSafeOnClickListener
import com.calrivik.android.common.extensions.visibleIf
import com.calrivik.android.common.provider.FirebaseAnalyticsHelper
import com.calrivik.android.common.util.UiUtil
import com.calrivik.android.common.util.Util
import com.calrivik.android.data.remote.model.output.CartItem
import com.calrivik.android.databinding.FragmentOrderDetailBinding
import com.calrivik.android.ui.addressdetail.InsetsMarginListener
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Also acts as the header adapter's product listener, so product and note taps reach the view
 * model through the overrides at the end.
 */
@AndroidEntryPoint
class OrderDetailFragment :
    Hilt_OrderDetailFragment<FragmentOrderDetailBinding>(FragmentOrderDetailBinding::inflate),
    OrderDetailHeaderAdapter.OnProductClickListener {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    val viewModel: OrderDetailViewModel by viewModels()

    var enabledFlag = false
    var counter: Int = 0
    val checkProductList: ArrayList<CartItem> = ArrayList()

    override fun bindScreen() {

        viewModel.isNavigate = true
        val orderDetail = "Siparişlerim".addAnalyticAppSuffix()
        firebaseAnalyticsHelper.setScreenEvent(
            "Sipariş Detay".addAnalyticAppSuffix(),
            orderDetail
        )

        // With this fragment as lifecycle owner, back presses become a Back event instead of the
        // default pop while the fragment is at least started.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            viewModel.setEvent(OrderDetailEvent.Back)
        }

        // From API 30 the root passes 24 to InsetsMarginListener for window insets; older versions
        // fall back to fitsSystemWindows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(
                InsetsMarginListener(24)
            )
        } else {
            binding.root.fitsSystemWindows = true
        }

        binding.toolbar.backCallback = BackButtonAction(viewModel)

        binding.clRateOrder.setSafeOnClickListener {
            viewModel.setEvent(OrderDetailEvent.RateOrderClicked)
        }
        binding.clInvoice.setSafeOnClickListener {
            viewModel.setEvent(OrderDetailEvent.InvoiceDetailClicked)
        }
        binding.clRequest.setSafeOnClickListener {
            viewModel.setEvent(OrderDetailEvent.RequestClicked)
        }
        // The button and view2 each get their own listener instance with the same live-support
        // behaviour.
        binding.btnLiveSupport.setSafeOnClickListener(LiveSupportClickListener(this, viewModel))
        binding.view2.setSafeOnClickListener(LiveSupportClickListener(this, viewModel))

        // Tapping the order id or its copy icon copies the id and shows the copied tooltip.
        binding.tvOrderId.setSafeOnClickListener { showOrderIdToolTip(it) }
        binding.tvOrderIdDesc.setSafeOnClickListener { showOrderIdToolTip(it) }
        binding.ivOrderCopy.setSafeOnClickListener { showOrderIdToolTip(it) }

        binding.clSalesAgreement.setSafeOnClickListener {
            viewModel.setEvent(OrderDetailEvent.SalesAgreementClicked)
        }

        // The state observer gets the binding to draw on, and the effect observer gets the view
        // model.
        Util.launchWhenResumed(this, OrderDetailStateObserver(this, binding))
        Util.launchWhenResumed(this, OrderDetailEffectObserver(viewModel, this))

    }

    // Only products sold by piece ("ADT") count with their quantity; any other unit counts as one.
    fun calculateProductQty(item: CartItem): Int {
        // For example, an ADT item with qty 3 counts 3 and an ADT item with null qty counts 0. An
        // item with any other unit, or with no metadata, counts 1.
        return if (item.metadata?.attributes?.salesUnitOfMeasure != "ADT") {
            1
        } else {
            item.qty ?: 0
        }
    }

    /**
     * The review request completes asynchronously. The flow launches only on success, so a failed
     * request shows nothing.
     */
    fun inAppReview() {
        val manager = ReviewManagerFactory.create(requireContext())
        val request = manager.requestReviewFlow()
        request.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                manager.launchReviewFlow(requireActivity(), task.result)
            }
        }
    }

    fun onBack() {
        Util.launchWhenResumed(this) {
            findNavController().popBackStack()
        }
    }

    fun setAddressIcon(addressType: String?) {
        // Null, or any value other than HOME and WORK, falls back to the generic place icon.
        when (addressType) {
            "HOME" -> setAddressIconResource(R.drawable.ic_house)
            "WORK" -> setAddressIconResource(R.drawable.ic_office)
            else -> setAddressIconResource(R.drawable.ic_other_place)
        }
    }

    // Lays out the request / rate / invoice buttons evenly depending on how many are visible.
    fun setTripleArea() {
        with(binding) {
            // Example with request and invoice visible: the count is 2, so verticalDiv1 shows and
            // verticalDiv2 hides. Each box is then half the screen width wide, and verticalDiv1
            // starts at half the screen width.
            var visibleCount = if (clRequest.isVisible) 1 else 0
            if (clRateOrder.isVisible) {
                visibleCount++
            }
            if (clInvoice.isVisible) {
                visibleCount++
            }
            verticalDiv1.visibleIf(visibleCount == 3 || visibleCount == 2)
            verticalDiv2.visibleIf(visibleCount == 3)
            divider7.visibleIf(visibleCount != 0)
            setIconTopMargin(ivRequestIcon, visibleCount)
            setIconTopMargin(ivRateOrder, visibleCount)
            setIconTopMargin(ivInvoiceIcon, visibleCount)
            // With nothing visible, these steps are skipped, which keeps the divisions by
            // visibleCount from dividing by zero. When any box is visible, the hidden boxes still
            // get a width.
            if (visibleCount != 0) {
                setLayoutWidthFraction(clRequest, visibleCount)
                setLayoutWidthFraction(clRateOrder, visibleCount)
                setLayoutWidthFraction(clInvoice, visibleCount)
                setDividerMarginStart(verticalDiv1, visibleCount, 1)
                setDividerMarginStart(verticalDiv2, visibleCount, 2)
            }
        }
    }

    private fun showOrderIdToolTip(view: View) {
        // The copied text always comes from tvOrderIdDesc, whichever of the three views was
        // tapped. The tapped view's screen y coordinate places the popup.
        binding.tvOrderIdDesc.text.toString().copyOnHold(requireContext())
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val popupWindow = UiUtil.initiatePopupWindow(
            getString(R.string.order_no_copied),
            requireContext(),
            binding.root,
            UiUtil.getScreenWidth().dpToPx(),
            location[1],
            63.dpToPx(),
            23.dpToPx(),
            63.dpToPx(),
            0,
            false
        )
        // The popup stays fully shown for 3 seconds, fades out over 500 ms, and is then dismissed
        // in the end action.
        val animator = popupWindow.contentView.animate()
        animator.interpolator = LinearInterpolator()
        animator.duration = 500L
        animator.alpha(0f)
        animator.startDelay = 3000L
        animator.withEndAction { popupWindow.dismiss() }
    }

    fun setAddressIconResource(resId: Int) {
        binding.ivAddressIcon.setImageDrawable(resDrawable(resId))
    }

    companion object {
        /**
         * Example: with a screen width of 1080 and fraction 3, the layout gets width 360. Integer
         * division drops any remainder, and a fraction of 0 would throw.
         */
        fun setLayoutWidthFraction(layout: ConstraintLayout, fraction: Int) {
            val params = layout.layoutParams as ConstraintLayout.LayoutParams
            val fraction = UiUtil.getScreenWidth() / fraction
            params.width = fraction
            layout.layoutParams = params
        }

        fun setIconTopMargin(imageView: ImageView, divider: Int) {
            val params = imageView.layoutParams as ConstraintLayout.LayoutParams
            // One visible box gets a 24 dp top margin; any other count, including 0, gets 16 dp.
            if (divider == 1) {
                params.topMargin = 24.dpToPx()
            } else {
                params.topMargin = 16.dpToPx()
            }
            imageView.layoutParams = params
        }

        fun setDividerMarginStart(view: View, divider: Int, marginStartByOrderStatus: Int) {
            val params = view.layoutParams as ConstraintLayout.LayoutParams
            // The divider sits at index/count of the screen width. For example, width 1080, count
            // 3 and index 2 give 720. Multiplying first keeps the integer division from rounding
            // the fraction down to zero.
            params.marginStart = UiUtil.getScreenWidth() * marginStartByOrderStatus / divider
            view.layoutParams = params
        }
    }

    /**
     * Both callbacks only forward the adapter's value to the view model as an event.
     */
    override fun onProductClicked(productId: String) {
        viewModel.setEvent(OrderDetailEvent.ProductClicked(productId))
    }

    override fun onSeeNoteClicked(note: String) {
        viewModel.setEvent(OrderDetailEvent.NoteClicked(note))
    }
}
