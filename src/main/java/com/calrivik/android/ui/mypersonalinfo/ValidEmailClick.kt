/*
 * Click callback that sends a ValidEmailClicked event to the fragment's view model.
 */
package com.calrivik.android.ui.mypersonalinfo

class ValidEmailClick(private val fragment: MyPersonalInfoFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel.setEvent(
            event = MyPersonalInfoEvent.ValidEmailClicked
        )
    }
}
