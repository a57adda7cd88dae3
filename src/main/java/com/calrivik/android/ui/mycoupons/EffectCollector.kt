/*
 * Maps each one-shot effect from the view model to a fragment action: Back calls the fragment's
 * own back handler, and GoToHome pops the navigation back stack.
 */
package com.calrivik.android.ui.mycoupons

import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

fun MyCouponsFragment.geEffectCollector(): FlowCollector<MyCouponsEffect> =
    object : FlowCollector<MyCouponsEffect> {
        override suspend fun emit(value: MyCouponsEffect) {
            when (value) {
                MyCouponsEffect.Back -> onBackClicked()
                // Navigates up twice to get back to the home screen
                MyCouponsEffect.GoToHome -> findNavController().apply {
                    navigateUp()
                    navigateUp()
                }
            }
        }
    }
