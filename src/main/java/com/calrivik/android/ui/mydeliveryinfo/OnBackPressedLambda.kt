/*
 * Maps a system back press to a BackClicked event on the fragment's view model.
 */
package com.calrivik.android.ui.mydeliveryinfo

import androidx.activity.OnBackPressedCallback

class OnBackPressedLambda(private val fragment: MyDeliveryInfoFragment) :
    (OnBackPressedCallback) -> Unit {
    override fun invoke(it: OnBackPressedCallback) {
        fragment.viewModel.setEvent(MyDeliveryInfoEvent.BackClicked)
    }
}
