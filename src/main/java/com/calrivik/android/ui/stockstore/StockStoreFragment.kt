/*
 * Binds the stock-store screen to its view model. Binding hides the root bottom navigation,
 * requests the stock load, applies insets, then starts one coroutine that collects state and one
 * that collects effects. Toolbar back goes through the view model, and direction clicks from the
 * adapter open a map.
 */
package com.calrivik.android.ui.stockstore

import android.os.Build
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.calrivik.android.R
import com.calrivik.android.common.extensions.openMapWithLatLng
import com.calrivik.android.common.extensions.removeAdjustResizeFlag
import com.calrivik.android.databinding.FragmentStockStoreBinding
import com.calrivik.android.ui.productdetail.WindowInsetsApplier
import com.calrivik.android.ui.root.RootFragment
import com.google.android.gms.maps.model.LatLng
import com.google.firebase.crashlytics.FirebaseCrashlytics
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class StockStoreFragment : Hilt_StockStoreFragment<FragmentStockStoreBinding>(FragmentStockStoreBinding::inflate),
    StockStoreAdapter.OnClickListener {

    internal val viewModel by viewModels<StockStoreViewModel>()

    override fun bindScreen() = with(binding) {
        // This expects the grandparent fragment to be a RootFragment; a failed cast or a missing
        // parent is recorded to Crashlytics and logged, and binding continues.
        try {
            (requireParentFragment().requireParentFragment() as RootFragment).hideBottomNav()
        } catch (e: Exception) {
            FirebaseCrashlytics.getInstance().recordException(e)
            Timber.e(e)
        }
        viewModel.setEvent(StockStoreEvent.GetStoreStock)
        // On API 30 and above, WindowInsetsApplier handles insets; older versions drop
        // adjust-resize and let the root fit system windows.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            binding.root.setOnApplyWindowInsetsListener(WindowInsetsApplier(11))
        } else {
            this@StockStoreFragment.removeAdjustResizeFlag()
            binding.root.fitsSystemWindows = true
        }

        // Observe state and side effects
        lifecycleScope.launch { StateCollectLifecycleLauncher(this@StockStoreFragment, this@with).launch() }
        // Effects are collected in the view lifecycle scope, so collection stops when the view is
        // destroyed, while the state collector runs in the fragment's own scope.
        viewLifecycleOwner.lifecycleScope.launch { collectEffects(this@StockStoreFragment) }

        // Set up toolbar back navigation
        clToolbar.backCallback = {
            viewModel.setEvent(StockStoreEvent.Back)
        }
        clToolbar.setTitleText(getString(R.string.store_stock_title))
    }

    /**
     * This is the adapter callback, and it does nothing when the fragment has no context.
     */
    override fun onDirectionClicked(lat: Double, lng: Double) {
        context?.let {
            it.openMapWithLatLng(LatLng(lat, lng))
        }
    }
}
