/*
 * Shows the QR code screen: guests get a login prompt, while logged-in users get the QR code, a
 * product list and a Hadi badge or info banner. bindScreen attaches the product adapter and
 * launches initQrCode and a lifecycle-bound lambda, and adjustGuestView and adjustLoggedInView
 * prepare the two layouts. The QR code view model holds the shared state, including the brightness
 * restored in onPause and the flag that limits scroll tracking to one event. FLAG_SECURE is set in
 * onStart and cleared in onStop, and onDestroyView detaches the adapter and cancels the timer.
 */
package com.cyrizo.a101.app.ui.home.fragments.qrcode

import android.view.WindowManager
import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.cyrizo.a101.R
import com.cyrizo.a101.app.base.viewmodel.BaseViewModel
import com.cyrizo.a101.app.data.model.qrcode.QrProduct
import com.cyrizo.a101.app.data.remote.service.Session
import com.cyrizo.a101.app.extensions.gone
import com.cyrizo.a101.app.extensions.setSafeOnClickListener
import com.cyrizo.a101.app.extensions.visible
import com.cyrizo.a101.app.ui.common.components.common.HadiInfoComponentListener
import com.cyrizo.a101.app.ui.home.HomeDispatchLambda
import com.cyrizo.a101.app.utils.DialogUtils
import com.cyrizo.a101.app.utils.Utils
import com.cyrizo.a101.databinding.FragmentA101PlusQrCodeBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.launch

@AndroidEntryPoint
@ExperimentalCoroutinesApi
class A101PlusQrCodeFragment : Hilt_A101PlusQrCodeFragment<FragmentA101PlusQrCodeBinding>(R.layout.fragment_a101_plus_qr_code),
    HadiInfoComponentListener, QrProductsListener {
    val qrCodeViewModel: QrCodeViewModel by viewModels()

    /**
     * Lazy and held by the fragment, so the same adapter is reattached in bindScreen after
     * onDestroyView detaches it.
     */
    val qrProductsAdapter by lazy { QrProductsAdapter(this, ProductClickLogLambda(this)) }

    override fun getBaseViewModel(): BaseViewModel<QrCodeUIState> = qrCodeViewModel

    fun adjustGuestView() {
        dataBinding.clA101PlusQrCodeGuestUser.visible()
        dataBinding.a101PlusQrCodeGuestUser.setTitle(getString(R.string.a101plus_my_qr))
        dataBinding.a101PlusQrCodeGuestUser.setDescription(getString(R.string.a101plus_qr_not_login_desc))
        dataBinding.a101PlusQrCodeGuestUser.setIcon(
            AppCompatResources.getDrawable(requireContext(), R.drawable.plus_ic_qr_turquoise)
        )
        dataBinding.a101PlusQrCodeGuestUser.itemA101PlusGuestUserLoginButton
            .setSafeOnClickListener { HomeDispatchLambda(this, 6)(it) }
    }

    fun adjustLoggedInView() {
        // Brightness is changed while the code is visible; onPause sets it back to the
        // currentBrightness kept in the UI state.
        Utils.setDeviceBrightness(requireActivity())
        dataBinding.clA101PlusQrCodeGuestUser.gone()
        // Load the QR code and its products only once
        if (qrCodeViewModel.currentState.qrCode == null) {
            qrCodeViewModel.getQrCode()
            qrCodeViewModel.getQrProducts()
        }
        // In the super app environment the Hadi info is shown only to users without Hadi
        // membership; otherwise the badge text comes from the qr-hadi-banner setting and is null
        // when that key is missing.
        if (Session.current.isSuperAppEnvironment) {
            dataBinding.showSuperAppHadiInfo = !Session.current.isUserHasHadiMembership
        } else {
            dataBinding.hadiBadge = Session.current.settings["qr-hadi-banner"] as String?
        }
        // A new listener is added on each call, and each one removes itself on a scroll after the
        // view model flag is set.
        dataBinding.rvQrCodeCampaigns.addOnScrollListener(
            QrProductsScrollListener(this) { dataBinding.rvQrCodeCampaigns }
        )
    }

    override fun bindScreen() {
        super.bindScreen()
        dataBinding.rvQrCodeCampaigns.adapter = qrProductsAdapter

        // Separate coroutines, so the lifecycle-bound work does not wait for initQrCode to finish.
        lifecycleScope.launch { initQrCode() }
        lifecycleScope.launch { RepeatOnLifecycleLambda(this@A101PlusQrCodeFragment)() }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter outlives the view, so the RecyclerView's reference to it is dropped here.
        dataBinding.rvQrCodeCampaigns.adapter = null
        qrCodeViewModel.cancelTimer()
    }


    override fun onHadiInfoClicked() {
        DialogUtils.guestUserHadiInfoDialog(requireContext(), OpenHadiAppLambda(this@A101PlusQrCodeFragment))
    }

    override fun onPause() {
        super.onPause()
        Utils.setDeviceBrightness(requireActivity(), qrCodeViewModel.uiState.value.currentBrightness)
    }

    override fun onStart() {
        super.onStart()
        eventTracker.trackEvent("click_qrcode", null)
        firebaseInterface.setScreen("PLS_qrKod", A101PlusQrCodeFragment::class.simpleName)
        // Block screenshots and screen recording while the QR code is shown
        requireActivity().window.setFlags(
            WindowManager.LayoutParams.FLAG_SECURE,
            WindowManager.LayoutParams.FLAG_SECURE
        )

    }

    override fun onStop() {
        // Clearing the flag here matches setting it in onStart, so other screens of the activity
        // are not kept secure.
        requireActivity().window.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        super.onStop()
    }

    override fun onProductClicked(item: QrProduct) {
        // Nothing opens until the product list has loaded.
        val qrProducts = qrCodeViewModel.currentState.qrProducts
        if (qrProducts != null) {
            // indexOf gives -1 when the item is not in the current list, and that index is passed
            // to the dialog unchanged.
            val index = qrProducts.indexOf(item)
            DialogUtils.qrProductsDialog(requireContext(), index, qrProducts)
        }
    }

}
