/*
 * Turns each view model state into screen updates: the loading flag is always forwarded, and the
 * coupon list switches between the list and the empty view.
 */
package com.calrivik.android.ui.mycoupons

import com.calrivik.android.common.extensions.gone
import com.calrivik.android.common.extensions.visible
import com.calrivik.android.databinding.FragmentMyCouponsBinding
import kotlinx.coroutines.flow.FlowCollector

fun MyCouponsFragment.geCouponsRenderer(binding: FragmentMyCouponsBinding): FlowCollector<MyCouponsState> =
    FlowCollector {
        setLoadingState(it.isLoading)
        // A null list, as in the initial state, leaves both views as they were.
        it.coupons?.run {
            if (isEmpty()) {
                binding.rvMyCoupons.gone()
                binding.clNoCoupon.visible()
            } else {
                binding.clNoCoupon.gone()
                binding.rvMyCoupons.visible()
                // Every non-empty emission gets a new adapter instead of updating the old one.
                binding.rvMyCoupons.adapter = MyCouponsAdapter(this)
            }
        }
    }
